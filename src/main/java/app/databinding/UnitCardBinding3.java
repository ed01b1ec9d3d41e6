/*
 * Binds a unit card to two variables: a UnitOverviewPresentationData with the unit's details, and
 * a FavoriteUnitActions whose LiveData list of strings (favoriteUnitNames) is searched for the
 * unit id to decide which of two image views is marked active. The card observes that LiveData in
 * slot 0, and onFieldChange marks bit 0x1 on each change. executeBindings recomputes favourite
 * state on any dirty bit but reads the detail fields only for bits 0x2 or 0x8. Taps on the two
 * image views come back through onClick with ids 1 and 2, which call setFavorite with true or
 * false.
 */
package app.databinding;

import android.view.View;

public class UnitCardBinding3 extends ReviewItemBinding implements callback.ClickListener.ClickHandler {

	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.miterio.guests.R.id.unitImageContainer, 12);
	}
	// views
	@androidx.annotation.NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	// listeners
	private final android.view.View.OnClickListener unitClickListener;
	private final android.view.View.OnClickListener secondaryClickListener;

	public UnitCardBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// Thirteen slots: 0 to 11 hold views the card binds or passes up, and 12 is the id-only
		// image container from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private UnitCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 passed up reserves one observed-field slot, id 0, used by
		// updateLiveDataRegistration and onFieldChange for the favourites list.
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[2]
			, (android.view.View) bindings[7]
			, (android.widget.RatingBar) bindings[8]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[9]
			, (android.widget.ImageView) bindings[1]
			, (androidx.cardview.widget.CardView) bindings[12]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[11]
			);
		this.photoImage.setTag(null);
		this.photoOverlay.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.ratingBar.setTag(null);
		this.badgeImage.setTag(null);
		this.titleText.setTag(null);
		this.dateText.setTag(null);
		this.menuIcon.setTag(null);
		this.nameText.setTag(null);
		this.bodyText.setTag(null);
		this.countText.setTag(null);
		this.replyText.setTag(null);
		setRootTag(root);
		// listeners
		unitClickListener = new callback.ClickListener(this, 1);
		secondaryClickListener = new callback.ClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 is the full-refresh bit; it replaces the all-ones start value and satisfies
				// the 0xf, 0xa and 0x8 masks.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setReviewModel(@androidx.annotation.Nullable guests.ui.data.UnitOverviewPresentationData ReviewModel) {
		this.reviewModel = ReviewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	@Override
	public void setRatingModel(@androidx.annotation.Nullable app.favorites.FavoriteUnitActions RatingModel) {
		this.ratingModel = RatingModel;
		synchronized(this) {
			// A new rating model sets 0x4, which reaches only the favourite-state part of
			// executeBindings, since the detail reads need 0x2 or 0x8.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(74);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId 0 is the slot registered for the favourites LiveData; any other id is
		// ignored.
		switch (localFieldId) {
			case 0 :
				return onFavoritesChanged((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
		}
		return false;
	}
	private boolean onFavoritesChanged(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> RatingModelFavoriteUnitNames, int fieldId) {
		// Only fieldId 0 marks the card dirty; returning true reports the change so a rebind
		// follows, while false leaves the flags alone.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		guests.ui.data.UnitOverviewPresentationData reviewModel = this.reviewModel;
		app.favorites.FavoriteUnitActions ratingModel = this.ratingModel;
		java.lang.String reviewModelCityName = null;
		java.lang.String reviewModelImage = null;
		java.lang.Float reviewModelReviewScoreAverage = null;
		java.lang.String reviewModelMaxOccupancy = null;
		boolean reviewModelHasReviewAverage = false;
		java.lang.String reviewModelUnitId = null;
		java.lang.String reviewModelBedRooms = null;
		java.lang.String reviewModelTotalBathrooms = null;
		java.lang.String reviewModelPricePerNight = null;
		java.lang.String reviewModelName = null;
		float floatSafeUnboxReviewModelReviewScoreAverage = 0.0F;
		java.util.List<java.lang.String> RatingModelFavoriteUnitNamesGetValue = null;
		androidx.lifecycle.LiveData<java.util.List<java.lang.String>> RatingModelFavoriteUnitNames = null;
		boolean ratingModelCurrentlyFavoriteUnit = false;
		boolean ratingModelNotInFavorites = false;

		// 0xf matches every bit, so favourite state is recomputed on each pass; e.g. list [a, b]
		// with unit id b gives contains true, so badgeImage gets true and photoImage false, while
		// a null model, LiveData or list leaves currently-favourite false and not-in-favourites
		// true.
		if ((dirtyFlags & 0xfL) != 0) {



				// read reviewModel.unitId
				reviewModelUnitId = (reviewModel != null) ? reviewModel.getUnitId() : null;


					// read ratingModel.favoriteUnitNames
				RatingModelFavoriteUnitNames = (ratingModel != null) ? ratingModel.getFavoriteUnitNames() : null;

				// Re-pointing slot 0 on each pass keeps the observer on the current rating model's
				// LiveData; with a null rating model the slot is given null.
				updateLiveDataRegistration(0, RatingModelFavoriteUnitNames);


					// read ratingModel.favoriteUnitNames.getValue()
				if (RatingModelFavoriteUnitNames != null) {
					RatingModelFavoriteUnitNamesGetValue = RatingModelFavoriteUnitNames.getValue();
				}


					// read ratingModel.currentlyFavoriteUnit
				if (RatingModelFavoriteUnitNamesGetValue != null) {
					ratingModelCurrentlyFavoriteUnit = RatingModelFavoriteUnitNamesGetValue.contains(reviewModelUnitId);
				}


					// read !ratingModel.currentlyFavoriteUnit
				ratingModelNotInFavorites = !ratingModelCurrentlyFavoriteUnit;
				// Nested inside the 0xf block, so details are read only when the review model
				// changed or a full refresh runs; the 0xa apply block below uses the same mask, so
				// it never writes defaults left over from a pass that skipped these reads.
				if ((dirtyFlags & 0xaL) != 0) {

						if (reviewModel != null) {
							// read reviewModel.cityName
							reviewModelCityName = reviewModel.getCityName();
							// read reviewModel.image
							reviewModelImage = reviewModel.getImage();
							// read reviewModel.maxOccupancy
							reviewModelMaxOccupancy = reviewModel.getMaxOccupancy();
							// read reviewModel.hasReviewAverage
							reviewModelHasReviewAverage = reviewModel.getHasReviewAverage();
							// read reviewModel.bedRooms
							reviewModelBedRooms = reviewModel.getBedRooms();
							// read reviewModel.totalBathrooms
							reviewModelTotalBathrooms = reviewModel.getTotalBathrooms();
							// read reviewModel.pricePerNight
							reviewModelPricePerNight = reviewModel.getPricePerNight();
							// read reviewModel.reviewScoreAverage
							reviewModelReviewScoreAverage = reviewModel.getReviewScoreAverage();
							// read reviewModel.name
							reviewModelName = reviewModel.getName();
						}


							// read safeUnbox(reviewModel.reviewScoreAverage)
						floatSafeUnboxReviewModelReviewScoreAverage = androidx.databinding.ViewDataBinding.safeUnbox(reviewModelReviewScoreAverage);
			}
		}
		if ((dirtyFlags & 0xfL) != 0) {

			adapters.ViewBindingAdapters.setEnabledState(this.photoImage, ratingModelNotInFavorites);
			adapters.ViewBindingAdapters.setEnabledState(this.badgeImage, ratingModelCurrentlyFavoriteUnit);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			// Touch targets and click listeners are set only on full refresh because they depend
			// on resources and fixed listeners, not on either model.
			adapters.ViewBindingAdapters.setMinTouchTarget(this.photoImage, this.photoImage.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
			this.photoImage.setOnClickListener(this.unitClickListener);
			adapters.ViewBindingAdapters.setMinTouchTarget(this.photoImage, this.photoImage.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
			adapters.ViewBindingAdapters.setMinTouchTarget(this.badgeImage, this.badgeImage.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
			this.badgeImage.setOnClickListener(this.secondaryClickListener);
			adapters.ViewBindingAdapters.setMinTouchTarget(this.badgeImage, this.badgeImage.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
		}
		if ((dirtyFlags & 0xaL) != 0) {

			adapters.ViewBindingAdapters.setEnabledState(this.photoOverlay, reviewModelHasReviewAverage);
			adapters.ViewBindingAdapters.setEnabledState(this.ratingBar, reviewModelHasReviewAverage);
			adapters.ColorBindingAdapter.setRating(this.ratingBar, floatSafeUnboxReviewModelReviewScoreAverage);
			// Text views receive detail strings as the names stand: titleText gets totalBathrooms,
			// dateText bedRooms, nameText cityName, bodyText name, countText pricePerNight and
			// replyText maxOccupancy.
			adapters.TextBindingAdapters.setText(this.titleText, reviewModelTotalBathrooms);
			adapters.TextBindingAdapters.setText(this.dateText, reviewModelBedRooms);
			// loadImage gets the image string and a drawable resolved from the view's context
			// through AppCompatResources.
			app.support.ViewBindingAdaptersKt.loadImage(this.menuIcon, reviewModelImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.menuIcon.getContext(), com.miterio.guests.R.drawable.unit_hero));
			adapters.TextBindingAdapters.setText(this.nameText, reviewModelCityName);
			adapters.TextBindingAdapters.setText(this.bodyText, reviewModelName);
			adapters.TextBindingAdapters.setText(this.countText, reviewModelPricePerNight);
			adapters.TextBindingAdapters.setText(this.replyText, reviewModelMaxOccupancy);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		switch(sourceId) {
			// Case 1 (photoImage) calls setFavorite with true and case 2 (badgeImage) with false;
			// both do nothing unless both models are set, and both read the models at tap time,
			// not at bind time.
			case 1: {
				// reviewModel
				guests.ui.data.UnitOverviewPresentationData reviewModel = this.reviewModel;
				// ratingModel
				app.favorites.FavoriteUnitActions ratingModel = this.ratingModel;
				// reviewModel != null
				boolean reviewModelJavaLangObjectNull = false;
				// ratingModel != null
				boolean ratingModelJavaLangObjectNull = false;



				ratingModelJavaLangObjectNull = (ratingModel) != (null);
				reviewModelJavaLangObjectNull = (reviewModel) != (null);
				if (ratingModelJavaLangObjectNull) {
					if (reviewModelJavaLangObjectNull) {



						ratingModel.setFavorite(reviewModel.getUnit(), (true));
					}
				}
				break;
			}
			case 2: {
				// reviewModel
				guests.ui.data.UnitOverviewPresentationData reviewModel = this.reviewModel;
				// ratingModel
				app.favorites.FavoriteUnitActions ratingModel = this.ratingModel;
				// ratingModel != null
				boolean ratingModelJavaLangObjectNull = false;
				// reviewModel != null
				boolean reviewModelJavaLangObjectNull = false;



				ratingModelJavaLangObjectNull = (ratingModel) != (null);
				reviewModelJavaLangObjectNull = (reviewModel) != (null);
				if (ratingModelJavaLangObjectNull) {
					if (reviewModelJavaLangObjectNull) {



						ratingModel.setFavorite(reviewModel.getUnit(), (false));
					}
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): ratingModel.favoriteUnitNames
		flag 1 (0x2L): reviewModel
		flag 2 (0x4L): ratingModel
		flag 3 (0x8L): null
	flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

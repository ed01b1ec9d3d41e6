/*
 * Binds a unit card: it turns a UnitOverview into name, city, photo, bedroom, bathroom, guest,
 * price and rating views. It shows the add or the remove favorite button depending on whether the
 * unit id is in the view model's favorites LiveData. The three setters and that LiveData set low
 * bits in mDirtyFlags; executeBindings adds derived bits 0x20 to 0x400 for the branches it picks
 * and builds only the strings those branches need. Clicks arrive as source ids 1 to 3 and go to
 * the presenter or to the favorite actions, both read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.ColorBindingAdapter;
import adapters.TextBindingAdapters;
import callback.ClickListener;
import com.miterio.guests.R;
import com.miterio.model.booking.UnitBathrooms;
import com.miterio.model.booking.UnitOverview;
import com.miterio.model.booking.UnitReview;
import app.favorites.FavoriteUnitActions;
import adapters.ImageBindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import booking.search.results.UnitClickListener;
import adapters.ViewBindingAdapters;

import java.util.List;

public class UnitCardBinding extends ItemUnitBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the image container comes through this map, at index 12; the other views are found
        // by their tags.
        viewsWithIds.put(R.id.UnitImageContainer, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    public UnitCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private boolean onWishlistChanged(LiveData<List<String>> WishlistChanged, int fieldId) {
        // Field id 0 sets bit 0x1, which is inside mask 0x1b, so a change to the favorites
        // recomputes the two button visibilities; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks 0x1b and 0x12, and it is the only bit that attaches the click
            // listeners and touch targets.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWishlistChanged((LiveData<List<String>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setUnitOverview(@Nullable UnitOverview UnitOverview) {
        this.unitOverview = UnitOverview;
        synchronized(this) {
            // Bit 0x2 reruns every text derived from the overview and also the favorites check,
            // because that check needs the unit id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FavoriteUnitActions ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reads and registers the favorites LiveData again but skips the overview
            // texts, which sit behind mask 0x12.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable UnitClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is outside every mask that executeBindings tests; the presenter is read only
            // in onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        switch(sourceId) {
            case 1: {

                // Source id 1 comes from the card itself; the current overview is passed as it is,
                // even when null, as long as a presenter is set.
                UnitClickListener presenterObj = presenter;
                UnitOverview unitOverviewObj = unitOverview;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenterObj) != (null);
                if (presenterJavaLangObjectNull) {

                    presenterObj.onUnitClick(unitOverviewObj);
                }


                break;
            }
            case 2: {

                UnitOverview unitOverviewObj = unitOverview;
                FavoriteUnitActions viewModelObj = viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModelObj) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 2 is the add button and source id 3 is the remove button; both
                    // pass the current overview to setFavorite with true or false.
                    viewModelObj.setFavorite(unitOverviewObj, true);
                }


                break;
            }
            case 3: {

                UnitOverview unitOverviewObj = unitOverview;
                FavoriteUnitActions viewModelObj = viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModelObj) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelObj.setFavorite(unitOverviewObj, false);
                }


                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnitOverview unitOverviewObj = unitOverview;
        FavoriteUnitActions viewModelObj = viewModel;
        UnitBathrooms unitOverviewBathrooms = null;
        java.lang.Float unitOverviewReviewAvgScore = null;
        boolean hasReviewScore = false;
        boolean hasAvgRate = false;
        java.lang.String bedroomsValue = null;
        boolean allBathsInInt = false;
        java.lang.String firstPhoto = null;
        boolean avgScoreMissing = false;
        boolean inWishlist = false;
        boolean notInWishlist = false;
        java.lang.Integer unitOverviewAvgRate = null;
        java.lang.String maxOccupancyValue = null;
        java.lang.String unitOverviewCityName = null;
        java.lang.String unitOverviewName = null;

        // Mask 0x1b covers favorites, overview, view model or a full invalidate; the inner mask
        // 0x12 limits the overview reads to overview changes and full invalidates.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                UnitReview unitOverviewReview = null;
                List<String> unitOverviewPhotos = null;
                int unitOverviewBedrooms = 0;
                int unitOverviewMaxOccupancy = 0;

                if (unitOverviewObj != null) {
                    unitOverviewName = unitOverviewObj.getName();
                    unitOverviewReview = unitOverviewObj.getReview();
                    unitOverviewCityName = unitOverviewObj.getCityName();
                    unitOverviewAvgRate = unitOverviewObj.getAvgRate();
                    unitOverviewBathrooms = unitOverviewObj.getBathrooms();
                    unitOverviewPhotos = unitOverviewObj.getPhotos();
                    unitOverviewBedrooms = unitOverviewObj.getBedrooms();
                    unitOverviewMaxOccupancy = unitOverviewObj.getMaxOccupancy();
                }
                if (unitOverviewReview != null) {
                    unitOverviewReviewAvgScore = unitOverviewReview.getAvgScore();
                }
                hasAvgRate = (unitOverviewAvgRate) != (null);
                // The int values become text by concatenation, so 3 bedrooms becomes "3"; with no
                // overview set, both read "0".
                bedroomsValue = "" + unitOverviewBedrooms;
                maxOccupancyValue = "" + unitOverviewMaxOccupancy;
                // a known average rate is shown as is, otherwise the low/high range
                if(hasAvgRate) {
                        // These derived bits let later blocks compute only the chosen branch. For
                        // example, avgRate 95 sets 0x400 and only avgRateText is built, while a
                        // null avgRate sets 0x200 and only the low and high rates are read.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (unitOverviewBathrooms != null) {
                    allBathsInInt = unitOverviewBathrooms.getAllBathsInInt();
                }
                // Whole bathrooms set 0x100 and show the rounded count; otherwise 0x80 shows the
                // decimal value. With no bathrooms object, the flag stays false and the text is
                // built from 0.0, giving "0.0".
                if(allBathsInInt) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // A null or empty photo list leaves firstPhoto null; loadImage receives it
                // together with the unit_hero drawable.
                if (unitOverviewPhotos != null && !unitOverviewPhotos.isEmpty()) {
                    firstPhoto = unitOverviewPhotos.get(0);
                }
                avgScoreMissing = (unitOverviewReviewAvgScore) == (null);
                hasReviewScore = !avgScoreMissing;
                // Bit 0x40 or 0x20 records whether the average score is null; only in the 0x20
                // case is the score later unboxed into ratingValue.
                if(avgScoreMissing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The id is read outside the 0x12 block so that a change to the favorites alone (bit
            // 0x1) still has an id to test against the list.
            java.lang.String unitOverviewId = null;
            if (unitOverviewObj != null) {
                unitOverviewId = unitOverviewObj.getId();
            }
            LiveData<List<String>> viewModelWishlist = null;
            if (viewModelObj != null) {
                viewModelWishlist = viewModelObj.getFavoriteUnitNames();
            }

            // Slot 0 is the slot onFieldChange handles; registering null when no view model is set
            // removes the previous favorites LiveData.
            updateLiveDataRegistration(0, viewModelWishlist);

            List<String> viewModelGetValueWishlist = null;
            if (viewModelWishlist != null) {
                viewModelGetValueWishlist = viewModelWishlist.getValue();
            }
            // When the list has no value, inWishlist stays false and the add button is the one set
            // visible.
            if (viewModelGetValueWishlist != null) {
                inWishlist = viewModelGetValueWishlist.contains(unitOverviewId);
            }
            notInWishlist = !inWishlist;
        }
        java.lang.String roundedBathsValue = null;
        if ((dirtyFlags & 0x100L) != 0) {
            roundedBathsValue = "" + (unitOverviewBathrooms != null ? unitOverviewBathrooms.getRoundedAllBaths() : 0);
        }
        int unitOverviewHighRate = 0;
        int unitOverviewLowRate = 0;
        if ((dirtyFlags & 0x200L) != 0 && unitOverviewObj != null) {
            unitOverviewLowRate = unitOverviewObj.getLowRate();
            unitOverviewHighRate = unitOverviewObj.getHighRate();
        }
        float ratingValue = 0.0F;
        // avgScoreMissing defaults to false, so the mask check has to come first; without it, a
        // pass that skipped the overview block would unbox a null Float and throw
        // NullPointerException.
        if ((dirtyFlags & 0x12L) != 0 && !avgScoreMissing) {
            ratingValue = unitOverviewReviewAvgScore.floatValue();
        }
        java.lang.String allBathsValue = null;
        if ((dirtyFlags & 0x80L) != 0) {
            allBathsValue = "" + (unitOverviewBathrooms != null ? unitOverviewBathrooms.getAllBaths() : 0.0);
        }
        java.lang.String priceRangeText = null;
        java.lang.String avgRateText = null;
        if ((dirtyFlags & 0x600L) != 0) {
            // The symbol is put before each amount: with symbol "$", low rate 80 and high rate
            // 120, the range string receives "$80" and "$120", and avgRate 95 gives "$95".
            java.lang.String currencySymbol = "" + (unitOverviewObj != null ? unitOverviewObj.getCurrencySymbol() : null);
            if ((dirtyFlags & 0x200L) != 0) {
                priceRangeText = this.priceText.getResources().getString(R.string.UnitPriceRange,
                        currencySymbol + unitOverviewLowRate, currencySymbol + unitOverviewHighRate);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                avgRateText = currencySymbol + unitOverviewAvgRate;
            }
        }
        java.lang.String bathroomsValue = null;
        java.lang.String pricePerNightText = null;
        if ((dirtyFlags & 0x12L) != 0) {
            bathroomsValue = allBathsInInt ? roundedBathsValue : allBathsValue;
            java.lang.String priceValue = hasAvgRate ? avgRateText : priceRangeText;
            // Whichever price string was chosen is wrapped by the UnitPricePerNightText resource.
            pricePerNightText = this.priceText.getResources().getString(R.string.UnitPricePerNightText, priceValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // The two buttons receive opposite flags, so one is set visible and the other is
                // not.
                ViewBindingAdapters.setVisible(this.addToFavoritesButton, notInWishlist);
                ViewBindingAdapters.setVisible(this.removeFromFavoritesButton, inWishlist);
        }
        // Only a full invalidate attaches the listeners and touch targets, because none of them
        // depend on the variables.
        if ((dirtyFlags & 0x10L) != 0) {

                this.addToFavoritesButton.setOnClickListener(this.secondClickListener);
                ViewBindingAdapters.setMinTouchTarget(addToFavoritesButton, addToFavoritesButton.getResources().getDimension(R.dimen.min_touch_target));
                ViewBindingAdapters.setMinTouchTarget(addToFavoritesButton, addToFavoritesButton.getResources().getDimension(R.dimen.min_touch_target));
                this.removeFromFavoritesButton.setOnClickListener(this.thirdClickListener);
                ViewBindingAdapters.setMinTouchTarget(removeFromFavoritesButton, removeFromFavoritesButton.getResources().getDimension(R.dimen.min_touch_target));
                ViewBindingAdapters.setMinTouchTarget(removeFromFavoritesButton, removeFromFavoritesButton.getResources().getDimension(R.dimen.min_touch_target));
                this.cardView.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The review container and the rating bar share the score flag, and the rating is
                // 0 when no score exists.
                ViewBindingAdapters.setVisible(this.reviewsContainer, hasReviewScore);
                ViewBindingAdapters.setVisible(this.ratingBar, hasReviewScore);
                ColorBindingAdapter.setRating(this.ratingBar, ratingValue);
                TextBindingAdapters.setText(this.bathroomsText, bathroomsValue);
                TextBindingAdapters.setText(this.bedroomsText, bedroomsValue);
                ImageBindingAdapters.loadImage(this.heroImage, firstPhoto, AppCompatResources.getDrawable(this.heroImage.getContext(), R.drawable.unit_hero));
                TextBindingAdapters.setText(this.cityText, unitOverviewCityName);
                TextBindingAdapters.setText(this.nameText, unitOverviewName);
                TextBindingAdapters.setText(this.priceText, pricePerNightText);
                TextBindingAdapters.setText(this.guestsText, maxOccupancyValue);
        }
    }

    private UnitCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 1 is the single favorites LiveData slot; the indices passed here must
        // follow the parameter order of ItemUnitBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2], (android.view.View) bindings[7], (android.widget.RatingBar) bindings[8], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[1], (androidx.cardview.widget.CardView) bindings[12], (androidx.cardview.widget.CardView) bindings[0], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[11]);
        this.addToFavoritesButton.setTag(null);
        this.reviewsContainer.setTag(null);
        this.ratingBar.setTag(null);
        this.removeFromFavoritesButton.setTag(null);
        this.bathroomsText.setTag(null);
        this.bedroomsText.setTag(null);
        this.heroImage.setTag(null);
        this.cardView.setTag(null);
        this.cityText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.guestsText.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 match the cases in onClick; the listeners are created before
        // invalidateAll, so the first pass can attach them.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged; an unknown id returns
        // false.
        if (73 == variableId) {
            setUnitOverview((UnitOverview) variable);
        } else if (74 == variableId) {
            setViewModel((FavoriteUnitActions) variable);
        } else if (75 == variableId) {
            setPresenter((UnitClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

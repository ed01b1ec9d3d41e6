/*
 * Binds a unit reviews header from the bound BookingUnitDetailsViewModel. It watches the model's
 * unit-details LiveData and shows a rating bar and a pluralised review count, each only when its
 * value exists. Taps on the image go to the model's onRetry. The LiveData sits in observable slot
 * 0: a new value comes in through onFieldChange, sets 0x1 and causes a rebind. executeBindings
 * then re-registers whichever LiveData the current model returns and recomputes both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.ColorBindingAdapter;
import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;
import callback.ClickListener;
import com.miterio.guests.R;
import com.miterio.model.booking.UnitDetails;
import com.miterio.model.booking.UnitReview;
import app.booking.details.BookingUnitDetailsViewModel;
import app.modal.ModalViewModel;

public class UnitReviewsBinding2 extends UnitReviewsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Title, 4);
        sViewsWithIds.put(R.id.ListUnitReviews, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public UnitReviewsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UnitReviewsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that holds the unit-details
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.ratingBar.setTag(null);
        this.averageLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies inside the 0x7 mask, so the first pass also registers the LiveData and
                // binds the rating and count.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // LiveData listeners

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, so any other localFieldId returns false and marks
                // nothing.
                return onUnitDetailsChanged((androidx.lifecycle.LiveData<com.miterio.model.booking.UnitDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onUnitDetailsChanged(androidx.lifecycle.LiveData<com.miterio.model.booking.UnitDetails> UnitDetails, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUnitReviews(BookingUnitDetailsViewModel unitReviews) {
        this.mUnitReviews = unitReviews;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    // callback impls

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // The model is read at tap time, so if no model is set the tap does nothing.
        ModalViewModel unitReviews = this.mUnitReviews;
        if (unitReviews != null) {
            unitReviews.onRetry();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingUnitDetailsViewModel unitReviews = this.mUnitReviews;
        // 0x7 covers all three bits, so a new LiveData value, a new model or a full rebind each
        // recompute the rating and the count.
        long unitDetailsDirty = dirtyFlags & 0x7L;
        java.lang.String reviewCountText = null;
        int reviewCount = 0;
        java.lang.Integer count;
        java.lang.Float avgScore;
        boolean avgScoreIsNotNull;
        boolean countIsNotNull;
        boolean countIsNull;
        boolean avgScoreIsNull;

        if (unitDetailsDirty != 0) {
            LiveData<UnitDetails> unitReviewsUnitDetails;
            if (unitReviews != null) {
                unitReviewsUnitDetails = unitReviews.getUnitDetails();
            } else {
                unitReviewsUnitDetails = null;
            }
            // Running this on every dirty pass moves the observer to whichever LiveData the
            // current model returns. A null model passes null, which leaves slot 0 with nothing
            // observed.
            updateLiveDataRegistration(0, unitReviewsUnitDetails);
            UnitDetails unitReviewsUnitDetailsValue;
            if (unitReviewsUnitDetails != null) {
                unitReviewsUnitDetailsValue = unitReviewsUnitDetails.getValue();
            } else {
                unitReviewsUnitDetailsValue = null;
            }
            UnitReview review;
            if (unitReviewsUnitDetailsValue != null) {
                review = unitReviewsUnitDetailsValue.getReview();
            } else {
                review = null;
            }
            // A null at any step (model, LiveData, value or review) leaves both count and avgScore
            // null.
            if (review != null) {
                count = review.getCount();
                avgScore = review.getAvgScore();
            } else {
                avgScore = null;
                count = null;
            }
            avgScoreIsNotNull = avgScore != null;
            countIsNotNull = count != null;
            countIsNull = count == null;
            avgScoreIsNull = avgScore == null;
            if (unitDetailsDirty != 0) {
                // These bits are set on the local copy only, and nothing later reads them.
                dirtyFlags |= countIsNull ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= avgScoreIsNull ? 0x10L : 0x8L;
            }
        } else {
            avgScore = null;
            count = null;
            avgScoreIsNotNull = false;
            countIsNotNull = false;
            countIsNull = false;
            avgScoreIsNull = false;
        }
        long bindingDirty = 0x7L & dirtyFlags;
        float rating = 0.0F;
        if (bindingDirty != 0) {
            // Null values fall back to 0 so they can be unboxed: a null score gives rating 0, and
            // a null count gives quantity 0.
            if (!avgScoreIsNull) {
                rating = avgScore;
            }
            if (!countIsNull) {
                reviewCount = count;
            }
            averageLabel.getResources().getQuantityString(R.plurals.unitReviews, reviewCount, Integer.valueOf(reviewCount));
            // Example: a count of 12 with an avgScore of 4.5 gives rating 4.5, both views visible,
            // and the plural form for 12 with 12 as its argument. A null count still sets the text
            // for 0, but averageLabel is hidden.
            reviewCountText = averageLabel.getResources().getQuantityString(R.plurals.unitReviews, reviewCount, Integer.valueOf(reviewCount));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(mCallback5);
            // Runs only on a full invalidation, so a new model or LiveData value does not reattach
            // the listener or resize the image.
            ViewBindingAdapters.setMinTouchTarget(this.image, this.image.getResources().getDimension(R.dimen.min_touch_target));
        }
        if (bindingDirty != 0) {
            ViewBindingAdapters.setVisible(this.ratingBar, avgScoreIsNotNull);
            ColorBindingAdapter.setRating(this.ratingBar, rating);
            ViewBindingAdapters.setVisible(this.averageLabel, countIsNotNull);
            TextBindingAdapters.setText(this.averageLabel, reviewCountText);
        }
    }
    // dirty flag: 0x1 unit details LiveData, 0x2 unitReviews, 0x4 invalidate all
    private  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 79 matches the id that setUnitReviews passes to notifyPropertyChanged. Any other id
        // returns false.
        if (79 == variableId) {
            setUnitReviews((BookingUnitDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

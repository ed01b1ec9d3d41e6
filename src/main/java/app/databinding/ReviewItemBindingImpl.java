/*
 * Fills a review card from a UnitReviewDetails: reviewer name, review text, response text and
 * overall rating. setUnitReviewDetails, also reached through setVariable with id 76, stores the
 * details, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits, reads the four values, turns a null response into empty text and
 * writes all four views. Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import com.miterio.model.booking.UnitReviewDetails;

import adapters.ViewBindingAdapters;

public class ReviewItemBindingImpl extends ItemUnitReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll() replaces it with 0x2, so
     * hasPendingBindings() is true from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The ReviewDate view takes slot 5 of the array and is passed to the superclass, but
        // executeBindings() never writes to it.
        sViewsWithIds.put(R.id.ReviewDate, 5);
    }

    public ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 to 4 for the card, the rating bar and three bound text views, and 5 for the
        // review date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed values, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RatingBar) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
        );
        this.reviewerNameText.setTag(null);
        this.reviewText.setTag(null);
        this.responseText.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewCard.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Replaces any pending bits; 0x2 falls inside the 0x3 mask, so the next pass rewrites
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setUnitReviewDetails(UnitReviewDetails UnitReviewDetails) {
        this.mUnitReviewDetails = UnitReviewDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called mid-pass leave fresh bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String unitReviewDetailsGetResponse = null;
        java.lang.String unitReviewDetailsGetResponseOrEmpty = null;
        java.lang.String unitReviewDetailsGetDisplayedName = null;
        boolean unitReviewDetailsGetResponseNull = false;
        java.lang.String unitReviewDetailsGetReview = null;
        float unitReviewDetailsGetOverall = 0.0f;

        UnitReviewDetails unitReviewDetails = mUnitReviewDetails;
        if ((dirtyFlags & 0x3L) != 0) {
            // With null details, the name, review and response stay null and the rating stays
            // 0.0f, so the rating bar is set to 0.
            if (unitReviewDetails != null) {
                // unitReviewDetails.getResponse()
                unitReviewDetailsGetResponse = unitReviewDetails.getResponse();
                // unitReviewDetails.getDisplayedName()
                unitReviewDetailsGetDisplayedName = unitReviewDetails.getDisplayedName();
                // unitReviewDetails.getReview()
                unitReviewDetailsGetReview = unitReviewDetails.getReview();
                // unitReviewDetails.getOverall()
                unitReviewDetailsGetOverall = unitReviewDetails.getOverall();
            }
            // unitReviewDetails.getResponse() == null
            unitReviewDetailsGetResponseNull = (unitReviewDetailsGetResponse == null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (unitReviewDetailsGetResponseNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a review with no response yields "" here, so responseText receives empty
            // text instead of null; a non-null response passes through unchanged.
            if (unitReviewDetailsGetResponseNull) {
                // a missing response is shown as empty text
                unitReviewDetailsGetResponseOrEmpty = "";
            } else {
                // unitReviewDetails.getResponse()
                unitReviewDetailsGetResponseOrEmpty = unitReviewDetailsGetResponse;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerNameText, unitReviewDetailsGetDisplayedName);
            // Review and response text go through ViewBindingAdapters.setText, and the name goes
            // through the library's TextViewBindingAdapter.
            ViewBindingAdapters.setText(this.reviewText, unitReviewDetailsGetReview);
            ViewBindingAdapters.setText(this.responseText, unitReviewDetailsGetResponseOrEmpty);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, unitReviewDetailsGetOverall);

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 76 is the only accepted variable id; any other id returns false.
        if (76 == variableId) {
            setUnitReviewDetails((UnitReviewDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Holds the six views of the item_unit_review layout, including a RatingBar and a CardView, and
 * builds instances through inflate. The UnitReviewDetails shown by the item arrives through the
 * abstract setUnitReviewDetails and is read back through getUnitReviewDetails, which returns the
 * protected field.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import com.miterio.model.booking.UnitReviewDetails;

/**
 * Abstract; instances come from inflate.
 */
public abstract class ItemUnitReviewBinding extends ViewDataBinding {

    public final TextView reviewerNameText;
    public final TextView reviewText;
    public final TextView dateText;
    public final TextView responseText;
    public final RatingBar ratingBar;
    public final androidx.cardview.widget.CardView reviewCard;
    /**
     * Backing field for getUnitReviewDetails; null until a value is stored.
     */
    protected UnitReviewDetails mUnitReviewDetails;

    /**
     * The six views are stored in argument order, ending with the CardView.
     */
    protected ItemUnitReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView reviewerNameText, TextView reviewText, TextView dateText, TextView responseText, RatingBar ratingBar, androidx.cardview.widget.CardView reviewCard) {


        super(_bindingComponent, _root, _localFieldCount);

        this.reviewerNameText = reviewerNameText;
        this.reviewText = reviewText;
        this.dateText = dateText;
        this.responseText = responseText;
        this.ratingBar = ratingBar;
        this.reviewCard = reviewCard;

    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static ItemUnitReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUnitReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if R.layout.item_unit_review yields another binding
        // type.
        return (ItemUnitReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_unit_review, root, attachToRoot, component);
    }

    /**
     * Abstract; the getter reflects whatever the implementation stores in mUnitReviewDetails.
     */
    public abstract void setUnitReviewDetails(UnitReviewDetails ReviewDetails);

    @Nullable
    public UnitReviewDetails getUnitReviewDetails() {
      return mUnitReviewDetails;
    }
}

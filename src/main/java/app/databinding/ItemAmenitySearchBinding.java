/*
 * Holds the views of one item_amenity_search list row and declares three variables: an Amenity, a
 * boxed count and an AmenitySelectionListener. inflate builds the row through
 * ViewDataBinding.inflateInternal. The concrete subclass receives the five views through the
 * protected constructor and implements the setters that map the variables onto them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import com.miterio.model.trip.Amenity;

import app.homeguide.AmenitySelectionListener;

public abstract class ItemAmenitySearchBinding extends ViewDataBinding {

    protected Amenity amenity;

    /**
     * Boxed Integer, so it can be null; any unboxing in the subclass has to handle that case.
     */
    protected Integer count;

    /**
     * Kept next to the data so the row can report a selection back; the shown code does not call
     * it.
     */
    protected AmenitySelectionListener listener;

    public final TextView nameText;
    public final TextView valueText;
    public final LinearLayout container;
    public final TextView labelText;
    public final TextView detailText;

    /**
     * All three setters accept null. They are abstract, so their order of use and effect are set
     * by the implementing binding.
     */
    public abstract void setAmenity(@Nullable com.miterio.model.trip.Amenity amenity);
    public abstract void setListener(@Nullable app.homeguide.AmenitySelectionListener listener);
    public abstract void setCount(@Nullable java.lang.Integer count);
    /**
     * The five views are stored in the order given; nameText, valueText, labelText and detailText
     * are all TextViews, so a swap in the caller would go unnoticed.
     */
    protected ItemAmenitySearchBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView nameText
        , @NonNull android.widget.TextView valueText
        , @NonNull android.widget.LinearLayout container
        , @NonNull android.widget.TextView labelText
        , @NonNull android.widget.TextView detailText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.container = container;
        this.labelText = labelText;
        this.detailText = detailText;
    }
    @NonNull
    public static ItemAmenitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAmenitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Casts the binding that inflateInternal builds for item_amenity_search.
        return (ItemAmenitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_amenity_search, root, attachToRoot, component);
    }
}

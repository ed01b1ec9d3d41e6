/*
 * Base binding for view_all_amenities. It holds the icon, the two lists and the two labels, plus
 * one bindable BookingUnitDetailsViewModel whose setter a subclass must implement. Instances come
 * from inflate, which builds the class registered for the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.details.BookingUnitDetailsViewModel;
import com.miterio.guests.R;

/**
 * Base for view_all_amenities: the bottom sheet listing every amenity of a unit, closed through
 * its view model.
 */
public abstract class ViewAllAmenitiesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView amenityIcon;
    @NonNull
    public final RecyclerView amenityCategoriesList;
    @NonNull
    public final RecyclerView amenitiesList;
    @NonNull
    public final TextView featuredAmenitiesLabel;
    @NonNull
    public final TextView pageTitle;

    /**
     * Protected so the subclass's setter can store it; this type has no getter, so callers cannot
     * read the value back through it.
     */
    @Bindable
    protected BookingUnitDetailsViewModel viewModel;

    protected ViewAllAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView amenityIcon, RecyclerView amenityCategoriesList, RecyclerView amenitiesList,
            TextView featuredAmenitiesLabel, TextView pageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amenityIcon = amenityIcon;
        this.amenityCategoriesList = amenityCategoriesList;
        this.amenitiesList = amenitiesList;
        this.featuredAmenitiesLabel = featuredAmenitiesLabel;
        this.pageTitle = pageTitle;
    }

    public abstract void setViewModel(@Nullable BookingUnitDetailsViewModel viewModel);

    @NonNull
    public static ViewAllAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAllAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The typed inflateInternal call takes the place of a cast. The result is the binding
        // class registered for this layout id, and this type has no overload without a parent
        // argument.
        return ViewDataBinding.<ViewAllAmenitiesBinding>inflateInternal(inflater,
                R.layout.view_all_amenities, root, attachToRoot, component);
    }
}

/*
 * Declares the views of the nearby destinations fragment layout: two lists, two constraint groups,
 * labels and the root. It also holds a NearbyDestinationsViewModel variable whose setter is left
 * to the concrete binding. inflate passes the default DataBindingComponent to inflateInternal,
 * which inflates fragment_nearby and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.nearby.NearbyDestinationsViewModel;
import com.miterio.guests.R;

public abstract class FragmentNearbyBinding extends ViewDataBinding {

    public final TextView emptyLabel;
    public final TextView titleLabel;
    public final RecyclerView nearbyList;
    public final RecyclerView secondList;
    /**
     * Constraint groups let a single visibility change apply to every view they reference.
     */
    public final androidx.constraintlayout.widget.Group placeholderGroup;
    public final androidx.constraintlayout.widget.Group contentGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Stored by the concrete binding's setViewModel. No getter is declared here.
     */
    protected NearbyDestinationsViewModel mViewModel;

    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView emptyLabel
            , TextView titleLabel
            , RecyclerView nearbyList
            , RecyclerView secondList
            , androidx.constraintlayout.widget.Group placeholderGroup
            , androidx.constraintlayout.widget.Group contentGroup
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLabel = emptyLabel;
        this.titleLabel = titleLabel;
        this.nearbyList = nearbyList;
        this.secondList = secondList;
        this.placeholderGroup = placeholderGroup;
        this.contentGroup = contentGroup;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(NearbyDestinationsViewModel viewModel);

    public static FragmentNearbyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Equivalent to calling inflateInternal with DataBindingUtil's default component.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNearbyBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes fragment_nearby produces a binding of this type.
        return (FragmentNearbyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearby, parent, attachToParent, component);
    }
}

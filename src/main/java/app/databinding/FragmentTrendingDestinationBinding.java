/*
 * Declares the views of the trending destinations fragment layout, a destination list, a title and
 * an empty-state container, plus a TrendingDestinationViewModel variable whose setter is left to
 * the concrete binding. inflate passes the default DataBindingComponent to inflateInternal, which
 * inflates fragment_trending_destination and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recentlyviewed.TrendingDestinationViewModel;
import com.miterio.guests.R;

public abstract class FragmentTrendingDestinationBinding extends ViewDataBinding {

    public final RecyclerView destinationList;
    public final TextView titleText;
    public final LinearLayout emptyContainer;

    /**
     * Stored by the concrete binding's setViewModel. No getter is declared here.
     */
    protected TrendingDestinationViewModel mViewModel;

    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    protected FragmentTrendingDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView destinationList
            , TextView titleText
            , LinearLayout emptyContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.destinationList = destinationList;
        this.titleText = titleText;
        this.emptyContainer = emptyContainer;
    }

    public abstract void setViewModel(TrendingDestinationViewModel viewModel);

    public static FragmentTrendingDestinationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Equivalent to calling inflateInternal with DataBindingUtil's default component.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrendingDestinationBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes fragment_trending_destination produces a binding of this type.
        return (FragmentTrendingDestinationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trending_destination, parent, attachToParent, component);
    }
}

/*
 * Declares the views of the horizontal unit item layout, an included ReviewItemBinding and a
 * CardView. It also holds two variables, a UnitOverviewPresentationData and a FavoriteUnitActions,
 * each with an abstract setter. inflate passes the default DataBindingComponent to
 * inflateInternal, which inflates item_unit_horizontal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.favorites.FavoriteUnitActions;
import com.miterio.guests.R;
import guests.ui.data.UnitOverviewPresentationData;

public abstract class ItemUnitHorizontalBinding extends ViewDataBinding {

    public final ReviewItemBinding image;
    public final CardView cardView;

    protected UnitOverviewPresentationData mItemViewModel;
    /**
     * Set through setUnit, which takes the same FavoriteUnitActions type.
     */
    protected FavoriteUnitActions mUnitItem;

    protected ItemUnitHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ReviewItemBinding imageBinding
            , CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter imageBinding is stored in the field named image.
        this.image = imageBinding;
        this.cardView = cardView;
    }

    public abstract void setItemViewModel(UnitOverviewPresentationData itemViewModel);

    public abstract void setUnit(FavoriteUnitActions unitItem);

    public static ItemUnitHorizontalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Equivalent to calling inflateInternal with DataBindingUtil's default component.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUnitHorizontalBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes item_unit_horizontal produces a binding of this type.
        return (ItemUnitHorizontalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_unit_horizontal, parent, attachToParent, component);
    }
}

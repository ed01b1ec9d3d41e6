/*
 * Describes a card item binding for item_unit_horizontal_short: a CardView root and a nested
 * binding for an included layout, plus two bindable slots. The inflate methods create it through
 * the library, and the subclass implements the two abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.favorites.FavoriteUnitActions;
import com.miterio.guests.R;
import guests.ui.data.UnitOverviewPresentationData;

public abstract class ItemUnitHorizontalShortBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    /**
     * The nested binding for the included layout. The constructor fills it from its parameter
     * named image.
     */
    @NonNull
    public final ReviewItemBinding itemUnitV2;
    /**
     * Holds the UnitOverviewPresentationData model, despite being named handler.
     */
    @Bindable
    protected UnitOverviewPresentationData handler;
    @Bindable
    protected FavoriteUnitActions unit;

    protected ItemUnitHorizontalShortBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ReviewItemBinding image,
        CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemUnitV2 = image;
        this.cardView = cardView;
    }

    @NonNull
    public static ItemUnitHorizontalShortBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUnitHorizontalShortBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUnitHorizontalShortBinding>inflateInternal(inflater, R.layout.item_unit_horizontal_short, root, attachToRoot, component);
    }

    /**
     * The abstract setters are named after UnitModel and UnitCardModel, not after the handler and
     * unit fields.
     */
    public abstract void setUnitModel(@Nullable UnitOverviewPresentationData UnitModel);

    public abstract void setUnitCardModel(@Nullable FavoriteUnitActions UnitCardModel);
}

/*
 * Holds typed references to the views of the fragment_checkout_success layout and two bindable
 * model slots, and inflates that layout through the data binding library. Callers inflate with a
 * static inflate method, then pass models to the abstract setters, which a subclass implements.
 * The getters return the protected fields directly, so they reflect only what a subclass has
 * written there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checkout.CheckoutFlowViewModel;
import checkout.ConfirmationViewModel;
import com.miterio.guests.R;

public abstract class CheckoutSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView secondaryIconView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView tertiaryIconView;
    @Bindable
    protected CheckoutFlowViewModel mItemModel;
    @Bindable
    protected ConfirmationViewModel mViewModel;

    /**
     * Stores views that the subclass has already located. _localFieldCount is the number of
     * observable fields the subclass tracks, handed on unchanged to ViewDataBinding.
     */
    protected CheckoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView priceView, TextView subtitleView, TextView titleView, ImageView iconView,
        ImageView secondaryIconView, ImageView tertiaryIconView, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.secondaryIconView = secondaryIconView;
        this.tertiaryIconView = tertiaryIconView;
        this.actionButton = actionButton;
    }

    @NonNull
    public static CheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered on DataBindingUtil, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate, so with a null root the
        // inflated view comes back unattached.
        return ViewDataBinding.<CheckoutSuccessBinding>inflateInternal(inflater, R.layout.fragment_checkout_success, root, attachToRoot, component);
    }

    public abstract void setItemModel(@Nullable CheckoutFlowViewModel ItemModel);

    @Nullable
    public CheckoutFlowViewModel getItemModel() {
      return mItemModel;
    }

    public abstract void setHeaderModel(@Nullable ConfirmationViewModel ViewModel);

    @Nullable
    public ConfirmationViewModel getHeaderModel() {
      // Backs both setHeaderModel and this getter, despite the field's name.
      return mViewModel;
    }
}

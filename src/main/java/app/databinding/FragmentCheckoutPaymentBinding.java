/*
 * Declares the views of the checkout payment fragment layout, including an included LabelBinding,
 * together with two variables: a CheckoutFlowViewModel and a PaymentMethodViewModel. Their setters
 * are abstract and left to the concrete binding. inflate passes the default DataBindingComponent
 * to inflateInternal, which inflates fragment_checkout_payment and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checkout.CheckoutFlowViewModel;
import checkout.PaymentMethodViewModel;
import com.miterio.guests.R;

public abstract class FragmentCheckoutPaymentBinding extends ViewDataBinding {

    public final LinearLayout paymentMethodsContainer;
    public final TextView payButton;
    public final LinearLayout cardsContainer;
    /**
     * An included layout exposed as its own binding object rather than as a plain view.
     */
    public final LabelBinding affirmPromotionalMessage;
    public final ImageView logoImage;
    public final TextView feesAmount;
    public final TextView rentNightsLabel;
    public final ImageView infoIcon;
    public final ImageView rentAmount;
    public final TextView subtitleLabel;
    public final TextView remainingAmountLabel;
    public final TextView taxesAmount;
    public final LinearLayout summaryContainer;
    public final NestedScrollView scrollView;
    public final ImageView checkIcon;
    public final View divider;

    /**
     * The two variables are stored separately, and each has its own abstract setter below, so
     * callers set them independently.
     */
    protected CheckoutFlowViewModel mPaymentViewModel;
    protected PaymentMethodViewModel mPriceViewModel;

    /**
     * Each argument is stored unchanged in the field of the same name. The view arguments arrive
     * in the order the concrete binding extracts them.
     */
    protected FragmentCheckoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout paymentMethodsContainer
            , TextView payButton
            , LinearLayout cardsContainer
            , LabelBinding affirmPromotionalMessage
            , ImageView logoImage
            , TextView feesAmount
            , TextView rentNightsLabel
            , ImageView infoIcon
            , ImageView rentAmount
            , TextView subtitleLabel
            , TextView remainingAmountLabel
            , TextView taxesAmount
            , LinearLayout summaryContainer
            , NestedScrollView scrollView
            , ImageView checkIcon
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentMethodsContainer = paymentMethodsContainer;
        this.payButton = payButton;
        this.cardsContainer = cardsContainer;
        this.affirmPromotionalMessage = affirmPromotionalMessage;
        this.logoImage = logoImage;
        this.feesAmount = feesAmount;
        this.rentNightsLabel = rentNightsLabel;
        this.infoIcon = infoIcon;
        this.rentAmount = rentAmount;
        this.subtitleLabel = subtitleLabel;
        this.remainingAmountLabel = remainingAmountLabel;
        this.taxesAmount = taxesAmount;
        this.summaryContainer = summaryContainer;
        this.scrollView = scrollView;
        this.checkIcon = checkIcon;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete binding for this layout.
     */
    public abstract void setPaymentViewModel(CheckoutFlowViewModel paymentViewModel);

    public abstract void setPriceViewModel(PaymentMethodViewModel priceViewModel);

    public static FragmentCheckoutPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Equivalent to calling inflateInternal with DataBindingUtil's default component.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckoutPaymentBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes fragment_checkout_payment produces a binding of this type.
        return (FragmentCheckoutPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_payment, parent, attachToParent, component);
    }
}

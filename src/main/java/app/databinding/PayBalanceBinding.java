/*
 * Declares typed references to the pay-balance screen's views, including the included payment
 * form's own PaymentDetailsBinding. It also holds two variables, a PayBalanceViewModel and a
 * PayFormViewModel, which PayBalanceContentBinding binds by implementing both setters. The
 * protected constructor only stores the references. The inflate overloads inflate
 * fragment_pay_balance through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import app.paybalance.PayBalanceViewModel;
import app.di.locale.PayFormViewModel;

public abstract class PayBalanceBinding extends ViewDataBinding {
    public final AppCompatButton buttonPay;
    public final Group groupContent;
    public final ProgressBar progressBar;
    public final LinearLayout layoutContainer;
    /**
     * This field is a nested binding, not a view; the subclass registers it as a contained binding
     * and forwards invalidation, pending checks, the lifecycle owner and rebinds to it.
     */
    public final PaymentDetailsBinding includePaymentForm;
    public final Toolbar toolbar;
    protected PayBalanceViewModel mViewModel;
    protected PayFormViewModel mPayForm;

    protected PayBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton buttonPay, Group groupContent, ProgressBar progressBar,
        LinearLayout layoutContainer, PaymentDetailsBinding includePaymentForm,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPay = buttonPay;
        this.groupContent = groupContent;
        this.progressBar = progressBar;
        this.layoutContainer = layoutContainer;
        this.includePaymentForm = includePaymentForm;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PayBalanceViewModel viewModel);

    public abstract void setPayForm(PayFormViewModel payForm);

    public static PayBalanceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayBalanceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (PayBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_balance, root, attachToRoot, bindingComponent);
    }
}

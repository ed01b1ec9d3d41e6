/*
 * Binds the fragment_booking_payment layout and exposes its button, toolbar, switch, progress bar
 * and other views. It also exposes the binding of an included header layout, typed
 * PaymentDetailsBinding. Four nullable values feed it through abstract setters: a
 * PaymentMethodState, a Boolean enabled flag, a CheckoutFlowViewModel and a PayFormViewModel. No
 * getters are declared. The inflate pair ends in ViewDataBinding.inflateInternal with
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import checkout.CheckoutFlowViewModel;
import com.miterio.app.ui.booking.payment.PaymentMethodState;
import com.miterio.guests.R;
import app.di.locale.PayFormViewModel;

public abstract class PaymentFragmentBinding extends ViewDataBinding {

  @Bindable
  protected PaymentMethodState mBookingPayment;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding object rather than a View; the header's own views are reached through its
   * fields.
   */
  @NonNull
  public final PaymentDetailsBinding header;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView logo;

  /**
   * A boxed Boolean, so besides true and false it is null until setEnabled runs. Code reading it
   * must handle null before unboxing.
   */
  @Bindable
  protected Boolean mEnabled;

  @NonNull
  public final AppCompatImageButton payWithAffirmButton;

  @Bindable
  protected CheckoutFlowViewModel mPaymentViewModel;

  /**
   * Holds a PayFormViewModel, distinct from the PaymentMethodState in mBookingPayment; each has
   * its own setter.
   */
  @Bindable
  protected PayFormViewModel mPaymentMethod;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores eleven references in argument order; header arrives as an already built binding, not a
   * view.
   */
  protected PaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton button, LinearLayout container, PaymentDetailsBinding header
      , ConstraintLayout root, TextView title, LinearLayout footer, SwitchCompat switchView
      , Toolbar toolbar, ImageView logo, AppCompatImageButton payWithAffirmButton, ProgressBar progress
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.header = header;
    this.root = root;
    this.title = title;
    this.footer = footer;
    this.switchView = switchView;
    this.toolbar = toolbar;
    this.logo = logo;
    this.payWithAffirmButton = payWithAffirmButton;
    this.progress = progress;
  }

  public abstract void setBookingPayment(@Nullable PaymentMethodState bookingPayment);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setPaymentViewModel(@Nullable CheckoutFlowViewModel paymentViewModel);

  public abstract void setPaymentMethod(@Nullable PayFormViewModel paymentMethod);

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter here is the parent ViewGroup, unrelated to the root ConstraintLayout
    // field.
    return (PaymentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_payment,
      root, attachToRoot, component);
  }

}

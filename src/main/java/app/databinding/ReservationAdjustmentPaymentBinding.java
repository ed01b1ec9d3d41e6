/*
 * Binds the reservation adjustment payment fragment layout, which combines three Compose hosts
 * with an included payment-details binding inside a constraint layout container. Two variables are
 * bound: a PaymentSummary.ScreenState held as the listener and a PayFormViewModel held as the data
 * model, whose setters a generated subclass implements. Instances come from inflate for
 * fragment_reservation_adjustment_payment, and the short overload supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.locale.PayFormViewModel;
import booking.payment.PaymentSummary;
import com.miterio.guests.R;

public abstract class ReservationAdjustmentPaymentBinding extends ViewDataBinding {
   /**
    * These are ComposeView hosts, and this class sets no Compose content on any of them.
    */
   public final ComposeView headerCompose;
   public final ComposeView contentCompose;
   public final ComposeView footerCompose;
   /**
    * This is the binding of the included payment details layout, so that layout's views are
    * reached through this field rather than as one view.
    */
   public final PaymentDetailsBinding paymentSummary;
   public final ConstraintLayout container;
   /**
    * Both variables stay null until their setters are called.
    */
   protected PaymentSummary.ScreenState listener;
   protected PayFormViewModel dataModel;

   protected ReservationAdjustmentPaymentBinding(Object bindingComponent, View root, int localFieldCount, ComposeView headerCompose, ComposeView contentCompose, ComposeView footerCompose, PaymentDetailsBinding paymentSummary, ConstraintLayout container) {
      super(bindingComponent, root, localFieldCount);
      this.headerCompose = headerCompose;
      this.contentCompose = contentCompose;
      this.footerCompose = footerCompose;
      this.paymentSummary = paymentSummary;
      this.container = container;
   }

   public static ReservationAdjustmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ReservationAdjustmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ReservationAdjustmentPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation_adjustment_payment, root, attachToRoot, component);
   }

   public abstract void setListener(PaymentSummary.ScreenState listener);

   public abstract void setDataModel(PayFormViewModel dataModel);
}

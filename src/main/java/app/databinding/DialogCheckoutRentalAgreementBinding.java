/*
 * Base binding for the dialog_checkout_rental_agreement layout: it keeps the fifteen views that a
 * subclass's constructor hands in, along with the two bindable view models, whose setters the
 * subclass must implement. Callers get an instance through inflate, which picks the concrete class
 * from the layout id, and then pass in the view models so the subclass can bind them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import checkout.CheckoutEventViewModel;
import checkout.CheckoutFlowViewModel;
import com.miterio.guests.R;

/**
 * Holder for the checkout rental agreement dialog. It has two bindable values: the checkout flow
 * view model, whose checkout details give the rental terms, and the agreement event view model
 * that the clicks go to.
 */
public abstract class DialogCheckoutRentalAgreementBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout fullRentalTermsSection;

  @NonNull
  public final WebView rentalTermsSummary;

  @NonNull
  public final TextView rentalTermsSummaryTitle;

  @NonNull
  public final TextView rentalTermsTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout summarySection;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout closeLabel;

  @NonNull
  public final TextView cancelLabel;

  @NonNull
  public final LinearLayout content;

  /**
   * Protected so that the subclass's setter can store the new value; the getter below returns it,
   * and it stays null until a setter has run.
   */
  @Bindable
  protected CheckoutFlowViewModel checkoutViewModel;

  @Bindable
  protected CheckoutEventViewModel agreementViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The view arguments arrive in the order of the subclass's bindings array and are stored
   * unchanged in final fields, so they cannot be swapped later.
   */
  protected DialogCheckoutRentalAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView iconImage, TextView titleText, TextView subtitleText
      , ConstraintLayout fullRentalTermsSection, WebView rentalTermsSummary, TextView rentalTermsSummaryTitle
      , TextView rentalTermsTitle, NestedScrollView scrollView, LinearLayout summarySection, TextView title
      , TextView footerLayout, TextView footerText, ConstraintLayout closeLabel, TextView cancelLabel
      , LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.fullRentalTermsSection = fullRentalTermsSection;
    this.rentalTermsSummary = rentalTermsSummary;
    this.rentalTermsSummaryTitle = rentalTermsSummaryTitle;
    this.rentalTermsTitle = rentalTermsTitle;
    this.scrollView = scrollView;
    this.summarySection = summarySection;
    this.title = title;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.closeLabel = closeLabel;
    this.cancelLabel = cancelLabel;
    this.content = content;
  }

  /**
   * Abstract: the concrete binding decides how to store the value and schedule a rebind, and the
   * annotation allows null.
   */
  public abstract void setCheckoutViewModel(@Nullable CheckoutFlowViewModel checkoutViewModel);

  @Nullable
  public CheckoutFlowViewModel getCheckoutViewModel() {
    return checkoutViewModel;
  }

  public abstract void setAgreementViewModel(@Nullable CheckoutEventViewModel agreementViewModel);

  @Nullable
  public CheckoutEventViewModel getAgreementViewModel() {
    return agreementViewModel;
  }

  @NonNull
  public static DialogCheckoutRentalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so adapters that need a component get the
    // one set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckoutRentalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class registered for this layout id; the cast holds only
    // while that registered class extends this type.
    return (DialogCheckoutRentalAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_checkout_rental_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckoutRentalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckoutRentalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout params are not resolved
    // against any parent, and the caller must attach the returned root view itself.
    return (DialogCheckoutRentalAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_checkout_rental_agreement, null, false, component);
  }
}

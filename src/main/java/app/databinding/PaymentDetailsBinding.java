/*
 * Declares the view references for a payment form layout covering name, address, contact and card
 * fields, plus an included offline banner binding and a bindable PayFormViewModel. Most text
 * inputs have a TextInputLayout with a matching name. The constructor stores the views a subclass
 * supplies, and setViewModel is left abstract, so applying a model to the views is up to the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.app.widget.AddressEditText;
import com.miterio.app.widget.CreditCardExpireDateEditText;

import app.di.locale.PayFormViewModel;

public abstract class PaymentDetailsBinding extends ViewDataBinding {

  /**
   * billingAddressField and secondAddressField are both AddressEditText, not TextInputEditText.
   */
  @NonNull
  public final AddressEditText billingAddressField;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextInputEditText cvvField;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final ImageView clearIcon3;

  @NonNull
  public final TextInputEditText zipField;

  /**
   * The constructor does not assign this field, so it is null until a model is stored.
   */
  @Bindable
  protected PayFormViewModel viewModel;

  /**
   * A binding of an included layout rather than a single view; the banner's own views and
   * variables are reached through this object.
   */
  @NonNull
  public final LabelBinding offlineBanner;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView clearIcon2;

  @NonNull
  public final TextView titleText;

  /**
   * cardExpireField and expireDateField share the CreditCardExpireDateEditText type;
   * cardExpireField pairs with cardExpireLayout, while expireDateField has no same-named layout.
   */
  @NonNull
  public final CreditCardExpireDateEditText cardExpireField;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final AddressEditText secondAddressField;

  @NonNull
  public final TextInputLayout cardNameLayout;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputEditText cardNumberField;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout cardExpireLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText firstNameField;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final CreditCardExpireDateEditText expireDateField;

  @NonNull
  public final ImageView clearIcon4;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputEditText cardNameField;

  /**
   * clearIcon1 to clearIcon4 are four separate ImageView references, stored in the order the
   * constructor receives them.
   */
  @NonNull
  public final ImageView clearIcon1;

  @NonNull
  public final TextInputEditText lastNameField;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  /**
   * The views arrive in a different order from the field declarations. Each one is stored under
   * its same-named field, so a subclass must pass them in this parameter order. _localFieldCount
   * tells the base class how many observable slots to allocate.
   */
  protected PaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelBinding offlineBanner, TextView subtitleText, TextView titleText, ImageView iconImage,
      TextInputEditText firstNameField, TextInputEditText lastNameField,
      AddressEditText billingAddressField, TextInputEditText phoneField,
      AddressEditText secondAddressField, TextInputEditText emailField,
      TextInputEditText zipField, CreditCardExpireDateEditText expireDateField,
      TextInputEditText cvvField, CreditCardExpireDateEditText cardExpireField,
      TextInputEditText cardNumberField, TextInputEditText cardNameField,
      LinearLayout formContainer, ImageView clearIcon1, ImageView clearIcon2,
      ImageView clearIcon3, ImageView clearIcon4, TextView errorText,
      NestedScrollView scrollContainer, TextInputLayout addressLayout,
      TextInputLayout cityLayout, TextInputLayout stateLayout, TextInputLayout zipLayout,
      TextInputLayout phoneLayout, TextInputLayout emailLayout,
      TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
      TextInputLayout cardNumberLayout, TextInputLayout cardExpireLayout,
      TextInputLayout cvvLayout, TextInputLayout cardNameLayout) {
    // The base class is set up first, then each reference is copied once into its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAddressField = billingAddressField;
    this.scrollContainer = scrollContainer;
    this.cvvField = cvvField;
    this.emailField = emailField;
    this.cvvLayout = cvvLayout;
    this.clearIcon3 = clearIcon3;
    this.zipField = zipField;
    this.offlineBanner = offlineBanner;
    this.subtitleText = subtitleText;
    this.clearIcon2 = clearIcon2;
    this.titleText = titleText;
    this.cardExpireField = cardExpireField;
    this.iconImage = iconImage;
    this.formContainer = formContainer;
    this.errorText = errorText;
    this.secondAddressField = secondAddressField;
    this.cardNameLayout = cardNameLayout;
    this.zipLayout = zipLayout;
    this.cardNumberField = cardNumberField;
    this.phoneLayout = phoneLayout;
    this.cardExpireLayout = cardExpireLayout;
    this.addressLayout = addressLayout;
    this.firstNameField = firstNameField;
    this.phoneField = phoneField;
    this.firstNameLayout = firstNameLayout;
    this.emailLayout = emailLayout;
    this.expireDateField = expireDateField;
    this.clearIcon4 = clearIcon4;
    this.lastNameLayout = lastNameLayout;
    this.cardNumberLayout = cardNumberLayout;
    this.cardNameField = cardNameField;
    this.clearIcon1 = clearIcon1;
    this.lastNameField = lastNameField;
    this.stateLayout = stateLayout;
    this.cityLayout = cityLayout;
  }

  /**
   * Abstract, so storing a new model and applying it to these views is left to each concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable PayFormViewModel viewModel);
}

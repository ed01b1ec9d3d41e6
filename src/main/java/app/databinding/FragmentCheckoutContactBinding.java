/*
 * Holds typed references to the views of the fragment_checkout_contact layout, with four text
 * inputs and their TextInputLayouts at its centre. It also holds two bound variables, a
 * CheckoutFlowViewModel and a ContactFormViewModel. The static inflate methods build the layout
 * through ViewDataBinding.inflateInternal and cast the result to this type. A subclass must supply
 * the two setters that receive the variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.guests.R;

import checkout.CheckoutFlowViewModel;
import checkout.ContactFormViewModel;

public abstract class FragmentCheckoutContactBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView title;

  public final TextInputEditText firstName;

  public final TextInputEditText lastName;

  public final TextInputEditText email;

  public final TextInputEditText phone;

  public final LinearLayout formContainer;

  public final AppCompatButton continueButton;

  public final TextView subtitle;

  public final NestedScrollView scrollView;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final ProgressBar progressBar;

  /**
   * Protected so the implementing binding can read it while binding. It stays null until
   * setViewModel stores a value.
   */
  protected CheckoutFlowViewModel mViewModel;

  /**
   * Protected like mViewModel, and null until setPresenter stores a value.
   */
  protected ContactFormViewModel mPresenter;

  /**
   * Each view argument is stored in the final field with the same name. _localFieldCount tells the
   * base class how many observable fields it must track for this layout.
   */
  protected FragmentCheckoutContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView title, TextInputEditText firstName,
      TextInputEditText lastName, TextInputEditText email, TextInputEditText phone,
      LinearLayout formContainer, AppCompatButton continueButton, TextView subtitle,
      NestedScrollView scrollView, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.title = title;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.phone = phone;
    this.formContainer = formContainer;
    this.continueButton = continueButton;
    this.subtitle = subtitle;
    this.scrollView = scrollView;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(CheckoutFlowViewModel viewModel);

  public abstract void setPresenter(ContactFormViewModel presenter);

  public static FragmentCheckoutContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so binding adapters resolve the same way as for
    // any layout inflated without an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the new view is not added
    // to it. The cast throws ClassCastException if the layout is bound to some other binding type.
    return (FragmentCheckoutContactBinding)inflateInternal(inflater, R.layout.fragment_checkout_contact, root, attachToRoot, component);
  }
}

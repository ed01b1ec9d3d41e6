/*
 * Binds the fragment_invite_guest layout: three TextInputEditText fields inside matching
 * TextInputLayouts, submit and cancel buttons, a progress bar and header views. Two bindable
 * values drive it, an InviteGuestViewModel and a GuestFormState.Form. Each is applied through its
 * own abstract setter, and this class declares no getter for either. The inflate pair passes
 * DataBindingUtil's default component to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.guests.R;
import app.trip.guest.GuestFormState;
import app.reservations.guests.InviteGuestViewModel;

public abstract class InviteGuestFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * No getter is declared here, so outside code cannot read the model back through this class.
   */
  @Bindable
  protected InviteGuestViewModel mInviteModel;

  /**
   * Kept apart from mInviteModel, so the form values and the model are replaced by separate setter
   * calls.
   */
  @Bindable
  protected GuestFormState.Form mGuestInvite;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * This root is the layout's ConstraintLayout. In the static inflate methods the name root
   * instead means the parent ViewGroup parameter, since static methods cannot see instance fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ProgressBar progress;

  /**
   * The fifteen views are stored exactly in the order given. Swapping two arguments of the same
   * type, such as the three input fields, would compile and bind the wrong view.
   */
  protected InviteGuestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton submitButton, AppCompatButton cancelButton, TextInputEditText nameInput
      , TextInputEditText emailInput, TextInputEditText phoneInput, ConstraintLayout root
      , TextView titleView, TextView subtitleView, NestedScrollView scrollView
      , TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout
      , View divider, ImageView avatar, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.scrollView = scrollView;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.divider = divider;
    this.avatar = avatar;
    this.progress = progress;
  }

  public abstract void setInviteModel(@Nullable InviteGuestViewModel inviteModel);

  public abstract void setGuestInvite(@Nullable GuestFormState.Form guestInvite);

  @NonNull
  public static InviteGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated ConstraintLayout is added to the parent; either
    // way the returned binding has the same type.
    return (InviteGuestFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_guest, root, attachToRoot, component);
  }

}

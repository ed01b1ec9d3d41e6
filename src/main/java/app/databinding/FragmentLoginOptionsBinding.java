/*
 * Declares the view fields, the included offlineBanner binding and the inflate entry points for
 * the fragment_login_options layout, bound to a LoginViewModel. inflate returns the concrete
 * subclass, whose constructor fills every final field from the located views. setViewModel then
 * hands over the model that drives clicks, progress visibility and the banner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import auth.LoginViewModel;
import com.miterio.guests.R;
import binding.LoadingBinding;

public abstract class FragmentLoginOptionsBinding extends ViewDataBinding {
  /**
   * Model last passed to setViewModel; the subclass reads it both when binding and on each click,
   * so clicks do nothing while it is null.
   */
  protected LoginViewModel viewModel;

  public final TextView button4;

  public final TextView ContinueAsGuestText;

  public final ImageView backButton;

  public final ImageView ImagePageWave;

  public final AppCompatButton button2;

  public final TextView authIntro;

  public final TextView authTitle;

  public final View divider1;

  public final View divider2;

  public final TextView dividerText;

  public final AppCompatButton guestButton;

  public final AppCompatButton helpButton;

  public final AppCompatButton button5;

  public final ProgressBar progressBar;

  public final ImageView logo;

  public final ImageView noTripBottomImage;

  /**
   * Nested binding for an included layout; the subclass forwards lifecycle owner, invalidation and
   * pending-binding checks to it.
   */
  public final LoadingBinding offlineBanner;

  /**
   * Stores views located by the subclass; _localFieldCount is the number of observable values the
   * subclass watches, three in the subclass here.
   */
  protected FragmentLoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button4, TextView ContinueAsGuestText, ImageView backButton, ImageView ImagePageWave,
      AppCompatButton button2, TextView authIntro, TextView authTitle, View divider1, View divider2,
      TextView dividerText, AppCompatButton guestButton, AppCompatButton helpButton,
      AppCompatButton button5, ProgressBar progressBar, ImageView logo, ImageView noTripBottomImage,
      LoadingBinding offlineBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.ContinueAsGuestText = ContinueAsGuestText;
    this.backButton = backButton;
    this.ImagePageWave = ImagePageWave;
    this.button2 = button2;
    this.authIntro = authIntro;
    this.authTitle = authTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerText = dividerText;
    this.guestButton = guestButton;
    this.helpButton = helpButton;
    this.button5 = button5;
    this.progressBar = progressBar;
    this.logo = logo;
    this.noTripBottomImage = noTripBottomImage;
    this.offlineBanner = offlineBanner;
  }

  /**
   * Uses the default binding component from DataBindingUtil and forwards to the overload below.
   */
  public static FragmentLoginOptionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginOptionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentLoginOptionsBinding>inflateInternal(inflater, R.layout.fragment_login_options, root, attachToRoot, component);
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}

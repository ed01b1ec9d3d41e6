/*
 * Gives typed access to the views of the fragment_home_guide layout and to one bound
 * HomeGuideViewModel. The constructor takes the views positionally and keeps them in final fields.
 * inflate builds an instance from the layout resource, and setViewModel is left to a subclass.
 * Many fields have positional names such as textView1 or constraintLayout5, so the declared type,
 * not the name, is the reliable guide when wiring code to them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.guests.R;

import app.homeguide.HomeGuideViewModel;

@SuppressWarnings("ALL")
public abstract class FragmentHomeGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout amenitiesSection;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ConstraintLayout wifiSetupLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout wifiCredentialsMissingLayout;

  @NonNull
  public final TextView hasWifiText;

  @NonNull
  public final TextView wifiSectionText;

  @NonNull
  public final ConstraintLayout checkoutInstructionSection;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView wifiMaskedNoteText;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView importantInfoText;

  /**
   * Typed as TextView despite the name, so clicks are wired through View.setOnClickListener like
   * any other view.
   */
  @NonNull
  public final TextView aboutTripButton;

  @NonNull
  public final ConstraintLayout aboutTripSection;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ConstraintLayout homeLayoutSection;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ConstraintLayout houseRulesSection;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout uncleanWifiContainer;

  /**
   * A LinearLayout, so click handling uses the generic View listener rather than any Button API.
   */
  @NonNull
  public final LinearLayout searchAmenitiesButton;

  @NonNull
  public final TextView textView13;

  /**
   * Of all the fields here, only this one is an AppCompatImageButton, so image-button methods such
   * as setImageResource are available on it without a cast.
   */
  @NonNull
  public final AppCompatImageButton connectWifiButton;

  /**
   * Another TextView acting as a button; the same generic click wiring applies.
   */
  @NonNull
  public final TextView internetDetailsButton;

  @NonNull
  public final TextView connectWifiText;

  @NonNull
  public final ProgressBar connectingProgress;

  @NonNull
  public final LinearLayout maskedWifiLayout;

  @NonNull
  public final TextView wifiNameText;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView wifiPasswordText;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * view1 and wifiNotesDivider are typed as plain View, so only View methods such as setVisibility
   * are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View wifiNotesDivider;

  /**
   * Named viewModel rather than mViewModel. This class never assigns it, so it is null until a
   * subclass does.
   */
  protected HomeGuideViewModel viewModel;

  /**
   * Argument order must match the assignments below. Since many neighbours share a type, a swapped
   * pair such as wifiNameText and wifiPasswordText would compile and put each text in the other's
   * view.
   */
  protected FragmentHomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout amenitiesSection, TextView textView1,
      ConstraintLayout wifiSetupLayout, TextView textView2, ConstraintLayout wifiCredentialsMissingLayout,
      TextView hasWifiText, TextView wifiSectionText, ConstraintLayout checkoutInstructionSection, TextView textView5,
      TextView wifiMaskedNoteText, LinearLayout linearLayout1, ConstraintLayout constraintLayout5,
      TextView textView7, TextView importantInfoText, TextView aboutTripButton, ConstraintLayout aboutTripSection,
      TextView textView10, ConstraintLayout homeLayoutSection, TextView textView11,
      ConstraintLayout houseRulesSection, TextView textView12, ConstraintLayout uncleanWifiContainer,
      LinearLayout searchAmenitiesButton, TextView textView13, AppCompatImageButton connectWifiButton,
      TextView internetDetailsButton, TextView connectWifiText, ProgressBar connectingProgress, LinearLayout maskedWifiLayout,
      TextView wifiNameText, TextView textView17, TextView wifiPasswordText, TextView textView19,
      LinearLayout linearLayout4, View view1, View wifiNotesDivider) {
    // ViewDataBinding receives the binding component, the root view and the count of observable
    // local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.amenitiesSection = amenitiesSection;
    this.textView1 = textView1;
    this.wifiSetupLayout = wifiSetupLayout;
    this.textView2 = textView2;
    this.wifiCredentialsMissingLayout = wifiCredentialsMissingLayout;
    this.hasWifiText = hasWifiText;
    this.wifiSectionText = wifiSectionText;
    this.checkoutInstructionSection = checkoutInstructionSection;
    this.textView5 = textView5;
    this.wifiMaskedNoteText = wifiMaskedNoteText;
    this.linearLayout1 = linearLayout1;
    this.constraintLayout5 = constraintLayout5;
    this.textView7 = textView7;
    this.importantInfoText = importantInfoText;
    this.aboutTripButton = aboutTripButton;
    this.aboutTripSection = aboutTripSection;
    this.textView10 = textView10;
    this.homeLayoutSection = homeLayoutSection;
    this.textView11 = textView11;
    this.houseRulesSection = houseRulesSection;
    this.textView12 = textView12;
    this.uncleanWifiContainer = uncleanWifiContainer;
    this.searchAmenitiesButton = searchAmenitiesButton;
    this.textView13 = textView13;
    this.connectWifiButton = connectWifiButton;
    this.internetDetailsButton = internetDetailsButton;
    this.connectWifiText = connectWifiText;
    this.connectingProgress = connectingProgress;
    this.maskedWifiLayout = maskedWifiLayout;
    this.wifiNameText = wifiNameText;
    this.textView17 = textView17;
    this.wifiPasswordText = wifiPasswordText;
    this.textView19 = textView19;
    this.linearLayout4 = linearLayout4;
    this.view1 = view1;
    this.wifiNotesDivider = wifiNotesDivider;
  }

  public abstract void setViewModel(@Nullable HomeGuideViewModel viewModel);

  @NonNull
  public static FragmentHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component and delegates to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the views are added to root. With a null root
    // nothing is attached and no layout params come from it.
    return ViewDataBinding.<FragmentHomeGuideBinding>inflateInternal(inflater, R.layout.fragment_home_guide, root, attachToRoot, component);
  }
}

/*
 * Binds the fragment_search_bar_guests_filter layout: constraint sections with labels, six
 * floating action buttons, apply and reset buttons, a chip container, an icon and a divider. One
 * bindable value, a GuestFilterScreen, is applied through the abstract setSearchFilter. The
 * constructor only stores the views it is given. The inflate pair ends in
 * ViewDataBinding.inflateInternal using DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miterio.guests.R;
import app.ui.guestfilter.GuestFilterScreen;

public abstract class SearchBarGuestsFilterBinding extends ViewDataBinding {

  /**
   * Filled from the constructor's root argument, not from _root, which the base class keeps as the
   * binding's root view.
   */
  @NonNull
  public final ConstraintLayout AdultsFilter;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ConstraintLayout section;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final LinearLayout chipGroup;

  @NonNull
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final ConstraintLayout sectionThree;

  @NonNull
  public final AppCompatButton resetButton;

  /**
   * Nullable and without a getter here, so the filter screen can only be read back through the
   * subclass.
   */
  @Bindable
  protected GuestFilterScreen mSearchFilter;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final FloatingActionButton fabOne;

  @NonNull
  public final FloatingActionButton fabTwo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FloatingActionButton fabThree;

  @NonNull
  public final FloatingActionButton fabFour;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabFive;

  @NonNull
  public final FloatingActionButton fabSix;

  @NonNull
  public final TextView labelNine;

  /**
   * Takes twenty-four view arguments after the base-class ones. Many share a type, including nine
   * TextViews and six FloatingActionButtons, so a misordered call still compiles and binds the
   * wrong view.
   */
  protected SearchBarGuestsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout root, TextView labelOne, TextView labelTwo, AppCompatButton applyButton
      , TextView labelThree, ConstraintLayout section, TextView labelFour, TextView labelFive
      , LinearLayout chipGroup, ConstraintLayout sectionTwo, TextView labelSix, TextView labelSeven
      , ConstraintLayout sectionThree, AppCompatButton resetButton, TextView labelEight
      , FloatingActionButton fabOne, FloatingActionButton fabTwo, ImageView icon, FloatingActionButton fabThree
      , FloatingActionButton fabFour, View divider, FloatingActionButton fabFive
      , FloatingActionButton fabSix, TextView labelNine) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only assignment whose field name differs from its argument name; every other field
    // copies the argument of the same name.
    this.AdultsFilter = root;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.applyButton = applyButton;
    this.labelThree = labelThree;
    this.section = section;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.chipGroup = chipGroup;
    this.sectionTwo = sectionTwo;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.sectionThree = sectionThree;
    this.resetButton = resetButton;
    this.labelEight = labelEight;
    this.fabOne = fabOne;
    this.fabTwo = fabTwo;
    this.icon = icon;
    this.fabThree = fabThree;
    this.fabFour = fabFour;
    this.divider = divider;
    this.fabFive = fabFive;
    this.fabSix = fabSix;
    this.labelNine = labelNine;
  }

  public abstract void setSearchFilter(@Nullable GuestFilterScreen searchFilter);

  @NonNull
  public static SearchBarGuestsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the four-argument overload is
    // deprecated.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarGuestsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must be one whose generated binding extends this class, or the cast
    // throws ClassCastException.
    return (SearchBarGuestsFilterBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.fragment_search_bar_guests_filter, root, attachToRoot, component);
  }

}

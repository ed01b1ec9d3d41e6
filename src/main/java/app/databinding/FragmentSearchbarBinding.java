/*
 * Exposes the views of the search bar layout, among them a Compose host, several text fields, a
 * horizontally scrolling filter strip and a close icon, so that a fragment can read or change them
 * directly. Inflation goes through inflateInternal with either the default component or a
 * component that is passed in. The two abstract setters are where a subclass receives the screen
 * and the expanded state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import app.search2.SearchBarScreen;

/**
 * Base type for the fragment_searchbar layout, bound to a SearchBarScreen and an expanded flag.
 */
public abstract class FragmentSearchbarBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout searchBar;

  /**
   * A ComposeView lets Compose content be placed inside this part of the view-based layout through
   * its setContent call.
   */
  public final ComposeView composeView;

  public final TextView datesText;

  public final TextView inputText;

  public final TextView guestsText;

  public final HorizontalScrollView filterScroll;

  public final ImageView closeIcon;

  public final LinearLayout dateRow;

  public final TextView unitsText;

  public final TextView countText;

  public final LinearLayout unitsRow;

  protected SearchBarScreen mViewModel;

  /**
   * A boxed Boolean, so besides true and false it can be null, both before setExpanded runs and
   * when null is passed.
   */
  protected Boolean mExpanded;

  /**
   * Views are stored by position. Swapping two arguments of the same type, such as two of the
   * TextViews, would still compile but would put the wrong view into a field.
   */
  protected FragmentSearchbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout searchBar, ComposeView composeView, TextView datesText,
      TextView inputText, TextView guestsText, HorizontalScrollView filterScroll,
      ImageView closeIcon, LinearLayout dateRow, TextView unitsText, TextView countText,
      LinearLayout unitsRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.searchBar = searchBar;
    this.composeView = composeView;
    this.datesText = datesText;
    this.inputText = inputText;
    this.guestsText = guestsText;
    this.filterScroll = filterScroll;
    this.closeIcon = closeIcon;
    this.dateRow = dateRow;
    this.unitsText = unitsText;
    this.countText = countText;
    this.unitsRow = unitsRow;
  }

  public abstract void setViewModel(SearchBarScreen viewModel);

  public abstract void setExpanded(Boolean expanded);

  public static FragmentSearchbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Casts whatever inflateInternal returns for fragment_searchbar. If the layout is bound to
    // another type, the cast throws ClassCastException.
    return (FragmentSearchbarBinding)inflateInternal(inflater, R.layout.fragment_searchbar, root, attachToRoot, component);
  }
}

/*
 * Holds typed references to the views of the fragment_booking_list layout and to the two objects
 * bound to it. The static inflate methods build an instance from that layout resource. The
 * abstract setters for the view model and presenter leave storing those objects to a subclass.
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miterio.app.ui.common.MaxHeightRecyclerView;
import com.miterio.guests.R;

import app.booking.BookingDataViewModel;
import booking.search.results.BookingListViewModel;

@SuppressWarnings("ALL")
public abstract class FragmentBookingListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView ListSearchResultSuggestions;

  @NonNull
  public final MaxHeightRecyclerView ListUnits;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout SuggestionsContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final ProgressBar progress;

  /**
   * Neither bound field is assigned in this class, so each stays null until a subclass sets it.
   */
  protected BookingListViewModel mViewModel;

  protected BookingDataViewModel mPresenter;

  /**
   * Arguments are positional, and three are renamed on assignment: bookingList goes to
   * ListSearchResultSuggestions, filterList to ListUnits and root to SuggestionsContainer. Because
   * several neighbours share a type, swapping title and subtitle, for example, would still compile
   * and wire the wrong widget.
   */
  protected FragmentBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout filterBar, ImageView icon, ImageView arrow,
      RecyclerView bookingList, MaxHeightRecyclerView filterList, LinearLayout header,
      TextView title, TextView subtitle, NestedScrollView scrollView, ConstraintLayout root,
      TextView emptyText, TextView retryText, AppBarLayout appBar, CollapsingToolbarLayout toolbar,
      ProgressBar progress) {
    // ViewDataBinding receives the binding component, the root view and the count of observable
    // local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filterBar = filterBar;
    this.icon = icon;
    this.arrow = arrow;
    this.ListSearchResultSuggestions = bookingList;
    this.ListUnits = filterList;
    this.header = header;
    this.title = title;
    this.subtitle = subtitle;
    this.scrollView = scrollView;
    this.SuggestionsContainer = root;
    this.emptyText = emptyText;
    this.retryText = retryText;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.progress = progress;
  }

  public abstract void setPresenter(@Nullable BookingDataViewModel presenter);

  public abstract void setViewModel(@Nullable BookingListViewModel viewModel);

  @NonNull
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component and delegates to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is not null the new views are
    // added to root. When root is null, nothing is attached and no layout params come from it.
    return ViewDataBinding.<FragmentBookingListBinding>inflateInternal(inflater, R.layout.fragment_booking_list, root, attachToRoot, component);
  }
}

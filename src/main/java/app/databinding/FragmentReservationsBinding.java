/*
 * Gives typed access to the reservations fragment's views: action buttons, a swipe-to-refresh
 * layout around a scroll view, a loading section with a retry button, header views, and two
 * recycler views, one for trips and one for suggestions. It declares six bound variables, three
 * objects and three flags for refreshing, empty and loading state, all set through abstract
 * setters that a subclass implements. Callers create it with the static inflate methods, which
 * inflate the reservations layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.LoadingBinding;
import app.injection.MainViewModel;
import app.injection.reservations.ReservationsDataViewModel;
import app.di.session.ReservationsViewModel;

public abstract  class FragmentReservationsBinding extends ViewDataBinding {
    // fields
    public final AppCompatButton searchButton;
    public final TextView titleText;
    public final Barrier barrier;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final AppCompatButton filterButton;
    public final TextView messageText;
    public final AppCompatButton retryButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout loadingLayout;
    public final AppCompatButton tripsButton;
    public final AppCompatButton sortButton;
    public final ImageView backImage;
    public final ImageView closeImage;
    public final TextView headerText;
    public final ImageView headerImage;
    /**
     * An included layout is exposed as its own LoadingBinding rather than as a view, so its views
     * are reached through this object.
     */
    public final LoadingBinding includedBinding;
    /**
     * tripList and suggestionList are separate recycler views, and each needs its own adapter to
     * show items.
     */
    public final RecyclerView tripList;
    public final TextView statusText;
    public final ImageView imageView1;
    public final TextView dateText;
    public final ImageView imageView2;
    public final RecyclerView suggestionList;
    // variables
    protected MainViewModel viewModel;
    /**
     * listener, adapterHelper and viewModel start null, and no getter exposes them here.
     */
    protected ReservationsDataViewModel listener;
    protected ReservationsViewModel adapterHelper;
    /**
     * The three flags are primitives, so they read false until their setters run and can never be
     * null like the object variables.
     */
    protected boolean isRefreshing;
    protected boolean isEmpty;
    protected boolean isLoading;
    protected FragmentReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton searchButton
      , TextView titleText
      , Barrier barrier
      , SwipeRefreshLayout refreshLayout
      , NestedScrollView scrollView
      , ConstraintLayout contentLayout
      , AppCompatButton filterButton
      , TextView messageText
      , AppCompatButton retryButton
      , ProgressBar progressBar
      , ConstraintLayout loadingLayout
      , AppCompatButton tripsButton
      , AppCompatButton sortButton
      , ImageView backImage
      , ImageView closeImage
      , TextView headerText
      , ImageView headerImage
      , LoadingBinding includedBinding
      , RecyclerView tripList
      , TextView statusText
      , ImageView imageView1
      , TextView dateText
      , ImageView imageView2
      , RecyclerView suggestionList
    ) {
        // The count passed up sizes the base class's observer table for fields that binding
        // expressions watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.titleText = titleText;
        this.barrier = barrier;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.filterButton = filterButton;
        this.messageText = messageText;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.tripsButton = tripsButton;
        this.sortButton = sortButton;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.headerText = headerText;
        this.headerImage = headerImage;
        this.includedBinding = includedBinding;
        this.tripList = tripList;
        this.statusText = statusText;
        this.imageView1 = imageView1;
        this.dateText = dateText;
        this.imageView2 = imageView2;
        this.suggestionList = suggestionList;
    }

    // getters and setters

    public abstract void setIsRefreshing(boolean IsRefreshing);
    public abstract void setIsEmpty(boolean IsEmpty);
    public abstract void setIsLoading(boolean IsLoading);
    public abstract void setViewModel(MainViewModel ViewModel);
    public abstract void setAdapterHelper(ReservationsDataViewModel AdapterHelper);
    public abstract void setListener(ReservationsViewModel Listener);

    // inflate

    public static FragmentReservationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which stays null unless the app installs one.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReservationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Takes an explicit component, inflates the reservations layout by id (attaching it to
        // parent only if asked), and casts the result.
        return (FragmentReservationsBinding) ViewDataBinding.inflateInternal(inflater, com.miterio.guests.R.layout.fragment_reservations, parent, attachToParent, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id: returns true without storing the value in any field.
        boolean variableSet = true;
        return variableSet;
    }
}

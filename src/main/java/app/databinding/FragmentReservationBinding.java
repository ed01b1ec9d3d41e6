/*
 * Holds typed references to the views of the fragment_reservation layout and declares two
 * view-model variables, a MainViewModel and a ReservationViewModel. Besides plain views, it keeps
 * two nested bindings for included layouts (ActionRowBinding and LoadingBinding), which the caller
 * drives through their own setters. inflate resolves the layout through
 * ViewDataBinding.inflateInternal; a concrete subclass passes every view to the protected
 * constructor and implements the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miterio.guests.R;

import app.injection.MainViewModel;
import binding.LoadingBinding;
import app.reservation.nav.ReservationViewModel;

public abstract class FragmentReservationBinding extends ViewDataBinding {

    /**
     * Unlike the other bindings here, the field has no m prefix. It is filled by the subclass's
     * setTripViewModel.
     */
    protected MainViewModel tripViewModel;

    /**
     * Backing field that the subclass's setReservationViewModel fills. The field name differs from
     * the setter name.
     */
    protected ReservationViewModel viewModel;

    public final TextView titleText;
    public final LinearLayout headerContainer;
    public final LinearLayout detailContainer;
    public final TextView dateText;
    public final ImageView statusIcon;
    public final TextView statusText;
    /**
     * A nested ActionRowBinding for an included row. Its icon, label, click action, enabled state,
     * selection and loading state are set through that binding's setters, as overridden in
     * ReservationActionBinding2.
     */
    public final ActionRowBinding snackBar;
    public final ImageView propertyImage;
    public final AppBarLayout appBar;
    public final ImageView coverImage;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * A nested binding from the binding package rather than app.databinding, held in place of the
     * included layout's root view.
     */
    public final LoadingBinding offlineBanner;
    public final ProgressBar loadingBar;
    /**
     * contentPager is a classic ViewPager while tabPager is a ViewPager2. A TabLayout is linked to
     * each through different library APIs, and the two are not interchangeable.
     */
    public final ViewPager contentPager;
    public final ImageView menuIcon;
    public final TabLayout tabBar;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    /**
     * A second TabLayout, separate from tabBar; the constructor receives it between toolbarTitle
     * and tabPager.
     */
    public final TabLayout secondaryTabBar;
    public final ViewPager2 tabPager;

    public abstract void setTripViewModel(@Nullable app.injection.MainViewModel tripViewModel);
    public abstract void setReservationViewModel(@Nullable app.reservation.nav.ReservationViewModel reservationViewModel);
    /**
     * Takes 20 views and nested bindings by position. Nested bindings arrive already built, so
     * their own views are resolved before this constructor runs.
     */
    protected FragmentReservationBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.LinearLayout headerContainer
        , @NonNull android.widget.LinearLayout detailContainer
        , @NonNull android.widget.TextView dateText
        , @NonNull android.widget.ImageView statusIcon
        , @NonNull android.widget.TextView statusText
        , @NonNull app.databinding.ActionRowBinding snackBar
        , @NonNull android.widget.ImageView propertyImage
        , @NonNull com.google.android.material.appbar.AppBarLayout appBar
        , @NonNull android.widget.ImageView coverImage
        , @NonNull com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , @NonNull binding.LoadingBinding offlineBanner
        , @NonNull android.widget.ProgressBar loadingBar
        , @NonNull androidx.viewpager.widget.ViewPager contentPager
        , @NonNull android.widget.ImageView menuIcon
        , @NonNull com.google.android.material.tabs.TabLayout tabBar
        , @NonNull androidx.appcompat.widget.Toolbar toolbar
        , @NonNull android.widget.TextView toolbarTitle
        , @NonNull com.google.android.material.tabs.TabLayout secondaryTabBar
        , @NonNull androidx.viewpager2.widget.ViewPager2 tabPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.headerContainer = headerContainer;
        this.detailContainer = detailContainer;
        this.dateText = dateText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.snackBar = snackBar;
        this.propertyImage = propertyImage;
        this.appBar = appBar;
        this.coverImage = coverImage;
        this.collapsingToolbar = collapsingToolbar;
        this.offlineBanner = offlineBanner;
        this.loadingBar = loadingBar;
        this.contentPager = contentPager;
        this.menuIcon = menuIcon;
        this.tabBar = tabBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.secondaryTabBar = secondaryTabBar;
        this.tabPager = tabPager;
    }
    @NonNull
    public static FragmentReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on DataBindingUtil's default component, which stays null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Casts the binding that inflateInternal builds for fragment_reservation. With
        // attachToRoot false, root only supplies layout parameters.
        return (FragmentReservationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation, root, attachToRoot, component);
    }
}

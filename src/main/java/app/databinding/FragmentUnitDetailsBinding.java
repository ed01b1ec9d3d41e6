/*
 * Holds every view of the fragment_unit_details layout as a public final field, assigned once in
 * the protected constructor. Instances come from inflate, which runs
 * ViewDataBinding.inflateInternal on that layout. Four protected variables, typed
 * CheckoutFlowViewModel, UnitMapViewModel, FavoriteUnitActions and BookingUnitDetailsViewModel,
 * pair with four abstract setters of the same types, so a subclass decides how each one reaches
 * the views. The included affirmMessage layout has its own LabelBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import app.favorites.FavoriteUnitActions;
import app.booking.details.BookingUnitDetailsViewModel;
import app.booking.details.UnitMapViewModel;

/**
 * Abstract; callers obtain an instance from inflate.
 */
public abstract class FragmentUnitDetailsBinding extends ViewDataBinding {

    public final ImageView favoriteToggle;
    /**
     * Google Maps MapView; this class makes no calls on it, so any forwarding of MapView lifecycle
     * calls happens outside.
     */
    public final com.google.android.gms.maps.MapView mapView;
    public final LinearLayout headerContainer;
    /**
     * Nested binding for an included layout; its views are reached as affirmMessage's own fields,
     * not as views of this class.
     */
    public final LabelBinding affirmMessage;
    public final TextView nameText;
    /**
     * No adapter is attached here, so the list shows items only once an adapter is set elsewhere.
     */
    public final androidx.recyclerview.widget.RecyclerView photosList;
    public final TextView homeButton;
    public final androidx.appcompat.widget.AppCompatButton favoriteButton;
    public final LinearLayout priceContainer;
    public final ImageView combinedFavoriteButton;
    public final ImageView shareButton;
    public final TextView locationText;
    public final TextView saveDatesButton;
    public final LinearLayout creditAvailableLabel;
    public final TextView amenitiesTitle;
    public final LinearLayout reviewsContainer;
    public final LinearLayout guestsContainer;
    public final TextView bedroomsText;
    public final TextView guestsSelection;
    public final TextView sleepsText;
    public final ImageView backButton;
    /**
     * Typed as ProgressBar.
     */
    public final ProgressBar bookNowButton;
    /**
     * Typed as RecyclerView, with no adapter set in this class.
     */
    public final androidx.recyclerview.widget.RecyclerView payLaterButton;
    public final ImageView virtualTourButton;
    /**
     * Typed as NestedScrollView.
     */
    public final androidx.core.widget.NestedScrollView inclusionsSection;
    public final ImageView payLaterLabel;
    public final TextView bookNowLabel;
    public final androidx.appcompat.widget.AppCompatButton priceBreakdownButton;
    public final TextView descriptionText;
    public final LinearLayout similarHomesSection;
    public final LinearLayout affirmPromoContainer;
    public final TextView houseRulesTitle;
    public final TextView bookButton;
    public final LinearLayout tabsContainer;
    /**
     * TabLayout and the ViewPager2 below are held side by side; this class does not link them.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final androidx.recyclerview.widget.RecyclerView similarHomesList;
    public final TextView cityLabel;
    public final TextView unitNameLabel;
    public final TextView unitTitleLabel;
    public final TextView reviewsButton;
    public final LinearLayout cancellationContainer;
    public final TextView unitDescription;
    public final TextView addressCard;
    public final TextView totalPriceLabel;
    /**
     * Standard RatingBar; any rating value is set from outside this class.
     */
    public final RatingBar ratingBar;
    public final TextView reviewsCountLabel;
    public final LinearLayout totalPriceContainer;
    public final TextView priceRangeLabel;
    /**
     * Material AppBarLayout, held alongside collapsingToolbar and toolbar.
     */
    public final com.google.android.material.appbar.AppBarLayout calendarContainer;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    /**
     * Typed as ProgressBar.
     */
    public final ProgressBar saveDatesContainer;
    public final ImageView combinedShareButton;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView unitNameHeader;
    /**
     * Same type as the setMapViewModel argument; this and the other three protected variables
     * start null until assigned.
     */
    protected checkout.CheckoutFlowViewModel mMapHandler;
    /**
     * Same type as the setDetailsViewModel argument.
     */
    protected app.booking.details.UnitMapViewModel mDetailsViewModel;
    /**
     * Same type as the setUnitHandler argument.
     */
    protected app.favorites.FavoriteUnitActions mUnitHandler;
    /**
     * Same type as the setUnitViewModel argument.
     */
    protected app.booking.details.BookingUnitDetailsViewModel mUnitViewModel;

    /**
     * Each of the 55 view arguments is stored in the field of the same name, so the argument order
     * must follow the layout's concrete binding exactly.
     */
    protected FragmentUnitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView favoriteToggle, com.google.android.gms.maps.MapView mapView, LinearLayout headerContainer, LabelBinding affirmMessage, TextView nameText, androidx.recyclerview.widget.RecyclerView photosList, TextView homeButton, androidx.appcompat.widget.AppCompatButton favoriteButton, LinearLayout priceContainer, ImageView combinedFavoriteButton, ImageView shareButton, TextView locationText, TextView saveDatesButton, LinearLayout creditAvailableLabel, TextView amenitiesTitle, LinearLayout reviewsContainer, LinearLayout guestsContainer, TextView bedroomsText, TextView guestsSelection, TextView sleepsText, ImageView backButton, ProgressBar bookNowButton, androidx.recyclerview.widget.RecyclerView payLaterButton, ImageView virtualTourButton, androidx.core.widget.NestedScrollView inclusionsSection, ImageView payLaterLabel, TextView bookNowLabel, androidx.appcompat.widget.AppCompatButton priceBreakdownButton, TextView descriptionText, LinearLayout similarHomesSection, LinearLayout affirmPromoContainer, TextView houseRulesTitle, TextView bookButton, LinearLayout tabsContainer, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, androidx.recyclerview.widget.RecyclerView similarHomesList, TextView cityLabel, TextView unitNameLabel, TextView unitTitleLabel, TextView reviewsButton, LinearLayout cancellationContainer, TextView unitDescription, TextView addressCard, TextView totalPriceLabel, RatingBar ratingBar, TextView reviewsCountLabel, LinearLayout totalPriceContainer, TextView priceRangeLabel, com.google.android.material.appbar.AppBarLayout calendarContainer, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, ProgressBar saveDatesContainer, ImageView combinedShareButton, androidx.appcompat.widget.Toolbar toolbar, TextView unitNameHeader) {


        // _localFieldCount tells ViewDataBinding how many observable slots the concrete binding
        // uses.
        super(_bindingComponent, _root, _localFieldCount);

        this.favoriteToggle = favoriteToggle;
        this.mapView = mapView;
        this.headerContainer = headerContainer;
        // Stores the included layout's binding object, not its root view.
        this.affirmMessage = affirmMessage;
        this.nameText = nameText;
        this.photosList = photosList;
        this.homeButton = homeButton;
        this.favoriteButton = favoriteButton;
        this.priceContainer = priceContainer;
        this.combinedFavoriteButton = combinedFavoriteButton;
        this.shareButton = shareButton;
        this.locationText = locationText;
        this.saveDatesButton = saveDatesButton;
        this.creditAvailableLabel = creditAvailableLabel;
        this.amenitiesTitle = amenitiesTitle;
        this.reviewsContainer = reviewsContainer;
        this.guestsContainer = guestsContainer;
        this.bedroomsText = bedroomsText;
        this.guestsSelection = guestsSelection;
        this.sleepsText = sleepsText;
        this.backButton = backButton;
        this.bookNowButton = bookNowButton;
        this.payLaterButton = payLaterButton;
        this.virtualTourButton = virtualTourButton;
        this.inclusionsSection = inclusionsSection;
        this.payLaterLabel = payLaterLabel;
        this.bookNowLabel = bookNowLabel;
        this.priceBreakdownButton = priceBreakdownButton;
        this.descriptionText = descriptionText;
        this.similarHomesSection = similarHomesSection;
        this.affirmPromoContainer = affirmPromoContainer;
        this.houseRulesTitle = houseRulesTitle;
        this.bookButton = bookButton;
        this.tabsContainer = tabsContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.similarHomesList = similarHomesList;
        this.cityLabel = cityLabel;
        this.unitNameLabel = unitNameLabel;
        this.unitTitleLabel = unitTitleLabel;
        this.reviewsButton = reviewsButton;
        this.cancellationContainer = cancellationContainer;
        this.unitDescription = unitDescription;
        this.addressCard = addressCard;
        this.totalPriceLabel = totalPriceLabel;
        this.ratingBar = ratingBar;
        this.reviewsCountLabel = reviewsCountLabel;
        this.totalPriceContainer = totalPriceContainer;
        this.priceRangeLabel = priceRangeLabel;
        this.calendarContainer = calendarContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.saveDatesContainer = saveDatesContainer;
        this.combinedShareButton = combinedShareButton;
        this.toolbar = toolbar;
        this.unitNameHeader = unitNameHeader;

    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() when the caller has no component of its own.
     */
    public static FragmentUnitDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnitDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires R.layout.fragment_unit_details to inflate to this binding type;
        // otherwise it throws ClassCastException.
        return (FragmentUnitDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unit_details, root, attachToRoot, component);
    }

    /**
     * Abstract; takes a CheckoutFlowViewModel, the type of mMapHandler.
     */
    public abstract void setMapViewModel(checkout.CheckoutFlowViewModel MapViewModel);

    /**
     * Abstract; takes a UnitMapViewModel, the type of mDetailsViewModel.
     */
    public abstract void setDetailsViewModel(UnitMapViewModel DetailsViewModel);

    /**
     * Abstract; takes a FavoriteUnitActions, the type of mUnitHandler.
     */
    public abstract void setUnitHandler(FavoriteUnitActions UnitHandler);

    /**
     * Abstract; takes a BookingUnitDetailsViewModel, the type of mUnitViewModel.
     */
    public abstract void setUnitViewModel(BookingUnitDetailsViewModel UnitViewModel);
}

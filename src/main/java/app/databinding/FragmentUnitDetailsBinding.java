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
 * Abstract binding for fragment_unit_details. It exposes every view that has an id as a final
 * field, assigned once in the constructor. The four abstract setters supply the variables the
 * layout expressions read. The generated subclass implements them and schedules a rebind whenever
 * one changes.
 */
public abstract class FragmentUnitDetailsBinding extends ViewDataBinding {

    public final ImageView imageHeader;
    /**
     * MapView requires its host to forward lifecycle calls such as onCreate, onResume and
     * onDestroy. The binding only holds the reference and forwards nothing.
     */
    public final com.google.android.gms.maps.MapView mapView;
    public final LinearLayout headerContainer;
    /**
     * Binding of an included layout. Its own variables are set through this object, not through
     * the parent's setters.
     */
    public final LabelBinding affirmMessage;
    public final TextView nameText;
    /**
     * The RecyclerViews and the ViewPager2 are exposed without adapters. The host must attach
     * adapters and data.
     */
    public final androidx.recyclerview.widget.RecyclerView photosList;
    public final TextView ratingText;
    public final androidx.appcompat.widget.AppCompatButton reserveButton;
    public final LinearLayout priceContainer;
    public final ImageView shareIcon;
    public final ImageView favoriteIcon;
    public final TextView locationText;
    public final TextView addressText;
    public final LinearLayout amenitiesContainer;
    public final TextView amenitiesTitle;
    public final LinearLayout reviewsContainer;
    public final LinearLayout detailsContainer;
    public final TextView bedroomsText;
    public final TextView bathroomsText;
    public final TextView sleepsText;
    public final ImageView reviewsIcon;
    public final ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView reviewsList;
    public final ImageView galleryIcon;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final ImageView backIcon;
    public final TextView priceText;
    public final androidx.appcompat.widget.AppCompatButton moreDetailsButton;
    public final TextView descriptionText;
    public final LinearLayout policiesContainer;
    public final LinearLayout houseRulesContainer;
    public final TextView houseRulesTitle;
    public final TextView houseRulesText;
    public final LinearLayout tabsContainer;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final androidx.recyclerview.widget.RecyclerView similarHomesList;
    public final TextView checkInText;
    public final TextView checkOutText;
    public final TextView guestsText;
    public final TextView petsText;
    public final LinearLayout cancellationContainer;
    public final TextView cancellationText;
    public final TextView cancellationTitle;
    public final TextView cancellationPolicyText;
    public final RatingBar ratingBar;
    public final TextView reviewCountText;
    public final LinearLayout mapContainer;
    public final TextView nameTitleText;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final ProgressBar loadingProgress;
    public final ImageView closeIcon;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView toolbarTitle;
    protected checkout.CheckoutFlowViewModel mMapHandler;
    protected app.booking.details.UnitMapViewModel mDetailsViewModel;
    protected app.favorites.FavoriteUnitActions mUnitHandler;
    protected app.booking.details.BookingUnitDetailsViewModel mUnitViewModel;

    protected FragmentUnitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView imageHeader, com.google.android.gms.maps.MapView mapView, LinearLayout headerContainer, LabelBinding affirmMessage, TextView nameText, androidx.recyclerview.widget.RecyclerView photosList, TextView ratingText, androidx.appcompat.widget.AppCompatButton reserveButton, LinearLayout priceContainer, ImageView shareIcon, ImageView favoriteIcon, TextView locationText, TextView addressText, LinearLayout amenitiesContainer, TextView amenitiesTitle, LinearLayout reviewsContainer, LinearLayout detailsContainer, TextView bedroomsText, TextView bathroomsText, TextView sleepsText, ImageView reviewsIcon, ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView reviewsList, ImageView galleryIcon, androidx.core.widget.NestedScrollView scrollView, ImageView backIcon, TextView priceText, androidx.appcompat.widget.AppCompatButton moreDetailsButton, TextView descriptionText, LinearLayout policiesContainer, LinearLayout houseRulesContainer, TextView houseRulesTitle, TextView houseRulesText, LinearLayout tabsContainer, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, androidx.recyclerview.widget.RecyclerView similarHomesList, TextView checkInText, TextView checkOutText, TextView guestsText, TextView petsText, LinearLayout cancellationContainer, TextView cancellationText, TextView cancellationTitle, TextView cancellationPolicyText, RatingBar ratingBar, TextView reviewCountText, LinearLayout mapContainer, TextView nameTitleText, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, ProgressBar loadingProgress, ImageView closeIcon, androidx.appcompat.widget.Toolbar toolbar, TextView toolbarTitle) {


        // _localFieldCount tells the base class how many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);

        this.imageHeader = imageHeader;
        this.mapView = mapView;
        this.headerContainer = headerContainer;
        this.affirmMessage = affirmMessage;
        this.nameText = nameText;
        this.photosList = photosList;
        this.ratingText = ratingText;
        this.reserveButton = reserveButton;
        this.priceContainer = priceContainer;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.locationText = locationText;
        this.addressText = addressText;
        this.amenitiesContainer = amenitiesContainer;
        this.amenitiesTitle = amenitiesTitle;
        this.reviewsContainer = reviewsContainer;
        this.detailsContainer = detailsContainer;
        this.bedroomsText = bedroomsText;
        this.bathroomsText = bathroomsText;
        this.sleepsText = sleepsText;
        this.reviewsIcon = reviewsIcon;
        this.progressBar = progressBar;
        this.reviewsList = reviewsList;
        this.galleryIcon = galleryIcon;
        this.scrollView = scrollView;
        this.backIcon = backIcon;
        this.priceText = priceText;
        this.moreDetailsButton = moreDetailsButton;
        this.descriptionText = descriptionText;
        this.policiesContainer = policiesContainer;
        this.houseRulesContainer = houseRulesContainer;
        this.houseRulesTitle = houseRulesTitle;
        this.houseRulesText = houseRulesText;
        this.tabsContainer = tabsContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.similarHomesList = similarHomesList;
        this.checkInText = checkInText;
        this.checkOutText = checkOutText;
        this.guestsText = guestsText;
        this.petsText = petsText;
        this.cancellationContainer = cancellationContainer;
        this.cancellationText = cancellationText;
        this.cancellationTitle = cancellationTitle;
        this.cancellationPolicyText = cancellationPolicyText;
        this.ratingBar = ratingBar;
        this.reviewCountText = reviewCountText;
        this.mapContainer = mapContainer;
        this.nameTitleText = nameTitleText;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.loadingProgress = loadingProgress;
        this.closeIcon = closeIcon;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;

    }

    /**
     * Uses the process-wide default binding component.
     */
    public static FragmentUnitDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnitDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentUnitDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unit_details, root, attachToRoot, component);
    }

    /**
     * Each setter stores one layout variable. Any of them may be left unset. Expressions that
     * depend on an unset variable fall back to their default values.
     */
    public abstract void setMapViewModel(checkout.CheckoutFlowViewModel MapViewModel);

    public abstract void setDetailsViewModel(UnitMapViewModel DetailsViewModel);

    public abstract void setUnitHandler(FavoriteUnitActions UnitHandler);

    public abstract void setUnitViewModel(BookingUnitDetailsViewModel UnitViewModel);
}

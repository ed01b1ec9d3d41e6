/*
 * Keeps the unit details screen in step with its view models and its favorites handler. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings() later takes and clears those bits under the lock, re-registers each LiveData
 * it reads, and pushes text, drawables and visibility into the view groups whose masks match.
 * Every click listener carries a numeric source id, and onClick() or _internalCallbackInvoke()
 * uses it to route the tap to the unit view model or the favorites handler. The included
 * LabelBinding gets the same lifecycle owner and invalidation as this binding, counts toward its
 * pending state, and is executed at the end of every pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.miterio.model.booking.BookingQuote;
import com.miterio.model.booking.BookingQuoteTotal;
import com.miterio.model.booking.DateRange;
import com.miterio.model.booking.GuestFilter;
import com.miterio.model.booking.UnitDetails;
import com.miterio.model.booking.UnitReview;

import java.util.List;

import checkout.CheckoutFlowViewModel;
import app.booking.details.BookingUnitDetailsViewModel;
import app.booking.details.UnitMapViewModel;
import app.modal.ModalViewModel;
import app.favorites.FavoriteUnitActions;
import adapters.ViewBindingAdapters;
import extensions.ViewExtensions;
import callback.ClickListener;
import callback.CallbackHandler;

/**
 * Binds the unit details screen to its view models. Each input owns one bit in mDirtyFlags, and
 * executeBindings() redraws only the view groups whose mask overlaps the bits set since the last pass. Bit
 * 0x10000 means every group is stale.
 */
public class UnitDetailBinding extends FragmentUnitDetailsBinding implements ClickListener.ClickHandler,  CallbackHandler.CallbackListener {

    /**
     * Describes the single included layout. It is static, so every instance maps its views with
     * the same table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to the bindings array slots 37 to 55, which mapBindings() uses to
     * place those views. Together with the include in slot 36 and the root in slot 0, these slots
     * fill the 56-entry array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers the included affirm_promotional_message layout. The constructor reads that
        // include from slot 36 and casts it to LabelBinding. 56 is the size of the
        // bindings array, and the highest slot used is 55.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // The first argument, 28, is the slot of the LinearLayout that holds the include. The
        // include's layout name, its slot and its layout resource are given as three parallel
        // arrays, one entry each.
        sIncludes.setIncludes(
            28, new String[] {"affirm_promotional_message"},
            new int[] {36}, new int[] {com.miterio.guests.R.layout.affirm_promotional_message});
        // Only the slot number is stored for each id. The constructor's casts then decide each
        // view's type, so a layout change that swaps the kind of view behind one of these ids
        // fails there with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.miterio.guests.R.id.collapsing, 37);
        sViewsWithIds.put(com.miterio.guests.R.id.UnitImageViewpager, 38);
        sViewsWithIds.put(com.miterio.guests.R.id.UnitImageDots, 39);
        sViewsWithIds.put(com.miterio.guests.R.id.FSCBannerLabel, 40);
        sViewsWithIds.put(com.miterio.guests.R.id.toolbar, 41);
        sViewsWithIds.put(com.miterio.guests.R.id.CombinedButtonContainer, 42);
        sViewsWithIds.put(com.miterio.guests.R.id.SplitPaymentBannerLabel, 43);
        sViewsWithIds.put(com.miterio.guests.R.id.Filters, 44);
        sViewsWithIds.put(com.miterio.guests.R.id.DatesLabel, 45);
        sViewsWithIds.put(com.miterio.guests.R.id.GuestsLabel, 46);
        sViewsWithIds.put(com.miterio.guests.R.id.UnitInfoGrid, 47);
        sViewsWithIds.put(com.miterio.guests.R.id.UnitAmenitySection, 48);
        sViewsWithIds.put(com.miterio.guests.R.id.AmenitiesLabel, 49);
        sViewsWithIds.put(com.miterio.guests.R.id.AmenityGrid, 50);
        sViewsWithIds.put(com.miterio.guests.R.id.UnitOverViewSection, 51);
        sViewsWithIds.put(com.miterio.guests.R.id.AddressSection, 52);
        sViewsWithIds.put(com.miterio.guests.R.id.AddressMapView, 53);
        sViewsWithIds.put(com.miterio.guests.R.id.HomeAddress, 54);
        sViewsWithIds.put(com.miterio.guests.R.id.SimilarHomesLabel, 55);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These listener fields are final and are built once in the constructor. Each holds this
     * binding and a source id, and onClick() chooses the action from that id. The action comes
     * from the id, not from the field name.
     */
    @Nullable
    private final View.OnClickListener mOnHomeClick;
    @Nullable
    private final View.OnClickListener mOnBackClick;
    @Nullable
    private final View.OnClickListener mOnPriceClick;
    @Nullable
    private final View.OnClickListener mOnFavoriteClick;
    @Nullable
    private final View.OnClickListener mOnFavoriteToggleClick;
    @Nullable
    private final View.OnClickListener mOnMapClick;
    @Nullable
    private final View.OnClickListener mOnReviewsClick;
    @Nullable
    private final View.OnClickListener mOnAmenitiesClick;
    /**
     * This is the only callback-style handler. It is built with id 13 and handed to
     * ViewExtensions.setOnClick() for addressCard, because that call takes a Kotlin function
     * rather than a View.OnClickListener.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mOnTotalChange;
    @Nullable
    private final View.OnClickListener mOnShareClick;
    @Nullable
    private final View.OnClickListener mOnGuestsClick;
    @Nullable
    private final View.OnClickListener mOnBookClick;
    @Nullable
    private final View.OnClickListener mOnGalleryClick;
    @Nullable
    private final View.OnClickListener mOnCombinedShareClick;
    @Nullable
    private final View.OnClickListener mOnCloseClick;
    // property data
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into 56 slots using the two static tables. The resulting array goes
     * to the private constructor, which casts each slot and wires the listeners.
     */
    public UnitDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * 12 matches the twelve local field ids, 0 to 11, that onFieldChange() dispatches on. Each cast below
     * assumes the view in that slot has exactly that type.
     */
    private UnitDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (app.databinding.LabelBinding) bindings[36]
            , (android.widget.TextView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[48]
            , (com.google.android.material.tabs.TabLayout) bindings[39]
            , (androidx.viewpager2.widget.ViewPager2) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RatingBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[37]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[41]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings() has already put these views in the array before their tags are cleared
        // here. The same list of views is written to later in executeBindings().
        this.favoriteToggle.setTag(null);
        // Registers the included LabelBinding, taken from slot 36, as a child of this binding.
        this.setContainedBinding(affirmMessage);
        this.homeButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.combinedFavoriteButton.setTag(null);
        this.shareButton.setTag(null);
        this.saveDatesButton.setTag(null);
        this.creditAvailableLabel.setTag(null);
        this.guestsContainer.setTag(null);
        this.guestsSelection.setTag(null);
        this.backButton.setTag(null);
        this.bookNowButton.setTag(null);
        this.payLaterButton.setTag(null);
        this.virtualTourButton.setTag(null);
        this.inclusionsSection.setTag(null);
        this.payLaterLabel.setTag(null);
        this.bookNowLabel.setTag(null);
        this.priceBreakdownButton.setTag(null);
        this.similarHomesSection.setTag(null);
        this.affirmPromoContainer.setTag(null);
        this.bookButton.setTag(null);
        this.cityLabel.setTag(null);
        this.unitNameLabel.setTag(null);
        this.unitTitleLabel.setTag(null);
        this.reviewsButton.setTag(null);
        this.unitDescription.setTag(null);
        this.addressCard.setTag(null);
        this.totalPriceLabel.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewsCountLabel.setTag(null);
        this.totalPriceContainer.setTag(null);
        this.priceRangeLabel.setTag(null);
        this.calendarContainer.setTag(null);
        this.saveDatesContainer.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is the only view held in a field of this class.
        // Every other view goes to the superclass constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.combinedShareButton.setTag(null);
        this.unitNameHeader.setTag(null);
        setRootTag(root);
        // listeners
        mOnHomeClick = new ClickListener(this, 11);
        mOnBackClick = new ClickListener(this, 2);
        mOnPriceClick = new ClickListener(this, 14);
        mOnFavoriteClick = new ClickListener(this, 15);
        mOnFavoriteToggleClick = new ClickListener(this, 3);
        mOnMapClick = new ClickListener(this, 9);
        mOnReviewsClick = new ClickListener(this, 12);
        mOnAmenitiesClick = new ClickListener(this, 10);
        // Id 13 belongs to this handler alone. _internalCallbackInvoke() never reads the id, so
        // every callback opens the price breakdown.
        mOnTotalChange = new CallbackHandler(this, 13);
        mOnShareClick = new ClickListener(this, 6);
        mOnGuestsClick = new ClickListener(this, 8);
        mOnBookClick = new ClickListener(this, 7);
        mOnGalleryClick = new ClickListener(this, 1);
        mOnCombinedShareClick = new ClickListener(this, 4);
        mOnCloseClick = new ClickListener(this, 5);
        // invalidate all
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and change callbacks use, so a bit
        // set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings() runs the include at
        // the end of each pass.
        if (affirmMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here. Every mask tested in executeBindings() contains
                // 0x10000, so this one bit makes every group rerun.
                mDirtyFlags = 0x10000L;
        }
        // Forwards the full invalidation to the include before the rebind request, so one pass
        // redraws both bindings.
        affirmMessage.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the first argument of updateLiveDataRegistration() in
        // executeBindings(). For example, slot 2 is mMapHandler's progress state and slot 8 is the
        // unit view model's progress state. A true result tells the base class that something
        // changed. Any id outside 0 to 11 returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeDateRange((androidx.lifecycle.MutableLiveData<com.miterio.model.booking.DateRange>) object, fieldId);
        case 1 :
            return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeBookingFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeSavingFlag((LiveData<Boolean>) object, fieldId);
        case 4 :
            return onChangeFavoriteIds((LiveData<java.util.List<java.lang.String>>) object, fieldId);
        case 5 :
            return onChangeSplitPaymentFlag((LiveData<Boolean>) object, fieldId);
        case 6 :
            return onChangeQuote((androidx.lifecycle.MutableLiveData<com.miterio.model.booking.BookingQuote>) object, fieldId);
        case 7 :
            return onChangeAffirmBinding((app.databinding.LabelBinding) object, fieldId);
        case 8 :
            return onChangeAvailabilityFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 9 :
            return onChangeUnitDetails((LiveData<com.miterio.model.booking.UnitDetails>) object, fieldId);
        case 10 :
            return onChangeGuestFilter((androidx.lifecycle.MutableLiveData<com.miterio.model.booking.GuestFilter>) object, fieldId);
        case 11 :
            return onChangeTripProtectionFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks slot 0 dirty. Any other id returns false and leaves mDirtyFlags alone.
     * Bit 0x1 reruns mask 0x18001, which rebuilds the save-dates button text.
     */
    private boolean onChangeDateRange(androidx.lifecycle.MutableLiveData<com.miterio.model.booking.DateRange> DateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x18002, which sets the visibility of the book-now and pay-later views
     * from the loading value.
     */
    private boolean onChangeLoadingFlag(LiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered to mMapHandler's progress state. Bit 0x4 reruns the availability group,
     * mask 0x1a104.
     */
    private boolean onChangeBookingFlag(androidx.lifecycle.LiveData<java.lang.Boolean> BookingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the unit view model's credit-available LiveData. Bit 0x8 reruns only mask
     * 0x18008, the creditAvailableLabel visibility.
     */
    private boolean onChangeSavingFlag(LiveData<Boolean> SavingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the handler's favorite list. Bit 0x10 reruns masks 0x19210 and 0x19250, which
     * read the list again and redraw both favorite icons.
     */
    private boolean onChangeFavoriteIds(LiveData<java.util.List<java.lang.String>> FavoriteIds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds similarHomesVisible. Bit 0x20 reruns only mask 0x18020.
     */
    private boolean onChangeSplitPaymentFlag(LiveData<Boolean> SplitPaymentFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns masks 0x18040 and 0x18240. The first switches which price views show,
     * depending on whether a quote is present. The second rebuilds the total price text.
     */
    private boolean onChangeQuote(androidx.lifecycle.MutableLiveData<com.miterio.model.booking.BookingQuote> Quote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAffirmBinding(app.databinding.LabelBinding AffirmBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the unit view model's progress state. Bit 0x100 reruns the availability group,
     * mask 0x1a104, which slot 2 also drives.
     */
    private boolean onChangeAvailabilityFlag(androidx.lifecycle.LiveData<java.lang.Boolean> AvailabilityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns mask 0x18200, which sets the names, description, rating, review count and
     * price range. It also reruns 0x18240 and 0x19210, because the total text and the favorite
     * state both depend on the details too.
     */
    private boolean onChangeUnitDetails(LiveData<com.miterio.model.booking.UnitDetails> UnitDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns mask 0x18400, which rebuilds the guest summary text.
     */
    private boolean onChangeGuestFilter(androidx.lifecycle.MutableLiveData<com.miterio.model.booking.GuestFilter> GuestFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getAffirmEligible(). Bit 0x800 reruns mask 0x18800, which shows or hides
     * affirmPromoContainer.
     */
    private boolean onChangeTripProtectionFlag(LiveData<Boolean> TripProtectionFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so its LiveData is observed over the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        affirmMessage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The value is kept in mMapHandler, which executeBindings() reads as appViewModel. Its bit, 0x2000, appears
     * only in mask 0x1a104, so replacing it reruns only the availability and visibility group.
     */
    @Override
    public void setMapViewModel(@Nullable CheckoutFlowViewModel MapViewModel) {
        this.mMapHandler = MapViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setDetailsViewModel(@Nullable UnitMapViewModel DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
    }

    /**
     * Inside the main block, bit 0x1000 is part of masks 0x19210 and 0x19250 only. A new handler
     * therefore reads its favorite list again and redraws both favorite icons. Id 74 is the same
     * id that setVariable() routes to this setter.
     */
    @Override
    public void setUnitHandler(@Nullable FavoriteUnitActions UnitHandler) {
        this.mUnitHandler = UnitHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 is in every group mask tested in executeBindings(). A new unit view model
     * therefore re-registers all of its LiveData and redraws each data group. The listener block,
     * gated on 0x10000 alone, is not rerun.
     */
    @Override
    public void setUnitViewModel(@Nullable BookingUnitDetailsViewModel UnitViewModel) {
        this.mUnitViewModel = UnitViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View view) {
        switch(sourceId) {
            // Id 14 is mOnPriceClick, attached to priceBreakdownButton.
            case 14: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitViewModelJavaLangObjectNull) {

                    unitViewModel.onMoreDetailsClicked();
                }
                break;
            }
            // Id 15 is mOnFavoriteClick on favoriteButton. Like id 7 on bookButton, it calls
            // onBookNowClicked().
            case 15: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitViewModelJavaLangObjectNull) {

                    unitViewModel.onBookNowClicked();
                }
                break;
            }
            // Id 3, on favoriteToggle, flips the current membership. For example, with the list
            // ["a", "b"] and unit id "b", contains() is true, so setFavorite() receives false.
            // Nothing happens while the list value or the details value is null. The values are
            // read at tap time, not from the last binding pass.
            case 3: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitHandler
                FavoriteUnitActions unitHandler = mUnitHandler;
                // unitHandler != null
                boolean unitHandlerJavaLangObjectNull = false;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitHandlerJavaLangObjectNull = (unitHandler) != (null);
                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitHandlerJavaLangObjectNull && unitViewModelJavaLangObjectNull) {

                    // unitViewModel.unitDetails
                    LiveData<UnitDetails> unitViewModelUnitDetails = unitViewModel.getUnitDetails();

                    boolean unitViewModelUnitDetailsJavaLangObjectNull = false;
                    unitViewModelUnitDetailsJavaLangObjectNull = (unitViewModelUnitDetails) != (null);
                    if (unitViewModelUnitDetailsJavaLangObjectNull) {

                        // unitViewModel.unitDetails.getValue()
                        UnitDetails unitViewModelUnitDetailsF = unitViewModelUnitDetails.getValue();
                        // unitHandler.favoriteUnitNames
                        LiveData<List<String>> unitHandlerFavoriteUnitNames = unitHandler.getFavoriteUnitNames();

                        boolean unitHandlerFavoriteUnitNamesJavaLangObjectNull = false;
                        unitHandlerFavoriteUnitNamesJavaLangObjectNull = (unitHandlerFavoriteUnitNames) != (null);
                        if (unitHandlerFavoriteUnitNamesJavaLangObjectNull) {

                            // unitHandler.favoriteUnitNames.getValue()
                            List<String> unitHandlerFavoriteUnitNamesF = unitHandlerFavoriteUnitNames.getValue();
                            if (((unitHandlerFavoriteUnitNamesF) != (null)) && ((unitViewModelUnitDetailsF) != (null))) {

                                boolean isFavorite = unitHandlerFavoriteUnitNamesF.contains(unitViewModelUnitDetailsF.getId());
                                unitHandler.setFavorite(unitViewModelUnitDetailsF, isFavorite == false);
                            }
                        }
                    }
                }
                break;
            }
            // Id 8 is on reviewsCountLabel. It and id 12 on reviewsButton both call
            // onShowReviewsClicked().
            case 8: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitViewModelJavaLangObjectNull) {

                    unitViewModel.onShowReviewsClicked();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitViewModelJavaLangObjectNull) {

                    unitViewModel.onShowReviewsClicked();
                }
                break;
            }
            // Id 5, attached to combinedFavoriteButton, repeats the toggle of id 3. Both favorite
            // icons therefore flip the same state, and executeBindings() redraws both when the
            // list changes.
            case 5: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitHandler
                FavoriteUnitActions unitHandler = mUnitHandler;
                // unitHandler != null
                boolean unitHandlerJavaLangObjectNull = false;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitHandlerJavaLangObjectNull = (unitHandler) != (null);
                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitHandlerJavaLangObjectNull && unitViewModelJavaLangObjectNull) {

                    // unitViewModel.unitDetails
                    LiveData<UnitDetails> unitViewModelUnitDetails = unitViewModel.getUnitDetails();

                    boolean unitViewModelUnitDetailsJavaLangObjectNull = false;
                    unitViewModelUnitDetailsJavaLangObjectNull = (unitViewModelUnitDetails) != (null);
                    if (unitViewModelUnitDetailsJavaLangObjectNull) {

                        // unitViewModel.unitDetails.getValue()
                        UnitDetails unitViewModelUnitDetailsF = unitViewModelUnitDetails.getValue();
                        // unitHandler.favoriteUnitNames
                        LiveData<List<String>> unitHandlerFavoriteUnitNames = unitHandler.getFavoriteUnitNames();

                        boolean unitHandlerFavoriteUnitNamesJavaLangObjectNull = false;
                        unitHandlerFavoriteUnitNamesJavaLangObjectNull = (unitHandlerFavoriteUnitNames) != (null);
                        if (unitHandlerFavoriteUnitNamesJavaLangObjectNull) {

                            // unitHandler.favoriteUnitNames.getValue()
                            List<String> unitHandlerFavoriteUnitNamesF = unitHandlerFavoriteUnitNames.getValue();
                            if (((unitHandlerFavoriteUnitNamesF) != (null)) && ((unitViewModelUnitDetailsF) != (null))) {

                                boolean isFavorite = unitHandlerFavoriteUnitNamesF.contains(unitViewModelUnitDetailsF.getId());
                                unitHandler.setFavorite(unitViewModelUnitDetailsF, isFavorite == false);
                            }
                        }
                    }
                }
                break;
            }
            // Id 2 is the back button. The local is typed as ModalViewModel but holds
            // mUnitViewModel, so requestRefresh() goes to the unit view model. The assignment
            // compiles only because BookingUnitDetailsViewModel is a ModalViewModel.
            case 2: {
                // localize variables for thread safety
                // appViewModel
                ModalViewModel appViewModel = mUnitViewModel;
                // appViewModel != null
                boolean appViewModelJavaLangObjectNull = false;

                appViewModelJavaLangObjectNull = (appViewModel) != (null);
                if (appViewModelJavaLangObjectNull) {

                    appViewModel.requestRefresh();
                }
                break;
            }
            // Id 6 is on shareButton. Id 4 on combinedShareButton makes the same onShareClicked()
            // call.
            case 6: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitViewModelJavaLangObjectNull) {

                    unitViewModel.onShareClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitViewModelJavaLangObjectNull) {

                    unitViewModel.onBookNowClicked();
                }
                break;
            }
            // Id 1 is on virtualTourButton. The details group passes that button the virtual tour
            // URL through setVisibleIfPresent().
            case 1: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitViewModelJavaLangObjectNull) {

                    unitViewModel.onEventSignalClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitViewModelJavaLangObjectNull) {

                    unitViewModel.onShareClicked();
                }
                break;
            }
            // Id 9 is on saveDatesButton, whose text is either the formatted date range or the
            // save-dates label.
            case 9: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitViewModelJavaLangObjectNull) {

                    unitViewModel.onCalendarSelected();
                }
                break;
            }
            // Id 10 is on guestsSelection, the label that shows the guest summary built in
            // executeBindings().
            case 10: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitViewModelJavaLangObjectNull) {

                    unitViewModel.onGuestsSelected();
                }
                break;
            }
            // Id 11 is on homeButton.
            case 11: {
                // localize variables for thread safety
                // unitViewModel
                BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
                // unitViewModel != null
                boolean unitViewModelJavaLangObjectNull = false;

                unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
                if (unitViewModelJavaLangObjectNull) {

                    unitViewModel.onViewAllAmenities();
                }
                break;
            }
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // unitViewModel
        BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
        // unitViewModel != null
        boolean unitViewModelJavaLangObjectNull = false;

        unitViewModelJavaLangObjectNull = (unitViewModel) != (null);
        if (unitViewModelJavaLangObjectNull) {

            // unitViewModel.bookingQuote
            LiveData<BookingQuote> unitViewModelBookingQuote = unitViewModel.getBookingQuote();
            boolean unitViewModelBookingQuoteJavaLangObjectNull = false;
            unitViewModelBookingQuoteJavaLangObjectNull = (unitViewModelBookingQuote) != (null);

            if (unitViewModelBookingQuoteJavaLangObjectNull) {

                // unitViewModel.bookingQuote.getValue()
                BookingQuote unitViewModelBookingQuoteF = unitViewModelBookingQuote.getValue();

                unitViewModel.onPriceBreakdownClicked(unitViewModelBookingQuoteF);
            }
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that lands during this pass
        // sets fresh bits and schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // unitHandler
        FavoriteUnitActions unitHandler = mUnitHandler;
        // appViewModel
        ModalViewModel appViewModel = mMapHandler;
        // unitViewModel
        BookingUnitDetailsViewModel unitViewModel = mUnitViewModel;
        // unitHandler.favoriteUnitNames.getValue()
        List<String> unitHandlerFavoriteUnitNamesF = null;
        // The favorite list is read first, because the favorite icon group later needs it. Mask
        // 0x19210 covers the handler, the unit view model, the details and the list itself. The
        // value stays null when the handler or its LiveData is absent, and a null list later
        // counts as not a favorite.
        if ((dirtyFlags & 0x19210L) != 0) {
            // unitHandler.favoriteUnitNames
            LiveData<List<String>> unitHandlerFavoriteUnitNames = null;
            if (unitHandler != null) {
                unitHandlerFavoriteUnitNames = unitHandler.getFavoriteUnitNames();
            }
            // Points slot 4 at the current handler's list. A later change to that list comes back
            // through onFieldChange() as local id 4 and sets bit 0x10.
            updateLiveDataRegistration(4, unitHandlerFavoriteUnitNames);
            if (unitHandlerFavoriteUnitNames != null) {
                unitHandlerFavoriteUnitNamesF = unitHandlerFavoriteUnitNames.getValue();
            }
        }
        // Each derived value starts at an empty default. A value keeps its default when its group
        // is not dirty. It is then never written to a view, because each setter block below tests
        // the same mask that computes its value.
        boolean unitViewModelAvailabilityFlagF = false;
        boolean unitViewModelUnitDetailsReviewCountJavaLangObjectNull = false;
        boolean unitViewModelUnitDetailsReviewCountNotNull = false;
        Float unitViewModelUnitDetailsReviewAvgScore = null;
        String unitViewModelUnitDetailsVirtualTourURL = null;
        Drawable favoriteToggleDrawable = null;
        boolean unitViewModelLoadingFNotLoading = false;
        boolean unitViewModelBookingQuoteFNotNull = false;
        String totalPriceText = null;
        boolean unitViewModelUnitDetailsReviewAvgScoreNotNull = false;
        boolean unitViewModelUnitDetailsReviewAvgScoreJavaLangObjectNull = false;
        boolean unitViewModelBookingQuoteFJavaLangObjectNull = false;
        Boolean unitViewModelCreditAvailableF = null;
        String unitViewModelUnitDetailsDescription = null;
        boolean unitViewModelDateRangeFJavaLangObjectNull = false;
        Boolean unitViewModelLoadingF = null;
        String priceRangeText = null;
        String guestSummary = null;
        Drawable combinedFavoriteDrawable = null;
        Boolean unitViewModelTripProtectionFlagF = null;
        Integer unitViewModelUnitDetailsReviewCount = null;
        Boolean unitViewModelSimilarHomesVisibleF = null;
        String unitViewModelUnitDetailsTitle = null;
        String unitViewModelUnitDetailsCityName = null;
        String unitViewModelUnitDetailsName = null;

        // 0x1bf7f joins the input bits and slot bits that the inner blocks test. All of those
        // blocks are skipped at once when none of them changed.
        if ((dirtyFlags & 0x1bf7fL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                // unitViewModel.dateRange
                LiveData<DateRange> unitViewModelDateRange = null;
                if (unitViewModel != null) {
                    unitViewModelDateRange = unitViewModel.getDateRange();
                }
                updateLiveDataRegistration(0, unitViewModelDateRange);

                // A null date value sets 0x4000000, and a present one sets 0x2000000. Only the
                // second bit decides, further down, whether formatDateRange() is called.
                // formatDateRange() takes no argument, so it reads the range from the view model
                // itself.
                unitViewModelDateRangeFJavaLangObjectNull = (unitViewModelDateRange != null ? unitViewModelDateRange.getValue() : null) == null;
                if (unitViewModelDateRangeFJavaLangObjectNull) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                // unitViewModel.loading
                LiveData<Boolean> unitViewModelLoading = null;
                if (unitViewModel != null) {
                    unitViewModelLoading = unitViewModel.getLoading();
                }
                updateLiveDataRegistration(1, unitViewModelLoading);

                if (unitViewModelLoading != null) {
                    unitViewModelLoadingF = unitViewModelLoading.getValue();
                }
                // safeUnbox turns a missing loading value into false. For example, with loading ==
                // null, unitViewModelLoadingFNotLoading is true, so payLaterButton is shown, while
                // the three nullable setters below receive null.
                unitViewModelLoadingFNotLoading = !ViewDataBinding.safeUnbox(unitViewModelLoadingF);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                // unitViewModel.creditAvailable
                LiveData<Boolean> unitViewModelCreditAvailable = null;
                if (unitViewModel != null) {
                    unitViewModelCreditAvailable = unitViewModel.getCreditAvailable();
                }
                updateLiveDataRegistration(3, unitViewModelCreditAvailable);

                if (unitViewModelCreditAvailable != null) {
                    // The credit flag is kept boxed, so a missing value reaches
                    // setVisibleNullable() as null rather than false.
                    unitViewModelCreditAvailableF = unitViewModelCreditAvailable.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                // unitViewModel.similarHomesVisible
                LiveData<Boolean> unitViewModelSimilarHomesVisible = null;
                if (unitViewModel != null) {
                    unitViewModelSimilarHomesVisible = unitViewModel.getSimilarHomesVisible();
                }
                updateLiveDataRegistration(5, unitViewModelSimilarHomesVisible);

                if (unitViewModelSimilarHomesVisible != null) {
                    unitViewModelSimilarHomesVisibleF = unitViewModelSimilarHomesVisible.getValue();
                }
            }
            // unitViewModel.bookingQuote.getValue().totalNoTripProtection
            BookingQuoteTotal unitViewModelBookingQuoteFTotalNoTripProtection = null;
            // Runs for the quote bit and also for the details bit. The total text in mask 0x18240
            // needs totalNoTripProtection together with the details' currency code.
            if ((dirtyFlags & 0x18240L) != 0) {
                // unitViewModel.bookingQuote
                LiveData<BookingQuote> unitViewModelBookingQuote = null;
                if (unitViewModel != null) {
                    unitViewModelBookingQuote = unitViewModel.getBookingQuote();
                }
                updateLiveDataRegistration(6, unitViewModelBookingQuote);

                // unitViewModel.bookingQuote.getValue()
                BookingQuote unitViewModelBookingQuoteF = null;
                if (unitViewModelBookingQuote != null) {
                    unitViewModelBookingQuoteF = unitViewModelBookingQuote.getValue();
                }
                // The two null flags are recomputed only when the quote or one of the inputs
                // changed, mask 0x18040. They are not recomputed when only the details changed,
                // because the price view visibility depends on the quote alone.
                if ((dirtyFlags & 0x18040L) != 0) {
                    unitViewModelBookingQuoteFJavaLangObjectNull = (unitViewModelBookingQuoteF) == (null);
                    unitViewModelBookingQuoteFNotNull = (unitViewModelBookingQuoteF) != (null);
                }
                if (unitViewModelBookingQuoteF != null) {
                    unitViewModelBookingQuoteFTotalNoTripProtection = unitViewModelBookingQuoteF.getTotalNoTripProtection();
                }
            }
            if ((dirtyFlags & 0x1a104L) != 0) {
                // unitViewModel.availabilityFlag
                LiveData<Boolean> unitViewModelAvailabilityFlag = null;
                if (unitViewModel != null) {
                    unitViewModelAvailabilityFlag = unitViewModel.getProgressState();
                }
                updateLiveDataRegistration(8, unitViewModelAvailabilityFlag);

                // safeUnbox maps a null LiveData or a null value to false. True sets 0x1000000.
                // False sets 0x800000, and only that bit makes the block further down read
                // mMapHandler's progress state.
                unitViewModelAvailabilityFlagF = ViewDataBinding.safeUnbox(unitViewModelAvailabilityFlag != null ? unitViewModelAvailabilityFlag.getValue() : null);
                if (unitViewModelAvailabilityFlagF) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // Mask 0x19250 is the union of the three sub-blocks that need the details value:
            // 0x18200 for text, 0x18240 for the total and 0x19210 for favorites. The details are
            // therefore fetched once for all three.
            if ((dirtyFlags & 0x19250L) != 0) {
                // unitViewModel.unitDetails
                LiveData<UnitDetails> unitViewModelUnitDetails = null;
                if (unitViewModel != null) {
                    unitViewModelUnitDetails = unitViewModel.getUnitDetails();
                }
                updateLiveDataRegistration(9, unitViewModelUnitDetails);

                // unitViewModel.unitDetails.getValue()
                UnitDetails unitViewModelUnitDetailsF = null;
                if (unitViewModelUnitDetails != null) {
                    unitViewModelUnitDetailsF = unitViewModelUnitDetails.getValue();
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                    // unitViewModel.unitDetails.review
                    UnitReview unitViewModelUnitDetailsReview = null;
                    // unitViewModel.unitDetails.currencySymbol
                    String unitViewModelUnitDetailsCurrencySymbol = null;
                    // unitViewModel.unitDetails.lowRate
                    int unitViewModelUnitDetailsLowRate = 0;
                    // unitViewModel.unitDetails.highRate
                    int unitViewModelUnitDetailsHighRate = 0;
                    // Without details, every string stays null and both rates stay 0.
                    if (unitViewModelUnitDetailsF != null) {
                        unitViewModelUnitDetailsTitle = unitViewModelUnitDetailsF.getTitle();
                        unitViewModelUnitDetailsDescription = unitViewModelUnitDetailsF.getDescription();
                        unitViewModelUnitDetailsName = unitViewModelUnitDetailsF.getName();
                        unitViewModelUnitDetailsCurrencySymbol = unitViewModelUnitDetailsF.getCurrencySymbol();
                        unitViewModelUnitDetailsVirtualTourURL = unitViewModelUnitDetailsF.getVirtualTourURL();
                        unitViewModelUnitDetailsCityName = unitViewModelUnitDetailsF.getCityName();
                        unitViewModelUnitDetailsLowRate = unitViewModelUnitDetailsF.getLowRate();
                        unitViewModelUnitDetailsReview = unitViewModelUnitDetailsF.getReview();
                        unitViewModelUnitDetailsHighRate = unitViewModelUnitDetailsF.getHighRate();
                    }
                    String currencyPrefix = "" + unitViewModelUnitDetailsCurrencySymbol;
                    if (unitViewModelUnitDetailsReview != null) {
                        unitViewModelUnitDetailsReviewAvgScore = unitViewModelUnitDetailsReview.getAvgScore();
                        unitViewModelUnitDetailsReviewCount = unitViewModelUnitDetailsReview.getCount();
                    }
                    // (unitViewModel.unitDetails.currencySymbol) + (unitViewModel.unitDetails.lowRate)
                    String unitViewModelUnitDetailsCurrencySymbolUnitViewModelUnitDetailsLowRate = currencyPrefix + unitViewModelUnitDetailsLowRate;
                    // (unitViewModel.unitDetails.currencySymbol) + (unitViewModel.unitDetails.highRate)
                    String unitViewModelUnitDetailsCurrencySymbolUnitViewModelUnitDetailsHighRate = currencyPrefix + unitViewModelUnitDetailsHighRate;

                    // The average score and the review count are tested separately. A review with
                    // a score but no count shows the rating bar while hiding the count label.
                    unitViewModelUnitDetailsReviewAvgScoreJavaLangObjectNull = (unitViewModelUnitDetailsReviewAvgScore) == (null);
                    unitViewModelUnitDetailsReviewAvgScoreNotNull = (unitViewModelUnitDetailsReviewAvgScore) != (null);
                    unitViewModelUnitDetailsReviewCountJavaLangObjectNull = (unitViewModelUnitDetailsReviewCount) == (null);
                    unitViewModelUnitDetailsReviewCountNotNull = (unitViewModelUnitDetailsReviewCount) != (null);
                    if (unitViewModelUnitDetailsReviewAvgScoreJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                    if (unitViewModelUnitDetailsReviewCountJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                    // The string is read from priceRangeLabel's resources, so it follows that
                    // view's configuration.
                    priceRangeText = priceRangeLabel.getResources().getString(com.miterio.guests.R.string.UnitPriceRangePerNight, unitViewModelUnitDetailsCurrencySymbolUnitViewModelUnitDetailsLowRate, unitViewModelUnitDetailsCurrencySymbolUnitViewModelUnitDetailsHighRate);
                }
                if ((dirtyFlags & 0x18240L) != 0) {
                    // unitViewModel.unitDetails.currencyCode
                    String unitViewModelUnitDetailsCurrencyCode = unitViewModelUnitDetailsF != null ? unitViewModelUnitDetailsF.getCurrencyCode() : null;
                    // Without a quote total, formattedTotal stays null and is still passed to the
                    // UnitPriceTotal format. The currency code comes from the details, not from
                    // the quote.
                    String formattedTotal = unitViewModelBookingQuoteFTotalNoTripProtection != null ? unitViewModelBookingQuoteFTotalNoTripProtection.getFormattedTotal(unitViewModelUnitDetailsCurrencyCode) : null;
                    totalPriceText = totalPriceLabel.getResources().getString(com.miterio.guests.R.string.UnitPriceTotal, formattedTotal);
                }
                if ((dirtyFlags & 0x19210L) != 0) {
                    // unitViewModel.unitDetails.id
                    String unitViewModelUnitDetailsId = unitViewModelUnitDetailsF != null ? unitViewModelUnitDetailsF.getId() : null;
                    // favoriteIds.contains(unitViewModelUnitDetailsF.id)
                    boolean favoriteIdsContainsUnitViewModelUnitDetailsFId = false;
                    // A null list leaves the test false, so the default icons are shown until the
                    // handler's list has a value.
                    if (unitHandlerFavoriteUnitNamesF != null) {
                        favoriteIdsContainsUnitViewModelUnitDetailsFId = unitHandlerFavoriteUnitNamesF.contains(unitViewModelUnitDetailsId);
                    }
                    if (favoriteIdsContainsUnitViewModelUnitDetailsFId) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                    // One membership test picks both drawables. favorite_active and
                    // favorite_active_combined are used when the id is in the list, and
                    // favorite_default and favorite_inactive_combined otherwise.
                    favoriteToggleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(favoriteToggle.getContext(), (favoriteIdsContainsUnitViewModelUnitDetailsFId) ? (com.miterio.guests.R.drawable.favorite_active) : (com.miterio.guests.R.drawable.favorite_default));
                    combinedFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(combinedFavoriteButton.getContext(), (favoriteIdsContainsUnitViewModelUnitDetailsFId) ? (com.miterio.guests.R.drawable.favorite_active_combined) : (com.miterio.guests.R.drawable.favorite_inactive_combined));
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                // unitViewModel.guestFilter
                LiveData<GuestFilter> unitViewModelGuestFilter = null;
                if (unitViewModel != null) {
                    unitViewModelGuestFilter = unitViewModel.getGuestFilter();
                }
                updateLiveDataRegistration(10, unitViewModelGuestFilter);

                // unitViewModel.guestFilter.getValue()
                GuestFilter unitViewModelGuestFilterF = null;
                if (unitViewModelGuestFilter != null) {
                    unitViewModelGuestFilterF = unitViewModelGuestFilter.getValue();
                }
                // A missing guest filter leaves all three counts at 0, so each plural is looked up
                // with quantity 0.
                int guestFilterAdults = 0;
                int guestFilterChildren = 0;
                int guestFilterPets = 0;
                if (unitViewModelGuestFilterF != null) {
                    guestFilterAdults = unitViewModelGuestFilterF.getAdults();
                    guestFilterChildren = unitViewModelGuestFilterF.getChildren();
                    guestFilterPets = unitViewModelGuestFilterF.getPets();
                }
                // Each count is passed both as the plural quantity and as the format argument. For
                // example, 2 adults selects the plural form for 2 and formats 2 into it.
                guestsSelection.getResources().getQuantityString(com.miterio.guests.R.plurals.displayAdults, guestFilterAdults, Integer.valueOf(guestFilterAdults));
                String guestsLabelResourcesGetQuantityStringPluralsDisplayAdultsGuestFilterAdults = guestsSelection.getResources().getQuantityString(com.miterio.guests.R.plurals.displayAdults, guestFilterAdults, Integer.valueOf(guestFilterAdults));
                Resources guestsLabelResources = guestsSelection.getResources();
                guestsLabelResources.getQuantityString(com.miterio.guests.R.plurals.displayChildren, guestFilterChildren, guestFilterChildren);
                String guestsLabelResourcesGetQuantityStringPluralsDisplayChildrenGuestFilterChildren = guestsSelection.getResources().getQuantityString(com.miterio.guests.R.plurals.displayChildren, guestFilterChildren, guestFilterChildren);
                guestsSelection.getResources().getQuantityString(com.miterio.guests.R.plurals.displayPets, guestFilterPets, Integer.valueOf(guestFilterPets));
                String guestsLabelResourcesGetQuantityStringPluralsDisplayPetsGuestFilterPets = guestsSelection.getResources().getQuantityString(com.miterio.guests.R.plurals.displayPets, guestFilterPets, Integer.valueOf(guestFilterPets));
                if (unitViewModel != null) {
                    // buildGuestSummary() joins the three plural strings. guestSummary stays null
                    // when there is no unit view model.
                    unitViewModel.buildGuestSummary(guestsLabelResourcesGetQuantityStringPluralsDisplayAdultsGuestFilterAdults, guestsLabelResourcesGetQuantityStringPluralsDisplayChildrenGuestFilterChildren, guestsLabelResourcesGetQuantityStringPluralsDisplayPetsGuestFilterPets);
                    guestSummary = unitViewModel.buildGuestSummary(guestsLabelResourcesGetQuantityStringPluralsDisplayAdultsGuestFilterAdults, guestsLabelResourcesGetQuantityStringPluralsDisplayChildrenGuestFilterChildren, guestsLabelResourcesGetQuantityStringPluralsDisplayPetsGuestFilterPets);
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                // unitViewModel.tripProtectionFlag
                LiveData<Boolean> unitViewModelTripProtectionFlag = null;
                if (unitViewModel != null) {
                    // Slot 11 is registered to getAffirmEligible(), and its Boolean value is kept
                    // boxed for setVisibleNullable().
                    unitViewModelTripProtectionFlag = unitViewModel.getAffirmEligible();
                }
                updateLiveDataRegistration(11, unitViewModelTripProtectionFlag);

                if (unitViewModelTripProtectionFlag != null) {
                    unitViewModelTripProtectionFlagF = unitViewModelTripProtectionFlag.getValue();
                }
            }
        }

        float ratingValue = 0.0F;
        String reviewsCountText = null;
        // A missing count is shown as the 0 plural. A missing average gives rating 0.0, although
        // the rating bar is hidden in that case by the visibility set further down.
        if ((dirtyFlags & 0x18200L) != 0) {
            int reviewCount;
            if (unitViewModelUnitDetailsReviewCountJavaLangObjectNull) {
                reviewCount = 0;
            }
            else {
                reviewCount = unitViewModelUnitDetailsReviewCount;
            }
            ratingValue = !unitViewModelUnitDetailsReviewAvgScoreJavaLangObjectNull ? unitViewModelUnitDetailsReviewAvgScore.floatValue() : 0.0F;
            reviewsCountLabel.getResources().getQuantityString(com.miterio.guests.R.plurals.unitReviews, reviewCount, reviewCount);
            reviewsCountText = reviewsCountLabel.getResources().getQuantityString(com.miterio.guests.R.plurals.unitReviews, reviewCount, reviewCount);
        }
        // androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.availabilityFlag.getValue())
        boolean appViewModelAvailabilityFlagF = false;
        // appViewModel holds mMapHandler. Its progress state is registered in slot 2 and read only
        // when the unit view model's own flag is false. When the unit flag is true, slot 2 is not
        // updated in this pass.
        if ((dirtyFlags & 0x800000L) != 0) {
            // appViewModel.availabilityFlag
            LiveData<Boolean> appViewModelAvailabilityFlag = null;
            if (appViewModel != null) {
                appViewModelAvailabilityFlag = appViewModel.getProgressState();
            }
            updateLiveDataRegistration(2, appViewModelAvailabilityFlag);
            appViewModelAvailabilityFlagF = ViewDataBinding.safeUnbox(appViewModelAvailabilityFlag != null ? appViewModelAvailabilityFlag.getValue() : null);
        }
        // The date range is formatted only when its value was present in this pass and a unit view
        // model exists.
        String formatDateRangeUnitViewModelDateRangeF = ((dirtyFlags & 0x2000000L) != 0 && unitViewModel != null) ? unitViewModel.formatDateRange() : null;
        boolean showSaveDatesContainer = false;
        boolean showDetailSections = false;
        // The two progress flags combine as an OR. If either is true, saveDatesContainer shows and
        // the three detail sections hide. If both are false, the detail sections show. For
        // example, unit false and map true gives showSaveDatesContainer true and
        // showDetailSections false.
        if ((dirtyFlags & 0x1a104L) != 0) {
            if (unitViewModelAvailabilityFlagF) {
                appViewModelAvailabilityFlagF = true;
            }
            boolean notAvailable = !appViewModelAvailabilityFlagF;
            showSaveDatesContainer = ViewDataBinding.safeUnbox(appViewModelAvailabilityFlagF);
            showDetailSections = ViewDataBinding.safeUnbox(notAvailable);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // A null date value replaces the text with CalendarSaveDatesButton. Otherwise the
            // formatted range from above is kept.
            if (unitViewModelDateRangeFJavaLangObjectNull) {
                // read R.string.CalendarSaveDatesButton
                formatDateRangeUnitViewModelDateRangeF = saveDatesButton.getResources().getString(com.miterio.guests.R.string.CalendarSaveDatesButton);
            }
        }
        else {
            // When the date group is not dirty, the text is reset to null. It is not written
            // anyway, since setText below tests the same mask.
            formatDateRangeUnitViewModelDateRangeF = null;
        }

        // Runs only when everything is stale. 0x10000 is set only by invalidateAll(), which the constructor
        // calls, so listeners and minimum touch targets are attached on the first pass and after
        // each full invalidation, not on every data change.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.favoriteToggle.setOnClickListener(mOnFavoriteToggleClick);
            // getDimension() returns min_touch_target in pixels. setMinTouchTarget() receives that
            // value for each view given one in this block.
            ViewBindingAdapters.setMinTouchTarget(this.favoriteToggle, this.favoriteToggle.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            this.homeButton.setOnClickListener(mOnHomeClick);
            ViewBindingAdapters.setMinTouchTarget(this.homeButton, this.homeButton.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            this.favoriteButton.setOnClickListener(mOnFavoriteClick);
            this.combinedFavoriteButton.setOnClickListener(mOnCloseClick);
            ViewBindingAdapters.setMinTouchTarget(this.combinedFavoriteButton, this.combinedFavoriteButton.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            ViewBindingAdapters.setMinTouchTarget(this.shareButton, this.shareButton.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            this.shareButton.setOnClickListener(mOnShareClick);
            this.saveDatesButton.setOnClickListener(mOnMapClick);
            this.guestsSelection.setOnClickListener(mOnAmenitiesClick);
            this.backButton.setOnClickListener(mOnBackClick);
            ViewBindingAdapters.setMinTouchTarget(this.backButton, this.backButton.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            ViewBindingAdapters.setMinTouchTarget(this.virtualTourButton, this.virtualTourButton.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            this.virtualTourButton.setOnClickListener(mOnGalleryClick);
            this.priceBreakdownButton.setOnClickListener(mOnPriceClick);
            this.bookButton.setOnClickListener(mOnBookClick);
            this.reviewsButton.setOnClickListener(mOnReviewsClick);
            ViewBindingAdapters.setMinTouchTarget(this.reviewsButton, this.reviewsButton.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            // The id-13 handler is wired through ViewExtensions.setOnClick(), not
            // setOnClickListener(), because it is a Kotlin function.
            ViewExtensions.setOnClick(this.addressCard, mOnTotalChange);
            ViewBindingAdapters.setMinTouchTarget(this.addressCard, this.addressCard.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            this.reviewsCountLabel.setOnClickListener(mOnGuestsClick);
            this.combinedShareButton.setOnClickListener(mOnCombinedShareClick);
            ViewBindingAdapters.setMinTouchTarget(this.combinedShareButton, this.combinedShareButton.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
        }
        if ((dirtyFlags & 0x19210L) != 0) {
            // 0x19210 lies inside masks 0x19250 and 0x1bf7f. Whenever this block runs, both
            // drawables were computed above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favoriteToggle, favoriteToggleDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.combinedFavoriteButton, combinedFavoriteDrawable);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // The views come in two pairs that alternate on whether a quote exists. favoriteButton
            // and totalPriceContainer show with a quote. priceBreakdownButton and priceRangeLabel
            // show without one.
            ViewBindingAdapters.setVisible(this.favoriteButton, unitViewModelBookingQuoteFNotNull);
            ViewBindingAdapters.setVisible(this.priceBreakdownButton, unitViewModelBookingQuoteFJavaLangObjectNull);
            ViewBindingAdapters.setVisible(this.totalPriceContainer, unitViewModelBookingQuoteFNotNull);
            ViewBindingAdapters.setVisible(this.priceRangeLabel, unitViewModelBookingQuoteFJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Writes either the formatted range, the CalendarSaveDatesButton string, or null when
            // no unit view model exists yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveDatesButton, formatDateRangeUnitViewModelDateRangeF);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            ViewBindingAdapters.setVisibleNullable(this.creditAvailableLabel, unitViewModelCreditAvailableF);
        }
        if ((dirtyFlags & 0x1a104L) != 0) {
            // guestsContainer, inclusionsSection and calendarContainer share the negated flag, so
            // they always show or hide together, opposite to saveDatesContainer.
            ViewBindingAdapters.setVisible(this.guestsContainer, showDetailSections);
            ViewBindingAdapters.setVisible(this.inclusionsSection, showDetailSections);
            ViewBindingAdapters.setVisible(this.calendarContainer, showDetailSections);
            ViewBindingAdapters.setVisible(this.saveDatesContainer, showSaveDatesContainer);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // A null summary is written as is, which happens when the unit view model is unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestsSelection, guestSummary);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // bookNowButton, payLaterLabel and bookNowLabel follow the boxed loading value.
            // payLaterButton gets its negation, with null treated as not loading.
            ViewBindingAdapters.setVisibleNullable(this.bookNowButton, unitViewModelLoadingF);
            ViewBindingAdapters.setVisible(this.payLaterButton, unitViewModelLoadingFNotLoading);
            ViewBindingAdapters.setVisibleNullable(this.payLaterLabel, unitViewModelLoadingF);
            ViewBindingAdapters.setVisibleNullable(this.bookNowLabel, unitViewModelLoadingF);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // One details change rewrites all of these views at once. unitNameLabel and
            // unitNameHeader both receive the unit name.
            ViewBindingAdapters.setVisibleIfPresent(this.virtualTourButton, unitViewModelUnitDetailsVirtualTourURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityLabel, unitViewModelUnitDetailsCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitNameLabel, unitViewModelUnitDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTitleLabel, unitViewModelUnitDetailsTitle);
            ViewBindingAdapters.setDescriptionText(this.unitDescription, unitViewModelUnitDetailsDescription);
            ViewBindingAdapters.setVisible(this.ratingBar, unitViewModelUnitDetailsReviewAvgScoreNotNull);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
            ViewBindingAdapters.setVisible(this.reviewsCountLabel, unitViewModelUnitDetailsReviewCountNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsCountLabel, reviewsCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceRangeLabel, priceRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitNameHeader, unitViewModelUnitDetailsName);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // The Boolean may be null, and setVisibleNullable() receives it unchanged.
            ViewBindingAdapters.setVisibleNullable(this.similarHomesSection, unitViewModelSimilarHomesVisibleF);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Driven by getAffirmEligible() through slot 11.
            ViewBindingAdapters.setVisibleNullable(this.affirmPromoContainer, unitViewModelTripProtectionFlagF);
        }
        if ((dirtyFlags & 0x18240L) != 0) {
            // The text was built above from the quote total and the details' currency code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceLabel, totalPriceText);
        }
        // Runs the include on every pass, whatever this binding's flags were, so the include's own
        // pending changes are applied here.
        ViewDataBinding.executeBindingsOn(this.affirmMessage);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 11, 74 and 79 match the ids the setters pass to notifyPropertyChanged(). Any other
        // id returns false. A value of the wrong type fails the cast with a ClassCastException.
        if (11 == variableId) {
            setMapViewModel((CheckoutFlowViewModel) variable);
        } else if (74 == variableId) {
            setUnitHandler((FavoriteUnitActions) variable);
        } else if (79 == variableId) {
            setUnitViewModel((BookingUnitDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

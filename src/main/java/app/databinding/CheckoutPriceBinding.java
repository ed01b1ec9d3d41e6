/*
 * Binds the checkout overview screen to two variables, a CheckoutFlowViewModel (viewModel, id 13)
 * and a CheckoutOverviewViewModel (listener, id 79), and to seven LiveData slots read from them.
 * Setters, change callbacks and invalidateAll() only OR bits into dirtyFlags and request a rebind.
 * executeBindings() later takes and clears those bits under the lock and recomputes only the
 * values whose masks match. It writes them to the views and to six included bindings, then runs
 * those bindings. Clicks on the icon, action button and policy link return through onClick or
 * _internalCallbackInvoke by source id, and the check box and switch write their states back into
 * the listener's LiveData.
 */
package app.databinding;

import org.threeten.bp.LocalDate;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.CallbackHandler;
import callback.ClickListener;
import app.modal.ModalViewModel;
import app.support.ViewBindingAdaptersKt;
import adapters.ViewBindingAdapters;
import checkout.CheckoutFlowViewModel;
import checkout.CheckoutOverviewViewModel;

import com.miterio.model.booking.Booking;
import com.miterio.model.booking.BookingCurrency;
import com.miterio.model.booking.BookingFeeItem;
import com.miterio.model.booking.BookingQuote;
import com.miterio.model.booking.BookingQuoteSection;
import com.miterio.model.booking.BookingQuoteTotal;
import com.miterio.model.booking.BookingRentItem;
import com.miterio.model.booking.BookingTaxItem;
import com.miterio.model.booking.CheckoutAddress;
import com.miterio.model.booking.CheckoutDetails;
import com.miterio.model.booking.CheckoutUnit;
import com.miterio.model.booking.UnitDetails;

/**
 * Implements both handler interfaces so the three listeners built in the constructor, with source
 * ids 1, 2 and 3, call back into this instance.
 */
public class CheckoutPriceBinding extends FragmentCheckoutOverviewBinding implements ClickListener.ClickHandler, CallbackHandler.CallbackListener {

    /**
     * Shared by every instance; filled once in the static block and handed to mapBindings by the
     * public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have ids but no bound expressions to slots 30 to 40, so
     * mapBindings can place them in the bindings array passed to the super constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with the full-rebind
     * bit 0x200 before any binding pass.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * The constructor fills these from slots 24 (rent), 25 (fees), 26 (taxes), 27 (trip
     * protection) and 28 (total), which is not the order the fields are declared in.
     */
    private final UnitPriceItemBinding rentRow;
    private final UnitPriceItemBinding feesRow;
    private final UnitPriceItemBinding taxesRow;
    private final UnitPriceItemBinding totalRow;
    private final UnitPriceItemBinding tripProtectionRow;
    private final LinearLayout tripProtectionLayout;
    private final LinearLayout affirmLayout;
    private final LinearLayout promoLayout;
    /**
     * Source id 1 routes to onClick for the icon, 2 to _internalCallbackInvoke for the policy
     * link, and 3 to onClick for the action button.
     */
    private final View.OnClickListener infoClickListener;
    private final kotlin.jvm.functions.Function0 policyClickListener;
    private final View.OnClickListener cancelClickListener;

    static {
        // The size 41 must equal the count passed to mapBindings at 87 and exceed the highest index used,
        // 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The affirm_promotional_message include sits inside the view at slot 3 and is bound at
        // slot 29, the LabelBinding the constructor hands to the super constructor.
        sIncludes.setIncludes(3, new String[] {"affirm_promotional_message"}, new int[] {29},
                new int[] {com.miterio.guests.R.layout.affirm_promotional_message});
        // Five item_unit_price includes sit inside the LinearLayout at slot 16 and are bound at
        // slots 24 to 28.
        sIncludes.setIncludes(16, new String[] {"item_unit_price", "item_unit_price", "item_unit_price", "item_unit_price",
                        "item_unit_price"}, new int[] {24, 25, 26, 27, 28},
                        new int[] {com.miterio.guests.R.layout.item_unit_price, com.miterio.guests.R.layout.item_unit_price,
                        com.miterio.guests.R.layout.item_unit_price, com.miterio.guests.R.layout.item_unit_price,
                        com.miterio.guests.R.layout.item_unit_price});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.miterio.guests.R.id.PageTitle, 30);
        sViewsWithIds.put(com.miterio.guests.R.id.TripCard, 31);
        sViewsWithIds.put(com.miterio.guests.R.id.content, 32);
        sViewsWithIds.put(com.miterio.guests.R.id.CheckInTitle, 33);
        sViewsWithIds.put(com.miterio.guests.R.id.CheckOutTitle, 34);
        sViewsWithIds.put(com.miterio.guests.R.id.CheckInTimeSeparator, 35);
        sViewsWithIds.put(com.miterio.guests.R.id.PriceDetailsLabel, 36);
        sViewsWithIds.put(com.miterio.guests.R.id.CancellationPolicyTitle, 37);
        sViewsWithIds.put(com.miterio.guests.R.id.CancellationPolicyDetails, 38);
        sViewsWithIds.put(com.miterio.guests.R.id.AgreementInfo, 39);
        sViewsWithIds.put(com.miterio.guests.R.id.infoInsuranceModal, 40);
    }


    /**
     * mapBindings walks the view tree once and returns 41 slots, indexed as in the static block,
     * which the private constructor then casts into fields.
     */
    public CheckoutPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type, so a layout whose slot holds a different view type fails
     * here with ClassCastException.
     */
    private CheckoutPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 7 matches the seven local field ids, 0 through 6, dispatched in onFieldChange.
        super(bindingComponent, view, 7
                , (LabelBinding) bindings[29]
                , (CheckBox) bindings[20]
                , (TextView) bindings[39]
                , (ImageView) bindings[1]
                , (TextView) bindings[38]
                , (TextView) bindings[37]
                , (TextView) bindings[8]
                , (ImageView) bindings[35]
                , (TextView) bindings[10]
                , (TextView) bindings[33]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[34]
                , (ConstraintLayout) bindings[19]
                , (AppCompatButton) bindings[22]
                , (TextView) bindings[30]
                , (TextView) bindings[17]
                , (TextView) bindings[36]
                , (LinearLayout) bindings[16]
                , (RatingBar) bindings[7]
                , (NestedScrollView) bindings[2]
                , (CardView) bindings[31]
                , (ConstraintLayout) bindings[12]
                , (ImageView) bindings[14]
                , (TextView) bindings[13]
                , (SwitchCompat) bindings[15]
                , (ConstraintLayout) bindings[32]
                , (ComposeView) bindings[40]
                , (ProgressBar) bindings[23]
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                );
        // Marks includedLayout as contained in this binding; the five price rows are registered
        // the same way below.
        this.setContainedBinding(this.includedLayout);
        // Clearing the tags drops the layout tags mapBindings used to locate the bound views, so
        // they do not stay on the views.
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.caption.setTag(null);
        this.dateText.setTag(null);
        this.guestsText.setTag(null);
        this.totalText.setTag(null);
        this.summaryLayout.setTag(null);
        this.actionButton.setTag(null);
        this.policyLink.setTag(null);
        this.detailsLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.statusText.setTag(null);
        this.toggle.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rentRow = (UnitPriceItemBinding) bindings[24];
        this.setContainedBinding(this.rentRow);
        this.feesRow = (UnitPriceItemBinding) bindings[25];
        this.setContainedBinding(this.feesRow);
        this.taxesRow = (UnitPriceItemBinding) bindings[26];
        this.setContainedBinding(this.taxesRow);
        this.totalRow = (UnitPriceItemBinding) bindings[28];
        this.setContainedBinding(this.totalRow);
        this.tripProtectionRow = (UnitPriceItemBinding) bindings[27];
        this.setContainedBinding(this.tripProtectionRow);
        this.tripProtectionLayout = (LinearLayout) bindings[18];
        this.tripProtectionLayout.setTag(null);
        this.affirmLayout = (LinearLayout) bindings[21];
        this.affirmLayout.setTag(null);
        this.promoLayout = (LinearLayout) bindings[3];
        this.promoLayout.setTag(null);
        this.errorText.setTag(null);
        this.arrowIcon.setTag(null);
        this.footerText.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        this.setRootTag(view);
        this.infoClickListener = new ClickListener(this, 1);
        this.policyClickListener = new CallbackHandler(this, 2);
        this.cancelClickListener = new ClickListener(this, 3);
        // Must come last: it touches the included bindings, so every field has to be assigned
        // first, and it schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (rentRow.hasPendingBindings()) {
            return true;
        }
        if (feesRow.hasPendingBindings()) {
            return true;
        }
        if (taxesRow.hasPendingBindings()) {
            return true;
        }
        if (tripProtectionRow.hasPendingBindings()) {
            return true;
        }
        if (totalRow.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Also invalidates the six included bindings so the next pass redraws them as well, then
     * requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-rebind bit. Every update mask in executeBindings() except the branch bits
            // includes it, so the first pass after invalidateAll() computes and sets every view, including the
            // one-time listener setup at 593.
            dirtyFlags = 0x200L;
        }
        rentRow.invalidateAll();
        feesRow.invalidateAll();
        taxesRow.invalidateAll();
        tripProtectionRow.invalidateAll();
        totalRow.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
     * payInFull, 1 processing, 2 affirmSelected, 4 progress state, 5 unit details, 6 checkout
     * details. Each handler sets bit 0x1 shifted left by its slot id and returns true so a rebind
     * is scheduled; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeTaxesState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTotalState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeInsuranceMessage((LabelBinding) object, fieldId);
            case 4 :
                return onChangeAffirmState((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeUnitDetails((LiveData<UnitDetails>) object, fieldId);
            case 6 :
                return onChangeCheckoutDetails((LiveData<CheckoutDetails>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInsuranceMessage(LabelBinding InsuranceMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the listener's payInFull LiveData, so bit 0x1 matches only the 0x301 mask,
     * which re-reads payInFull and sets contentLayout's visibility.
     */
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the listener's processing LiveData; bit 0x2 matches 0x302 and refreshes the
     * check box state and whether actionButton is enabled.
     */
    private boolean onChangeTaxesState(androidx.lifecycle.MutableLiveData<Boolean> TaxesState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds affirmSelected; bit 0x4 matches both 0x304 and 0x3c4, so the switch and the
     * total row price are both recomputed.
     */
    private boolean onChangeTotalState(androidx.lifecycle.MutableLiveData<Boolean> TotalState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the view model's progress state; bit 0x10 matches 0x290 and switches between
     * progress and content visibility.
     */
    private boolean onChangeAffirmState(androidx.lifecycle.LiveData<Boolean> AffirmState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds unit details; bit 0x20 matches 0x2a0, which refreshes the check-in and
     * check-out time texts and the photo.
     */
    private boolean onChangeUnitDetails(LiveData<UnitDetails> UnitDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds checkout details; bit 0x40 lies in 0x2c0, 0x3c0 and 0x3c4, so it rebuilds the
     * price breakdown, dates, rating, credit visibility and the total price.
     */
    private boolean onChangeCheckoutDetails(LiveData<CheckoutDetails> CheckoutDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to every included binding. LiveData registrations only observe while
     * an owner is set, so a row left without one would not update from LiveData.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rentRow.setLifecycleOwner(lifecycleOwner);
        feesRow.setLifecycleOwner(lifecycleOwner);
        taxesRow.setLifecycleOwner(lifecycleOwner);
        tripProtectionRow.setLifecycleOwner(lifecycleOwner);
        totalRow.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Bit 0x80 is in every mask that reads the view model (0x290, 0x2a0, 0x2c0, 0x3c0, 0x3c4).
     * Replacing the view model therefore re-reads all its LiveData and points slots 4, 5 and 6 at
     * the new instance. 13 is the id that setVariable dispatches on.
     */
    @Override
    public void setViewModel(CheckoutFlowViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in 0x301, 0x302, 0x304, 0x3c0 and 0x3c4, so a new listener re-reads payInFull,
     * processing and affirmSelected and re-evaluates credit and trip protection visibility; 79
     * matches setVariable.
     */
    @Override
    public void setListener(CheckoutOverviewViewModel Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Source id 1 comes from the icon's listener and calls requestRefresh on the view model; id 3
     * comes from actionButton and calls updateAffirmStatus on the listener. A null target makes
     * the click do nothing, and any other id is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final CheckoutOverviewViewModel viewModel0 = listener;
        final ModalViewModel viewModel1 = viewModel;

        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
        case 1: {
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel1.requestRefresh();
            }
            break;
        }
        case 3: {
            viewModelJavaLangObjectNull = (viewModel0) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel0.updateAffirmStatus();
            }
            break;
        }
        }
    }
    /**
     * Runs for the policy link's callback, the only listener built with CallbackHandler here, and
     * does not check sourceId. It calls listener.setQuote with the current quote only when both
     * variables, the checkout details LiveData and its current value are all non-null; otherwise
     * nothing happens.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        final CheckoutFlowViewModel viewModelOnUpdateQuote = viewModel;
        final CheckoutOverviewViewModel listenerOnUpdateQuote = listener;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelLiveDataCheckoutDetailsJavaLangObjectNull = false;
        LiveData<CheckoutDetails> viewModelLiveDataCheckoutDetails = null;
        boolean viewModelLiveDataCheckoutDetailsDataJavaLangObjectNull = false;
        CheckoutDetails viewModelLiveDataCheckoutDetailsData = null;

        viewModelJavaLangObjectNull = ((listenerOnUpdateQuote) != (null)) && ((viewModelOnUpdateQuote) != (null));
        if (viewModelJavaLangObjectNull) {
            viewModelLiveDataCheckoutDetails = viewModelOnUpdateQuote.getCheckoutDetails();
            viewModelLiveDataCheckoutDetailsJavaLangObjectNull = (viewModelLiveDataCheckoutDetails) != (null);
            if (viewModelLiveDataCheckoutDetailsJavaLangObjectNull) {
                viewModelLiveDataCheckoutDetailsData = viewModelLiveDataCheckoutDetails.getValue();
                viewModelLiveDataCheckoutDetailsDataJavaLangObjectNull = (viewModelLiveDataCheckoutDetailsData) != (null);
                if (viewModelLiveDataCheckoutDetailsDataJavaLangObjectNull) {
                    listenerOnUpdateQuote.setQuote(viewModelLiveDataCheckoutDetailsData.getQuote());
                }
            }
        }
        return null;
    }

    /**
     * Runs one binding pass in three stages: compute values whose input masks match the dirty
     * bits, write views guarded by the same masks, then run the included bindings. Branch bits
     * 0x400 through 0x20000 are added only to the local copy, to record which side of a choice
     * needs computing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter called during the pass cannot mix
        // two instances within one pass.
        CheckoutFlowViewModel viewModel = this.viewModel;
        CheckoutOverviewViewModel listener = this.listener;
        boolean progressVisible = false;
        boolean contentVisible = false;
        String formattedCheckInTime = null;
        String formattedCheckOutTime = null;
        String mainPhoto = null;
        LiveData<CheckoutDetails> checkoutDetailsData = null;
        CheckoutDetails checkoutDetails = null;
        BookingQuote quote = null;
        double taxesTotal = 0.0;
        double rentTotal = 0.0;
        double feesTotal = 0.0;
        double tripProtectionTotal = 0.0;
        String addTripProtectionLabel = null;
        String nightsAndRent = null;
        String currencyUnit = null;
        boolean affirmNotAllowed = false;
        LocalDate checkIn = null;
        LocalDate checkOut = null;
        String unitName = null;
        Float rating = null;
        boolean ratingMissing = false;
        boolean ratingVisible = false;
        String city = null;

        // 0x3f0 covers the full-rebind bit, both variables and slots 4 to 6. When none of them is
        // dirty, nothing is re-read from the view model.
        if ((dirtyFlags & 0x3f0L) != 0) {
            if ((dirtyFlags & 0x290L) != 0) {
                // Registering on every pass keeps slot 4 observing the current view model's
                // LiveData. A null LiveData or value unboxes to false, so progress is hidden and
                // content shown; a value of true gives progressVisible true and contentVisible
                // false.
                LiveData<Boolean> progressState = viewModel != null ? viewModel.getProgressState() : null;
                updateLiveDataRegistration(4, progressState);
                Boolean progressValue = progressState != null ? progressState.getValue() : null;
                progressVisible = ViewDataBinding.safeUnbox(progressValue);
                contentVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(progressValue));
            }

            if ((dirtyFlags & 0x2a0L) != 0) {
                LiveData<UnitDetails> unitDetailsData = viewModel != null ? viewModel.getUnitDetails() : null;
                updateLiveDataRegistration(5, unitDetailsData);
                // With no unit details, both time texts stay null and loadImage receives a null
                // photo, with the unit_hero drawable as its third argument.
                UnitDetails unitDetails = unitDetailsData != null ? unitDetailsData.getValue() : null;
                if (unitDetails != null) {
                    formattedCheckOutTime = unitDetails.getFormattedCheckOutTime();
                    mainPhoto = unitDetails.getMainPhoto();
                    formattedCheckInTime = unitDetails.getFormattedCheckInTime();
                }
            }

            if ((dirtyFlags & 0x3c0L) != 0) {
                checkoutDetailsData = viewModel != null ? viewModel.getCheckoutDetails() : null;
                updateLiveDataRegistration(6, checkoutDetailsData);
                checkoutDetails = checkoutDetailsData != null ? checkoutDetailsData.getValue() : null;
                // quote stays null when either the LiveData or its value is missing. Every amount
                // derived below then falls back to 0.0 and the currency unit to null.
                quote = checkoutDetails != null ? checkoutDetails.getQuote() : null;

                if ((dirtyFlags & 0x2c0L) != 0) {
                    int nights = 0;
                    BookingQuoteSection<BookingTaxItem> taxes = null;
                    BookingCurrency currency = null;
                    BookingQuoteSection<BookingRentItem> rent = null;
                    BookingQuoteSection<BookingFeeItem> fees = null;
                    BookingQuoteTotal tripProtection = null;
                    if (quote != null) {
                        nights = quote.getNights();
                        taxes = quote.getTaxes();
                        currency = quote.getCurrency();
                        rent = quote.getRent();
                        fees = quote.getFees();
                        tripProtection = quote.getTripProtection();
                    }
                    Resources resources = getRoot().getResources();
                    resources.getQuantityString(com.miterio.guests.R.plurals.priceBreakdownNightsRent, nights, new Object[] {nights});
                    // The plural form is chosen from nights, and the count is also passed as the
                    // format argument; with no quote, nights is 0.
                    nightsAndRent = getRoot().getResources().getQuantityString(com.miterio.guests.R.plurals.priceBreakdownNightsRent, nights, new Object[] {nights});
                    taxesTotal = taxes != null ? taxes.getTotal() : 0.0;
                    currencyUnit = currency != null ? currency.getUnit() : null;
                    rentTotal = rent != null ? rent.getTotal() : 0.0;
                    feesTotal = fees != null ? fees.getTotal() : 0.0;
                    tripProtectionTotal = tripProtection != null ? tripProtection.getTotal() : 0.0;
                    String formattedTripProtection = tripProtection != null ? tripProtection.getFormattedTotal(currencyUnit) : null;
                    // The label is formatted from statusText's resources with the trip protection
                    // total, formatted in the quote's currency unit.
                    addTripProtectionLabel = statusText.getResources().getString(com.miterio.guests.R.string.AddTripProtectionLabel, formattedTripProtection);
                }

                // True when there is no quote or when getAffirmPaymentAllowed() returns false. For
                // example, a quote that returns false gives true, which adds bit 0x20000 so that
                // hasCredit is consulted below.
                affirmNotAllowed = !(quote != null ? quote.getAffirmPaymentAllowed() : false);
                // Remember which side of the conditional expressions below has to be evaluated
                if (affirmNotAllowed) {
                    dirtyFlags = 0x20000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x10000L | dirtyFlags;
                }

                // Reads the booking dates and unit fields from the same checkoutDetails snapshot
                // the quote came from.
                if ((dirtyFlags & 0x2c0L) != 0) {
                    Booking booking = null;
                    CheckoutUnit checkoutUnit = null;
                    if (checkoutDetails != null) {
                        booking = checkoutDetails.getBooking();
                        checkoutUnit = checkoutDetails.getUnit();
                    }
                    if (booking != null) {
                        checkOut = booking.getCheckOut();
                        checkIn = booking.getCheckIn();
                    }
                    CheckoutAddress address = null;
                    if (checkoutUnit != null) {
                        unitName = checkoutUnit.getName();
                        rating = checkoutUnit.getRating();
                        address = checkoutUnit.getAddress();
                    }
                    // ratingVisible and ratingMissing are always opposites; a null rating hides
                    // the bar and leaves ratingValue at 0.
                    ratingMissing = rating == null;
                    ratingVisible = rating != null;
                    if (ratingMissing) {
                        dirtyFlags = 0x2000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x1000L | dirtyFlags;
                    }
                    if (address != null) {
                        city = address.getCity();
                    }
                }
            }
        }

        boolean notPayInFull = false;
        Boolean processingValue = null;
        boolean processing = false;
        Boolean affirmSelectedValue = null;
        boolean affirmSelected = false;
        // 0x3c7 joins the listener's three slots with the variable and checkout-detail bits; each
        // inner mask then narrows to what its own value depends on.
        if ((dirtyFlags & 0x3c7L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> payInFull = listener != null ? listener.getPayInFull() : null;
                // Re-registers slot 0 against the current listener's payInFull. notPayInFull is
                // true unless the value is true, so a null listener or a null value makes
                // contentLayout visible.
                updateLiveDataRegistration(0, payInFull);
                notPayInFull = !ViewDataBinding.safeUnbox(payInFull != null ? payInFull.getValue() : null);
            }

            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> processingData = listener != null ? listener.getProcessing() : null;
                // processingValue keeps the boxed value for setChecked, while processing is the
                // unboxed form (null becomes false) used to enable actionButton.
                updateLiveDataRegistration(1, processingData);
                processingValue = processingData != null ? processingData.getValue() : null;
                processing = ViewDataBinding.safeUnbox(processingValue);
            }

            // The mask includes 0x40 and 0x80 because totalPrice depends on this value and the
            // quote together. The unboxed value picks branch bit 0x800 (true) or 0x400 (false),
            // which decides which quote total is read.
            if ((dirtyFlags & 0x3c4L) != 0) {
                LiveData<Boolean> affirmSelectedData = listener != null ? listener.getAffirmSelected() : null;
                updateLiveDataRegistration(2, affirmSelectedData);
                affirmSelectedValue = affirmSelectedData != null ? affirmSelectedData.getValue() : null;
                affirmSelected = ViewDataBinding.safeUnbox(affirmSelectedValue);
                if (affirmSelected) {
                    dirtyFlags = 0x800L | dirtyFlags;
                } else {
                    dirtyFlags = 0x400L | dirtyFlags;
                }
            }
        }

        double totalWithTripProtection = 0.0;
        double totalNoTripProtection = 0.0;
        // This method sets exactly one of 0x800 and 0x400 in a pass, so only the matching total is
        // read.
        if ((dirtyFlags & 0xc00L) != 0) {
            // Re-reads checkout details because this block also runs when only affirmSelected
            // changed, and in that case the block above left checkoutDetails null. With no view
            // model it falls back to the LiveData read above. checkoutDetails and quote keep their
            // earlier values when the LiveData is null.
            LiveData<CheckoutDetails> totalsData = viewModel != null ? viewModel.getCheckoutDetails() : checkoutDetailsData;
            updateLiveDataRegistration(6, totalsData);
            if (totalsData != null) {
                checkoutDetails = totalsData.getValue();
            }
            if (checkoutDetails != null) {
                quote = checkoutDetails.getQuote();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                BookingQuoteTotal withTripProtection = quote != null ? quote.getTotalWithTripProtection() : null;
                // With affirmSelected true and a quote whose totalWithTripProtection total is
                // 612.5, totalPrice becomes 612.5; a missing total gives 0.0.
                totalWithTripProtection = withTripProtection != null ? withTripProtection.getTotal() : 0.0;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                BookingQuoteTotal noTripProtection = quote != null ? quote.getTotalNoTripProtection() : null;
                totalNoTripProtection = noTripProtection != null ? noTripProtection.getTotal() : 0.0;
            }
        }

        float ratingValue = 0.0F;
        // Unboxing rating is guarded by ratingMissing, which is computed only under the same 0x2c0
        // mask; otherwise the bar receives 0.
        if ((dirtyFlags & 0x2c0L) != 0 && !ratingMissing) {
            ratingValue = rating;
        }
        boolean noCredit = false;
        // hasCredit is asked only when bit 0x20000 is set, that is, when the quote disallows the
        // payment option; a null listener counts as having no credit.
        if ((dirtyFlags & 0x20000L) != 0) {
            noCredit = !((listener != null) ? listener.hasCredit() : false);
        }
        double totalPrice = 0.0;
        if ((dirtyFlags & 0x3c4L) != 0) {
            totalPrice = affirmSelected ? totalWithTripProtection : totalNoTripProtection;
        }
        // After this step noCredit is true only when the quote disallows the option and the
        // listener reports no credit; bits 0x8000 and 0x4000 record that outcome.
        if ((dirtyFlags & 0x3c0L) != 0) {
            if (!affirmNotAllowed) {
                noCredit = false;
            }
            if (noCredit) {
                dirtyFlags = 0x8000L | dirtyFlags;
            } else {
                dirtyFlags = 0x4000L | dirtyFlags;
            }
        } else {
            noCredit = false;
        }
        // tripProtectionLayout is visible only when noCredit holds and hasAffirmPlans() is false.
        // For example, a disallowed quote with no credit and no plans shows it, while any plans
        // hide it. quoteFlags also gates the write further down, so the layout keeps its old
        // visibility when no checkout-related bit is dirty.
        boolean tripProtectionLayoutVisible = (dirtyFlags & 0x8000L) != 0
                ? !((listener != null) ? listener.hasAffirmPlans() : false) : false;
        long quoteFlags = dirtyFlags & 0x3c0L;
        if (quoteFlags == 0 || !noCredit) {
            tripProtectionLayoutVisible = false;
        }

        // The check box state and button enablement both follow processing, and the check box's
        // own changes flow back into the same LiveData through insuranceCallback.
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBindingAdaptersKt.setChecked(this.checkBox, processingValue);
            this.actionButton.setEnabled(processing);
        }
        // Runs only on a full rebind. It attaches the click and inverse listeners and sets minimum
        // touch targets on the icon, policy link and thumbnail. It also fixes the labels of rows
        // whose text does not depend on data; the rent row's label depends on nights, so it is set
        // in the 0x2c0 block.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, insuranceCallback);
            this.icon.setOnClickListener(infoClickListener);
            View iconView = this.icon;
            ViewBindingAdapters.setMinTouchTarget(iconView, iconView.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            this.actionButton.setOnClickListener(cancelClickListener);
            ViewBindingAdaptersKt.setClickAction(this.policyLink, policyClickListener);
            View policyView = this.policyLink;
            ViewBindingAdapters.setMinTouchTarget(policyView, policyView.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            View thumbnailView = this.thumbnail;
            ViewBindingAdapters.setMinTouchTarget(thumbnailView, thumbnailView.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, null, affirmCallback);
            feesRow.setLabel(getRoot().getResources().getString(com.miterio.guests.R.string.FeesLabel));
            taxesRow.setLabel(getRoot().getResources().getString(com.miterio.guests.R.string.TaxesLabel));
            totalRow.setIsFree(Boolean.TRUE);
            totalRow.setIsSelected(Boolean.TRUE);
            totalRow.setLabel(getRoot().getResources().getString(com.miterio.guests.R.string.TotalPriceLabel));
            tripProtectionRow.setLabel(getRoot().getResources().getString(com.miterio.guests.R.string.TripProtectionPriceLabel));
        }
        // The content views get contentVisible and the progress bar gets progressVisible, two
        // values that are computed as opposites.
        if ((dirtyFlags & 0x290L) != 0) {
            ViewBindingAdapters.setVisible(this.icon, contentVisible);
            ViewBindingAdapters.setVisible(this.summaryLayout, contentVisible);
            ViewBindingAdapters.setVisible(this.scrollView, contentVisible);
            ViewBindingAdapters.setVisible(this.progressBar, progressVisible);
            ViewBindingAdapters.setVisible(this.affirmLayout, contentVisible);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // caption and guestsText receive the check-in and check-out dates, and errorText and
            // footerText receive the city and unit name; every row shares the quote's currency
            // unit.
            ViewBindingAdaptersKt.setDateOrText(this.caption, checkIn, null);
            ViewBindingAdaptersKt.setDateOrText(this.guestsText, checkOut, null);
            ViewBindingAdapters.setVisible(this.ratingBar, ratingVisible);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, addTripProtectionLabel);
            rentRow.setCurrency(currencyUnit);
            rentRow.setLabel(nightsAndRent);
            rentRow.setPrice(rentTotal);
            feesRow.setCurrency(currencyUnit);
            feesRow.setPrice(feesTotal);
            taxesRow.setCurrency(currencyUnit);
            taxesRow.setPrice(taxesTotal);
            totalRow.setCurrency(currencyUnit);
            tripProtectionRow.setCurrency(currencyUnit);
            tripProtectionRow.setPrice(tripProtectionTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, city);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, unitName);
        }
        // The time texts and the photo depend only on unit details, so they refresh independently
        // of the quote.
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, formattedCheckInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, formattedCheckOutTime);
            ImageView photoView = this.arrowIcon;
            ViewBindingAdaptersKt.loadImage(photoView, mainPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(photoView.getContext(), com.miterio.guests.R.drawable.unit_hero));
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBindingAdapters.setVisible(this.contentLayout, notPayInFull);
        }
        // Both setters receive the boxed affirmSelected value, so a null value is passed through
        // to them instead of being turned into false.
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBindingAdaptersKt.setChecked(this.toggle, affirmSelectedValue);
            tripProtectionRow.setIsEnabled(affirmSelectedValue);
        }
        // The total row's price follows whichever total affirmSelected picks; its label and flags
        // were set once in the full-rebind block.
        if ((dirtyFlags & 0x3c4L) != 0) {
            totalRow.setPrice(totalPrice);
        }
        if (quoteFlags != 0) {
            ViewBindingAdapters.setVisible(this.tripProtectionLayout, tripProtectionLayoutVisible);
        }

        // These calls come last, so each included binding is handed to executeBindingsOn only after every setter
        // for this pass has run.
        ViewDataBinding.executeBindingsOn(rentRow);
        ViewDataBinding.executeBindingsOn(feesRow);
        ViewDataBinding.executeBindingsOn(taxesRow);
        ViewDataBinding.executeBindingsOn(tripProtectionRow);
        ViewDataBinding.executeBindingsOn(totalRow);
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    // Writes the check box state back into the listener's processing value
    private androidx.databinding.InverseBindingListener insuranceCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // With a null listener or a null processing LiveData, the change is dropped. Otherwise
            // setValue notifies slot 1, whose handler schedules a rebind that reapplies the check
            // box state and button enablement.
            boolean checked = CheckoutPriceBinding.this.checkBox.isChecked();
            CheckoutOverviewViewModel listener = CheckoutPriceBinding.this.listener;

            if (listener != null) {
                androidx.lifecycle.MutableLiveData<Boolean> iListenerGetProcessing = listener.getProcessing();
                if (iListenerGetProcessing != null) {
                    iListenerGetProcessing.setValue(checked);
                }
            }
        }
    };
    // Writes the switch state back into the listener's affirm selection
    private androidx.databinding.InverseBindingListener affirmCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // With a null listener or a null affirmSelected LiveData, the change is dropped.
            // Otherwise setValue notifies slot 2, whose handler schedules a rebind that recomputes
            // the total price and the trip protection row.
            boolean checked = CheckoutPriceBinding.this.toggle.isChecked();
            CheckoutOverviewViewModel listener = CheckoutPriceBinding.this.listener;

            if (listener != null) {
                androidx.lifecycle.MutableLiveData<Boolean> iListenerAffirmSelected = listener.getAffirmSelected();
                if (iListenerAffirmSelected != null) {
                    iListenerAffirmSelected.setValue(checked);
                }
            }
        }
    };

    /**
     * 13 and 79 are the ids that setViewModel and setListener announce; any other id returns false
     * and changes nothing. A variable of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((CheckoutFlowViewModel) variable);
        } else if (79 == variableId) {
            setListener((CheckoutOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

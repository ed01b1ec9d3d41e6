/*
 * Binds a price breakdown screen to two view models: a CheckoutFlowViewModel that supplies the
 * checkout details and a loading state, and a BookingQuoteViewModel that supplies credit amounts,
 * toggles and the trip protection choice. Each observed LiveData sits in one of eight local slots,
 * and a change to one reaches onFieldChange, which sets that slot's bit in dirtyFlags; the two
 * model setters set further bits. executeBindings takes and clears those bits under the lock and
 * recomputes only the values whose masks match. It then pushes them into nine included price-row
 * bindings and the inherited views, and runs those rows' bindings. Clicks and the tooltip callback
 * arrive through onClick and _internalCallbackInvoke and go to whichever model is set, while the
 * switch writes its state back into the credit-applied LiveData.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import checkout.BookingQuoteViewModel;
import checkout.CheckoutFlowViewModel;
import app.support.ViewBindingAdaptersKt;
import adapters.ViewBindingAdapters;
import callback.CallbackHandler;
import callback.ClickListener;

import com.miterio.guests.R;
import com.miterio.model.booking.BookingCurrency;
import com.miterio.model.booking.BookingFeeItem;
import com.miterio.model.booking.BookingQuote;
import com.miterio.model.booking.BookingQuoteSection;
import com.miterio.model.booking.BookingQuoteTotal;
import com.miterio.model.booking.BookingRentItem;
import com.miterio.model.booking.BookingTaxItem;
import com.miterio.model.booking.BookingUserCredit;
import com.miterio.model.booking.CheckoutDetails;
import com.miterio.model.booking.CheckoutUnit;

public class PriceDetailsBinding2 extends FutureStayCreditBinding implements ClickListener.ClickHandler, CallbackHandler.CallbackListener {

    /**
     * Holds 26 binding slots, the same count passed to mapBindings in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at slot 5 includes five price-row layouts at slots 12 to 16, and the view at
        // slot 7 includes four at slots 17 to 20; the constructor casts all nine to
        // UnitPriceItemBinding.
        sIncludes.setIncludes(
                5, new String[]{"item_unit_price", "item_unit_price", "item_unit_price", "item_unit_price", "item_unit_price"},
                new int[]{12, 13, 14, 15, 16},
                new int[]{R.layout.item_unit_price, R.layout.item_unit_price,
                        R.layout.item_unit_price, R.layout.item_unit_price, R.layout.item_unit_price});
        sIncludes.setIncludes(
                7, new String[]{"item_unit_price", "item_unit_price", "item_unit_price", "item_unit_price"},
                new int[]{17, 18, 19, 20},
                new int[]{R.layout.item_unit_price, R.layout.item_unit_price,
                        R.layout.item_unit_price, R.layout.item_unit_price});
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array, here slots 21 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PageTitle, 21);
        sViewsWithIds.put(R.id.RedeemFSC, 22);
        sViewsWithIds.put(R.id.RedeemFSCLabel, 23);
        sViewsWithIds.put(R.id.PriceDetailsLabel, 24);
        sViewsWithIds.put(R.id.FSCSummaryTitle, 25);
    }

    // writes the switch state back into the view model
    private InverseBindingListener switchListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs when the switch's checked state changes, after the one-time setup in
                // executeBindings registers it. It reads the view first, then writes only if a
                // view model and its credit-applied LiveData both exist; otherwise the new state
                // is dropped. That LiveData is slot 5, so the next bind calls setChecked with the
                // value just written.
                boolean checked = toggleSwitch.isChecked();
                BookingQuoteViewModel viewModelRef = viewModel;
                if (viewModelRef != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> vmCreditApplied = viewModelRef.getCreditApplied();
                    if (vmCreditApplied != null) {
                        vmCreditApplied.setValue(checked);
                    }
                }
            }
        };

    /**
     * Bits of pending work. 0x1 to 0x80 are the eight observed slots, with slot n setting bit
     * 1<<n; 0x100 and 0x200 are the two model variables, and 0x400 is a full rebind. 0x800 and
     * 0x1000 only ever appear in executeBindings' local copy. The field starts at -1, but the
     * constructor's invalidateAll replaces it with 0x400. Every later read or write happens inside
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    // views
    private final ConstraintLayout container;
    /**
     * Slots 12 to 16 of the bindings array, included under the slot 5 view; executeBindings fills
     * their prices and currency from the quote in the checkout details.
     */
    private final UnitPriceItemBinding rentRow;
    private final UnitPriceItemBinding feesRow;
    private final UnitPriceItemBinding taxesRow;
    private final UnitPriceItemBinding tripProtectionRow;
    private final UnitPriceItemBinding totalRow;
    /**
     * Slots 17 to 20, included under the slot 7 view; they take the checkout unit's currency
     * rather than the quote's, and all but this first one are priced from view-model LiveData.
     */
    private final UnitPriceItemBinding fscTotalRow;
    private final UnitPriceItemBinding fscRedeemedRow;
    private final UnitPriceItemBinding fscRemainingRow;
    private final UnitPriceItemBinding fscOutstandingRow;
    /**
     * Slot 9 of the bindings array; it is shown only while the progress state is not true.
     */
    private final LinearLayout detailsLayout;
    // click listeners
    private final View.OnClickListener detailsClickListener;
    /**
     * Each listener carries the source id that onClick switches on: details uses 4, fees uses 2
     * and taxes uses 1. The tooltip callback uses 3 and is routed to _internalCallbackInvoke
     * instead.
     */
    private final View.OnClickListener feesClickListener;
    private final View.OnClickListener taxesClickListener;
    // callbacks
    private final kotlin.jvm.functions.Function0 tooltipListener;

    /**
     * mapBindings walks the inflated view tree and fills a 26-slot array using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public PriceDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 7, the checkout-details LiveData. Only fieldId 0 marks work, here bit 0x80, which falls
     * under masks 0x580, 0x582 and 0x7c0, so the quote rows and the displayed total are
     * recomputed. Any other id returns false and requests nothing.
     */
    private boolean onCheckoutDetailsChanged(LiveData<CheckoutDetails> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, the progress-state LiveData: sets bit 0x2, which is matched by masks 0x502 and
     * 0x582, so only loading visibility is recomputed.
     */
    private boolean onRedeemedChanged(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, the total-due LiveData: sets 0x8, which mask 0x608 reads to reprice the
     * outstanding-balance row.
     */
    private boolean onTripProtectionTotalChanged(androidx.lifecycle.MutableLiveData<Double> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, the credit-applied LiveData: sets 0x20, which mask 0x620 matches to update the
     * switch's checked state.
     */
    private boolean onFscTotalVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the amount-to-redeem LiveData: sets 0x4, which mask 0x604 matches for the redeemed
     * row's price.
     */
    private boolean onNoTripProtectionTotalChanged(androidx.lifecycle.MutableLiveData<Double> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, the redeemable-balance LiveData: sets 0x1, which mask 0x601 matches for the
     * remaining row's price.
     */
    private boolean onRentTotalChanged(androidx.lifecycle.MutableLiveData<Double> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, the credit-toggle LiveData: sets 0x10, which mask 0x610 matches to enable the switch
     * and show the content layout.
     */
    private boolean onFeesVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, the trip-protection-selected LiveData: sets 0x40, which masks 0x640 and 0x7c0 match.
     * Both the trip protection row's free state and the total row's price follow it.
     */
    private boolean onTaxesVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reports work if this binding has any bit set or if any of the nine rows has its own pending
     * work. Rows are checked in declaration order, and the first pending one ends the scan; no
     * bits and idle rows give false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0x0L != dirtyFlags) {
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
        if (fscTotalRow.hasPendingBindings()) {
            return true;
        }
        if (fscRedeemedRow.hasPendingBindings()) {
            return true;
        }
        if (fscRemainingRow.hasPendingBindings()) {
            return true;
        }
        if (fscOutstandingRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces, rather than adds to, the pending bits with 0x400, which every mask in
     * executeBindings includes. The next pass therefore recomputes everything and also runs the
     * one-time listener and label setup. The rows are invalidated too, so they redraw all their
     * fields.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        rentRow.invalidateAll();
        feesRow.invalidateAll();
        taxesRow.invalidateAll();
        tripProtectionRow.invalidateAll();
        totalRow.invalidateAll();
        fscTotalRow.invalidateAll();
        fscRedeemedRow.invalidateAll();
        fscRemainingRow.invalidateAll();
        fscOutstandingRow.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a LiveData change by its slot number to the handler that sets that slot's bit. The
     * slot numbers match the first argument of each updateLiveDataRegistration call in
     * executeBindings. An unknown slot returns false. The casts depend on each slot only ever
     * holding the type registered for it there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRentTotalChanged((androidx.lifecycle.MutableLiveData<Double>) object, fieldId);
            case 1:
                return onRedeemedChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2:
                return onNoTripProtectionTotalChanged((androidx.lifecycle.MutableLiveData<Double>) object, fieldId);
            case 3:
                return onTripProtectionTotalChanged((androidx.lifecycle.MutableLiveData<Double>) object, fieldId);
            case 4:
                return onFeesVisibleChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onFscTotalVisibleChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onTaxesVisibleChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onCheckoutDetailsChanged((LiveData<CheckoutDetails>) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the same owner to all nine included rows as well as to this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rentRow.setLifecycleOwner(lifecycleOwner);
        feesRow.setLifecycleOwner(lifecycleOwner);
        taxesRow.setLifecycleOwner(lifecycleOwner);
        tripProtectionRow.setLifecycleOwner(lifecycleOwner);
        totalRow.setLifecycleOwner(lifecycleOwner);
        fscTotalRow.setLifecycleOwner(lifecycleOwner);
        fscRedeemedRow.setLifecycleOwner(lifecycleOwner);
        fscRemainingRow.setLifecycleOwner(lifecycleOwner);
        fscOutstandingRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model in the inherited field and marks 0x100, which masks 0x502, 0x580, 0x582 and
     * 0x7c0 match, then schedules a rebind. 13 is the same variable id that setVariable dispatches
     * on.
     */
    @Override
    public void setStayCreditModel(CheckoutFlowViewModel model) {
        this.stayCreditModel = model;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Same pattern for the quote model. Bit 0x200 is part of every mask that reads from the view
     * model, so every view-model value is re-read and its LiveData slot re-registered against the
     * new instance. 79 matches setVariable.
     */
    @Override
    public void setViewModel(BookingQuoteViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Handles the three click sources. Each reads the model field once into a local and ignores
     * the click while that model is unset. Source 1 refreshes through the checkout-flow model,
     * while 2 and 4 go to the quote model. Id 3 never arrives here because that listener is a
     * callback.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                CheckoutFlowViewModel stayCreditModelRef = stayCreditModel;
                if (stayCreditModelRef != null) {
                    stayCreditModelRef.requestRefresh();
                }
                break;
            }
            case 2: {
                BookingQuoteViewModel viewModelRef = viewModel;
                if (viewModelRef != null) {
                    viewModelRef.navigateByCredit();
                }
                break;
            }
            case 4: {
                BookingQuoteViewModel viewModelRef = viewModel;
                if (viewModelRef != null) {
                    viewModelRef.triggerRefresh();
                }
                break;
            }
        }
    }

    /**
     * Called by the tooltip callback; sourceId is not consulted. It posts the quote from the
     * current checkout details to the quote model, but only when both models are set and the
     * checkout LiveData holds a non-null value; otherwise nothing happens. Returns null as the
     * Unit result.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        CheckoutFlowViewModel stayCreditModelRef = stayCreditModel;
        BookingQuoteViewModel viewModelRef = viewModel;
        if (viewModelRef != null && stayCreditModelRef != null) {
            LiveData<CheckoutDetails> checkoutDetailsData = stayCreditModelRef.getCheckoutDetails();
            if (checkoutDetailsData != null) {
                CheckoutDetails checkoutDetails = checkoutDetailsData.getValue();
                if (checkoutDetails != null) {
                    viewModelRef.postQuote(checkoutDetails.getQuote());
                }
            }
        }
        return null;
    }

    /**
     * Reads and clears the pending bits in one locked step, so bits set by changes arriving
     * mid-pass survive for the next pass. The labelled block computes loading state and quote
     * values, and the next block reads the view-model LiveData. The trip protection choice then
     * adds 0x800 or 0x1000 to the local copy to pick which quote total to read. Finally, each view
     * update is guarded by the mask of the values it uses, and the rows' own bindings run.
     */
    @Override
    protected void executeBindings() {
        long dirtySnapshot;
        synchronized (this) {
            dirtySnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Local copies of the model fields, so the whole pass works with one pair of instances
        // even if a setter runs meanwhile.
        CheckoutFlowViewModel stayCreditModelRef = stayCreditModel;
        BookingQuoteViewModel viewModelRef = viewModel;
        boolean loading;
        boolean notLoading;
        CheckoutDetails checkoutDetails;
        BookingQuote quote;
        double redeemable;
        double rentTotal;
        String nightsLabel;
        double feesTotal;
        double taxesTotal;
        double tripProtectionTotal;
        String unitCurrency;
        LiveData<CheckoutDetails> checkoutDetailsData;
        String currencyUnit;
        // When the checkout path below runs, it breaks out at its end and skips the defaults that
        // close this block. Any other path falls through and leaves the quote values null or zero.
        // The 0x580 row updates only read them when the checkout path ran, and the total stage
        // re-reads the checkout details itself.
        computeQuote: {
            // 0x582 means progress state (0x2), checkout details (0x80), a new checkout model
            // (0x100) or a full rebind (0x400) changed.
            if ((dirtySnapshot & 0x582L) != 0L) {
                if ((dirtySnapshot & 0x502L) != 0L) {
                    androidx.lifecycle.LiveData<Boolean> loadingData;
                    if (stayCreditModelRef != null) {
                        loadingData = stayCreditModelRef.getProgressState();
                    } else {
                        loadingData = null;
                    }
                    // Points slot 1 at the current progress LiveData, so its later changes come
                    // back through onFieldChange as slot 1. Re-registering on every pass keeps the
                    // slot on the right object after the model is replaced.
                    updateLiveDataRegistration(1, loadingData);
                    Boolean loadingValue;
                    if (loadingData != null) {
                        loadingValue = loadingData.getValue();
                    } else {
                        loadingValue = null;
                    }
                    // safeUnbox turns null into false. A missing model or an unset progress value
                    // therefore gives loading false and notLoading true: the content is shown and
                    // the progress bar hidden.
                    loading = ViewDataBinding.safeUnbox(loadingValue);
                    notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loadingValue));
                } else {
                    notLoading = false;
                    loading = false;
                }
                if ((dirtySnapshot & 0x580L) != 0L) {
                    if (stayCreditModelRef != null) {
                        checkoutDetailsData = stayCreditModelRef.getCheckoutDetails();
                    } else {
                        checkoutDetailsData = null;
                    }
                    // Slot 7 follows the current checkout-details LiveData in the same way.
                    updateLiveDataRegistration(7, checkoutDetailsData);
                    if (checkoutDetailsData != null) {
                        checkoutDetails = checkoutDetailsData.getValue();
                    } else {
                        checkoutDetails = null;
                    }
                    CheckoutUnit checkoutUnit;
                    if (checkoutDetails != null) {
                        quote = checkoutDetails.getQuote();
                        checkoutUnit = checkoutDetails.getUnit();
                    } else {
                        quote = null;
                        checkoutUnit = null;
                    }
                    BookingCurrency bookingCurrency;
                    BookingUserCredit userCredit;
                    BookingQuoteSection<BookingRentItem> rent;
                    BookingQuoteSection<BookingFeeItem> fees;
                    BookingQuoteSection<BookingTaxItem> taxes;
                    BookingQuoteTotal tripProtection;
                    int nights;
                    // A missing quote leaves every section null and nights 0, which the lines
                    // below turn into zero totals.
                    if (quote != null) {
                        bookingCurrency = quote.getCurrency();
                        userCredit = quote.getUserCredit();
                        rent = quote.getRent();
                        nights = quote.getNights();
                        fees = quote.getFees();
                        taxes = quote.getTaxes();
                        tripProtection = quote.getTripProtection();
                    } else {
                        nights = 0;
                        bookingCurrency = null;
                        userCredit = null;
                        rent = null;
                        fees = null;
                        taxes = null;
                        tripProtection = null;
                    }
                    if (checkoutUnit != null) {
                        unitCurrency = checkoutUnit.getCurrency();
                    } else {
                        unitCurrency = null;
                    }
                    if (bookingCurrency != null) {
                        currencyUnit = bookingCurrency.getUnit();
                    } else {
                        currencyUnit = null;
                    }
                    // Each total falls back to 0.0 when its section is absent; for example, a
                    // quote with no fees section gives feesTotal 0.0.
                    redeemable = userCredit != null ? userCredit.getRedeemable() : 0.0;
                    rentTotal = rent != null ? rent.getTotal() : 0.0;
                    Resources resources = getRoot().getResources();
                    Object[] formatArgs = {nights};
                    Object[] labelArgs = new Object[1];
                    resources.getQuantityString(R.plurals.priceBreakdownNightsRent, nights, formatArgs);
                    Resources labelResources = getRoot().getResources();
                    labelArgs[0] = nights;
                    // nights serves both as the plural quantity and as the format argument, so 1
                    // night and 3 nights can pick different plural forms, each filled with its
                    // number.
                    nightsLabel = labelResources.getQuantityString(R.plurals.priceBreakdownNightsRent,
                            nights, labelArgs);
                    feesTotal = fees != null ? fees.getTotal() : 0.0;
                    taxesTotal = taxes != null ? taxes.getTotal() : 0.0;
                    tripProtectionTotal = tripProtection != null ? tripProtection.getTotal() : 0.0;
                    // Leaves the block here so the defaults below do not overwrite the values just
                    // computed.
                    break computeQuote;
                }
            } else {
                // None of the 0x582 bits is set, so neither loading nor the quote changed.
                notLoading = false;
                loading = false;
            }
            nightsLabel = null;
            feesTotal = 0.0;
            unitCurrency = null;
            checkoutDetailsData = null;
            checkoutDetails = null;
            quote = null;
            rentTotal = 0.0;
            taxesTotal = 0.0;
            tripProtectionTotal = 0.0;
            redeemable = 0.0;
            currencyUnit = null;
        }
        Boolean creditApplied;
        Boolean tripProtectionSelected;
        boolean tripProtectionSelectedValue;
        boolean redeemEnabledValue;
        Boolean redeemEnabled;
        Double outstandingBalance;
        Double redeemableBalance;
        Double redeemedAmount;
        // 0x7fd covers any view-model slot, either model or a full rebind; 0x2 alone skips this
        // block. Each value below is read only when its own slot bit, 0x200 or 0x400 is set, and
        // stays null otherwise.
        if ((dirtySnapshot & 0x7fdL) != 0L) {
            if ((dirtySnapshot & 0x601L) != 0L) {
                androidx.lifecycle.MutableLiveData<Double> redeemableBalanceData;
                if (viewModelRef != null) {
                    redeemableBalanceData = viewModelRef.getRedeemableBalance();
                } else {
                    redeemableBalanceData = null;
                }
                // Slot 0 tracks the redeemable-balance LiveData; slots 2 to 6 below follow the
                // same register-then-read pattern.
                updateLiveDataRegistration(0, redeemableBalanceData);
                if (redeemableBalanceData != null) {
                    redeemableBalance = redeemableBalanceData.getValue();
                } else {
                    redeemableBalance = null;
                }
            } else {
                redeemableBalance = null;
            }
            if ((dirtySnapshot & 0x604L) != 0L) {
                androidx.lifecycle.MutableLiveData<Double> redeemedAmountData;
                if (viewModelRef != null) {
                    redeemedAmountData = viewModelRef.getAmountToRedeem();
                } else {
                    redeemedAmountData = null;
                }
                updateLiveDataRegistration(2, redeemedAmountData);
                if (redeemedAmountData != null) {
                    redeemedAmount = redeemedAmountData.getValue();
                } else {
                    redeemedAmount = null;
                }
            } else {
                redeemedAmount = null;
            }
            if ((dirtySnapshot & 0x608L) != 0L) {
                androidx.lifecycle.MutableLiveData<Double> outstandingBalanceData;
                if (viewModelRef != null) {
                    outstandingBalanceData = viewModelRef.getTotalDue();
                } else {
                    outstandingBalanceData = null;
                }
                updateLiveDataRegistration(3, outstandingBalanceData);
                if (outstandingBalanceData != null) {
                    outstandingBalance = outstandingBalanceData.getValue();
                } else {
                    outstandingBalance = null;
                }
            } else {
                outstandingBalance = null;
            }
            if ((dirtySnapshot & 0x610L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> redeemEnabledData;
                if (viewModelRef != null) {
                    redeemEnabledData = viewModelRef.getCreditToggle();
                } else {
                    redeemEnabledData = null;
                }
                updateLiveDataRegistration(4, redeemEnabledData);
                if (redeemEnabledData != null) {
                    redeemEnabled = redeemEnabledData.getValue();
                } else {
                    redeemEnabled = null;
                }
                // A null toggle value unboxes to false, which later disables the switch.
                redeemEnabledValue = ViewDataBinding.safeUnbox(redeemEnabled);
            } else {
                redeemEnabled = null;
                redeemEnabledValue = false;
            }
            if ((dirtySnapshot & 0x620L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> creditAppliedData;
                if (viewModelRef != null) {
                    creditAppliedData = viewModelRef.getCreditApplied();
                } else {
                    creditAppliedData = null;
                }
                updateLiveDataRegistration(5, creditAppliedData);
                if (creditAppliedData != null) {
                    creditApplied = creditAppliedData.getValue();
                } else {
                    creditApplied = null;
                }
            } else {
                creditApplied = null;
            }
            // 0x7c0 covers the trip protection choice, the checkout details, either model or a
            // full rebind; any of these can change which total is shown.
            long tripProtectionDirty = dirtySnapshot & 0x7c0L;
            if (tripProtectionDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> tripProtectionSelectedData;
                if (viewModelRef != null) {
                    tripProtectionSelectedData = viewModelRef.getTripProtectionSelected();
                } else {
                    tripProtectionSelectedData = null;
                }
                updateLiveDataRegistration(6, tripProtectionSelectedData);
                if (tripProtectionSelectedData != null) {
                    tripProtectionSelected = tripProtectionSelectedData.getValue();
                } else {
                    tripProtectionSelected = null;
                }
                // A null choice unboxes to false; for example, an unset value adds 0x800, so the
                // total without trip protection is read.
                tripProtectionSelectedValue = ViewDataBinding.safeUnbox(tripProtectionSelected);
                if (tripProtectionDirty != 0L) {
                    // choose which quote total is read below
                    if (tripProtectionSelectedValue) {
                        dirtySnapshot |= 0x1000L;
                    } else {
                        dirtySnapshot |= 0x800L;
                    }
                }
            } else {
                tripProtectionSelected = null;
                tripProtectionSelectedValue = false;
            }
        } else {
            creditApplied = null;
            tripProtectionSelected = null;
            outstandingBalance = null;
            redeemEnabled = null;
            redeemedAmount = null;
            redeemEnabledValue = false;
            redeemableBalance = null;
            tripProtectionSelectedValue = false;
        }
        double totalWithTripProtectionValue;
        double totalWithoutTripProtectionValue;
        // Runs only when 0x800 or 0x1000 was just added. The checkout details and quote are
        // fetched again because, when only 0x40 or 0x200 is set, the checkout path above did not
        // run and left them null.
        if ((dirtySnapshot & 0x1800L) != 0L) {
            if (stayCreditModelRef != null) {
                checkoutDetailsData = stayCreditModelRef.getCheckoutDetails();
            }
            updateLiveDataRegistration(7, checkoutDetailsData);
            if (checkoutDetailsData != null) {
                checkoutDetails = checkoutDetailsData.getValue();
            }
            if (checkoutDetails != null) {
                quote = checkoutDetails.getQuote();
            }
            // Exactly one of 0x1000 and 0x800 is added per pass, so only the matching quote total
            // is read and the other stays 0.0.
            if ((dirtySnapshot & 0x1000L) != 0L) {
                BookingQuoteTotal totalWithTripProtection;
                if (quote != null) {
                    totalWithTripProtection = quote.getTotalWithTripProtection();
                } else {
                    totalWithTripProtection = null;
                }
                if (totalWithTripProtection != null) {
                    totalWithTripProtectionValue = totalWithTripProtection.getTotal();
                } else {
                    totalWithTripProtectionValue = 0.0;
                }
            } else {
                totalWithTripProtectionValue = 0.0;
            }
            if ((dirtySnapshot & 0x800L) != 0L) {
                BookingQuoteTotal totalNoTripProtection;
                if (quote != null) {
                    totalNoTripProtection = quote.getTotalNoTripProtection();
                } else {
                    totalNoTripProtection = null;
                }
                if (totalNoTripProtection != null) {
                    totalWithoutTripProtectionValue = totalNoTripProtection.getTotal();
                } else {
                    totalWithoutTripProtectionValue = 0.0;
                }
            } else {
                totalWithoutTripProtectionValue = 0.0;
            }
        } else {
            totalWithoutTripProtectionValue = 0.0;
            totalWithTripProtectionValue = 0.0;
        }
        // Example: with trip protection selected and a total-with-protection of 250.0,
        // displayedTotal is 250.0; with it unselected, the total-without-protection figure is used
        // instead. Outside the 0x7c0 case the value is 0.0 and is not applied.
        boolean totalChanged = (dirtySnapshot & 0x7c0L) != 0L;
        double displayedTotal = totalChanged
                ? tripProtectionSelectedValue ? totalWithTripProtectionValue : totalWithoutTripProtectionValue
                : 0.0;
        // Only a full rebind (0x400) runs this block. It wires the click listeners, the tooltip
        // callback and the switch's inverse listener, sets minimum touch targets from
        // R.dimen.min_touch_target, and fills the fixed row labels and flags. The rent row's label
        // is not set here because it depends on the night count.
        if ((dirtySnapshot & 0x400L) != 0L) {
            ViewBindingAdapters.setMinTouchTarget(firstImage,
                    firstImage.getResources().getDimension(R.dimen.min_touch_target));
            firstImage.setOnClickListener(feesClickListener);
            secondImage.setOnClickListener(taxesClickListener);
            ViewBindingAdapters.setMinTouchTarget(secondImage,
                    secondImage.getResources().getDimension(R.dimen.min_touch_target));
            // Hooks switchListener so a user toggle writes back into the credit-applied LiveData;
            // the null leaves no separate checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(toggleSwitch, null, switchListener);
            actionButton.setOnClickListener(detailsClickListener);
            ViewBindingAdaptersKt.setClickAction(amountText, tooltipListener);
            ViewBindingAdapters.setMinTouchTarget(amountText,
                    amountText.getResources().getDimension(R.dimen.min_touch_target));
            feesRow.setLabel(getRoot().getResources().getString(R.string.FeesLabel));
            taxesRow.setLabel(getRoot().getResources().getString(R.string.TaxesLabel));
            tripProtectionRow.setLabel(getRoot().getResources().getString(R.string.TripProtectionPriceLabel));
            Boolean flag = Boolean.TRUE;
            totalRow.setIsEnabled(flag);
            totalRow.setIsSelected(flag);
            totalRow.setLabel(getRoot().getResources().getString(R.string.TotalPriceLabel));
            fscTotalRow.setIsSelected(flag);
            fscTotalRow.setLabel(getRoot().getResources().getString(R.string.FSCTotalLabel));
            fscRedeemedRow.setIsSelected(flag);
            fscRedeemedRow.setLabel(getRoot().getResources().getString(R.string.FSCRedeemedLabel));
            fscRemainingRow.setIsSelected(flag);
            fscRemainingRow.setLabel(getRoot().getResources().getString(R.string.FSCRemainingLabel));
            fscOutstandingRow.setIsSelected(flag);
            fscOutstandingRow.setLabel(getRoot().getResources().getString(R.string.FSCOutstandingBalanceLabel));
        }
        // Loading and content are opposites: while loading, the progress bar shows and the second
        // image, card, scroll view and details layout hide.
        if ((dirtySnapshot & 0x502L) != 0L) {
            ViewBindingAdapters.setVisible(secondImage, notLoading);
            ViewBindingAdapters.setVisible(cardLayout, notLoading);
            ViewBindingAdapters.setVisible(scrollView, notLoading);
            ViewBindingAdapters.setVisible(progressBar, loading);
            ViewBindingAdapters.setVisible(detailsLayout, notLoading);
        }
        if ((dirtySnapshot & 0x620L) != 0L) {
            ViewBindingAdaptersKt.setChecked(toggleSwitch, creditApplied);
        }
        // The credit-toggle value drives two things: whether the switch can be used and whether
        // the content layout is visible.
        if ((dirtySnapshot & 0x610L) != 0L) {
            toggleSwitch.setEnabled(redeemEnabledValue);
            ViewBindingAdapters.setVisible(contentLayout, redeemEnabled);
        }
        // Quote-derived rows take the quote currency's unit, while the four credit rows take the
        // checkout unit's currency. Only the first credit row is priced here, from the user
        // credit's redeemable amount; the total row's price is set separately below.
        if ((dirtySnapshot & 0x580L) != 0L) {
            rentRow.setCurrency(currencyUnit);
            rentRow.setLabel(nightsLabel);
            rentRow.setPrice(rentTotal);
            feesRow.setCurrency(currencyUnit);
            feesRow.setPrice(feesTotal);
            taxesRow.setCurrency(currencyUnit);
            taxesRow.setPrice(taxesTotal);
            tripProtectionRow.setCurrency(currencyUnit);
            tripProtectionRow.setPrice(tripProtectionTotal);
            totalRow.setCurrency(currencyUnit);
            fscTotalRow.setCurrency(unitCurrency);
            fscTotalRow.setPrice(redeemable);
            fscRedeemedRow.setCurrency(unitCurrency);
            fscRemainingRow.setCurrency(unitCurrency);
            fscOutstandingRow.setCurrency(unitCurrency);
        }
        // The trip protection row's free state follows the selection directly, null included.
        if ((dirtySnapshot & 0x640L) != 0L) {
            tripProtectionRow.setIsFree(tripProtectionSelected);
        }
        // Applies the total chosen above whenever the selection, the quote or a model may have
        // changed.
        if (totalChanged) {
            totalRow.setPrice(displayedTotal);
        }
        // Each remaining credit row is repriced only when its own LiveData slot, the view model or
        // a full rebind is marked.
        if ((dirtySnapshot & 0x604L) != 0L) {
            fscRedeemedRow.setPrice(redeemedAmount);
        }
        if ((dirtySnapshot & 0x601L) != 0L) {
            fscRemainingRow.setPrice(redeemableBalance);
        }
        if ((dirtySnapshot & 0x608L) != 0L) {
            fscOutstandingRow.setPrice(outstandingBalance);
        }
        // Runs each row's pending bindings now, so the values set above reach the row views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(rentRow);
        ViewDataBinding.executeBindingsOn(feesRow);
        ViewDataBinding.executeBindingsOn(taxesRow);
        ViewDataBinding.executeBindingsOn(tripProtectionRow);
        ViewDataBinding.executeBindingsOn(totalRow);
        ViewDataBinding.executeBindingsOn(fscTotalRow);
        ViewDataBinding.executeBindingsOn(fscRedeemedRow);
        ViewDataBinding.executeBindingsOn(fscRemainingRow);
        ViewDataBinding.executeBindingsOn(fscOutstandingRow);
    }

    /**
     * Casts the mapped slots to their view types for the superclass and keeps the container, the
     * nine rows and the details layout locally. 8 is the number of LiveData slots that
     * onFieldChange handles.
     */
    private PriceDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 8, (ImageView) bindings[3], (ImageView) bindings[1], (SwitchCompat) bindings[4],
                (LinearLayout) bindings[7], (TextView) bindings[25], (ConstraintLayout) bindings[8],
                (AppCompatButton) bindings[10], (TextView) bindings[21], (TextView) bindings[6], (TextView) bindings[24],
                (LinearLayout) bindings[5], (ConstraintLayout) bindings[22], (TextView) bindings[23],
                (NestedScrollView) bindings[2], (ProgressBar) bindings[11]);
        // Clears the tag on each bound view; the root gets its own tag through setRootTag below.
        firstImage.setTag(null);
        secondImage.setTag(null);
        toggleSwitch.setTag(null);
        contentLayout.setTag(null);
        cardLayout.setTag(null);
        actionButton.setTag(null);
        amountText.setTag(null);
        footerLayout.setTag(null);
        scrollView.setTag(null);
        progressBar.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        rentRow = (UnitPriceItemBinding) bindings[12];
        // Each included row is registered as a child binding right after it is taken from its
        // slot.
        setContainedBinding(rentRow);
        feesRow = (UnitPriceItemBinding) bindings[13];
        setContainedBinding(feesRow);
        taxesRow = (UnitPriceItemBinding) bindings[14];
        setContainedBinding(taxesRow);
        tripProtectionRow = (UnitPriceItemBinding) bindings[15];
        setContainedBinding(tripProtectionRow);
        totalRow = (UnitPriceItemBinding) bindings[16];
        setContainedBinding(totalRow);
        fscTotalRow = (UnitPriceItemBinding) bindings[17];
        setContainedBinding(fscTotalRow);
        fscRedeemedRow = (UnitPriceItemBinding) bindings[18];
        setContainedBinding(fscRedeemedRow);
        fscRemainingRow = (UnitPriceItemBinding) bindings[19];
        setContainedBinding(fscRemainingRow);
        fscOutstandingRow = (UnitPriceItemBinding) bindings[20];
        setContainedBinding(fscOutstandingRow);
        detailsLayout = (LinearLayout) bindings[9];
        detailsLayout.setTag(null);
        setRootTag(view);
        // These source ids must match the cases in onClick; id 3 is handled by
        // _internalCallbackInvoke.
        detailsClickListener = new ClickListener(this, 4);
        feesClickListener = new ClickListener(this, 2);
        taxesClickListener = new ClickListener(this, 1);
        tooltipListener = new CallbackHandler(this, 3);
        // Sets 0x400 and requests the first bind, so the first pass runs the full setup.
        invalidateAll();
    }

    /**
     * Dispatches by variable id: 13 goes to the checkout-flow model and 79 to the quote model. The
     * cast throws for an object of the wrong type. Any other id returns false, telling the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setStayCreditModel((CheckoutFlowViewModel) variable);
        } else if (79 == variableId) {
            setViewModel((BookingQuoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

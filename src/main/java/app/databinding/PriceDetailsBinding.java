/*
 * Fills the checkout price breakdown, which has one row each for rent, fees, taxes and trip
 * protection plus a total row. Each row is an included item_unit_price binding. It also shows or
 * hides the header views while the payment flow is in progress. Two view models feed it:
 * CheckoutFlowViewModel supplies the progress state and the CheckoutDetails carrying the
 * BookingQuote, and PaymentMethodViewModel supplies a Boolean that chooses which total is shown.
 * Setters and LiveData changes set bits in mDirtyFlags; executeBindings reads them once, derives
 * two extra bits for the chosen total, pushes values into the rows and then runs the rows' own
 * bindings. Clicks and one callback are routed back to the view models by numeric id.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.modal.ModalViewModel;
import kotlin.Unit;
import app.support.ViewBindingAdaptersKt;
import adapters.ViewBindingAdapters;
import callback.CallbackHandler;
import callback.ClickListener;
import checkout.CheckoutFlowViewModel;
import checkout.PaymentMethodViewModel;
import com.miterio.guests.R;
import com.miterio.model.booking.BookingCurrency;
import com.miterio.model.booking.BookingFeeItem;
import com.miterio.model.booking.BookingQuote;
import com.miterio.model.booking.BookingQuoteSection;
import com.miterio.model.booking.BookingQuoteTotal;
import com.miterio.model.booking.BookingRentItem;
import com.miterio.model.booking.BookingTaxItem;
import com.miterio.model.booking.CheckoutDetails;
import kotlin.jvm.functions.Function0;

public class PriceDetailsBinding extends FragmentCheckoutPaymentBinding implements ClickListener.ClickHandler, CallbackHandler.CallbackListener {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener breakdownClickListener;
    private final View.OnClickListener feeClickListener;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView16;
    /**
     * The five row bindings come from slots 9 to 13 in field order: rent, fees, taxes, trip
     * protection and total. executeBindings fills every row's currency and price, but sets labels
     * only for the last four on full invalidation; the rent label is set on every quote change.
     */
    private final UnitPriceItemBinding mboundView7;
    private final UnitPriceItemBinding mboundView8;
    private final UnitPriceItemBinding mboundView9;
    private final UnitPriceItemBinding mboundView91;
    private final UnitPriceItemBinding mboundView92;
    private final View.OnClickListener taxClickListener;
    /**
     * Callback attached to the remaining-amount label; it ends up in _internalCallbackInvoke.
     */
    private final Function0 touchListener;
    /**
     * The bits are: 1 for the included label binding, 2 for the progress LiveData, 4 for the
     * selection LiveData, 8 for the checkout details LiveData, 16 when the payment view model is
     * set, 32 when the price view model is set, and 64 for full invalidation. Bits 128 and 256 are
     * only ever set on the local copy inside executeBindings. The initial -1 keeps
     * hasPendingBindings true until the constructor resets it.
     */
    private long mDirtyFlags = -1;

    public PriceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover the tagged views, the included layouts at slots 9 to 14 and the id-based
        // views at slots 15 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }

    private PriceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one for each case in onFieldChange.
        super(bindingComponent, root, 4, (LinearLayout) bindings[5], (TextView) bindings[15], (LinearLayout) bindings[6], (LabelBinding) bindings[14], (ImageView) bindings[1], (TextView) bindings[22], (TextView) bindings[21], (ImageView) bindings[17], (ImageView) bindings[16], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[19], (LinearLayout) bindings[7], (NestedScrollView) bindings[3], (ImageView) bindings[18], (View) bindings[20]);
        this.paymentMethodsContainer.setTag(null);
        this.cardsContainer.setTag(null);
        // Links each included binding to this one, so a rebind that one of them requests goes
        // through this binding.
        setContainedBinding(this.affirmPromotionalMessage);
        this.logoImage.setTag(null);
        this.subtitleLabel.setTag(null);
        this.remainingAmountLabel.setTag(null);
        this.summaryContainer.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is the layout that holds the included promotional message, as set up in the
        // static block.
        this.mboundView16 = (LinearLayout) bindings[4];
        this.mboundView16.setTag(null);
        this.mboundView7 = (UnitPriceItemBinding) bindings[9];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (UnitPriceItemBinding) bindings[10];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (UnitPriceItemBinding) bindings[11];
        setContainedBinding(this.mboundView9);
        this.mboundView91 = (UnitPriceItemBinding) bindings[12];
        setContainedBinding(this.mboundView91);
        this.mboundView92 = (UnitPriceItemBinding) bindings[13];
        setContainedBinding(this.mboundView92);
        setRootTag(root);
        // The numbers 1 to 3 match the cases that onClick switches on. 4 tags the callback, which
        // _internalCallbackInvoke handles without looking at its argument.
        this.taxClickListener = new ClickListener(this, 1);
        this.feeClickListener = new ClickListener(this, 2);
        this.breakdownClickListener = new ClickListener(this, 3);
        this.touchListener = new CallbackHandler(this, 4);
        // Sets bit 64 and invalidates every included binding, so the first pass runs the one-time
        // setup and fills every row.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as well, because executeBindings runs those
        // bindings at its end.
        if (this.mboundView7.hasPendingBindings() || this.mboundView8.hasPendingBindings() || this.mboundView9.hasPendingBindings() || this.mboundView91.hasPendingBindings() || this.mboundView92.hasPendingBindings() || this.affirmPromotionalMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is enough here, because every mask tested against the stored flags contains
            // it. Bits 128 and 256 then follow from the 0x7c check.
            this.mDirtyFlags = 64L;
        }
        this.mboundView7.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.mboundView91.invalidateAll();
        this.mboundView92.invalidateAll();
        this.affirmPromotionalMessage.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field ids are: 0 for the included label binding, 1 for the progress LiveData, 2 for
        // the selection LiveData and 3 for the checkout details LiveData. Ids 1 to 3 are the slots
        // given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeAffirmBinding((LabelBinding) object, fieldId);
            case 1:
                return onChangeLoadingFlag((LiveData) object, fieldId);
            case 2:
                return onChangeVisibleFlag((LiveData) object, fieldId);
            case 3:
                return onChangeCheckoutDetails((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAffirmBinding(LabelBinding affirmBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingFlag(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlag(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutDetails(LiveData<CheckoutDetails> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets LiveData inside the included rows and the message observe
        // under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
        this.mboundView91.setLifecycleOwner(lifecycleOwner);
        this.mboundView92.setLifecycleOwner(lifecycleOwner);
        this.affirmPromotionalMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPaymentViewModel(CheckoutFlowViewModel paymentViewModel) {
        this.mPaymentViewModel = paymentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // 13 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPriceViewModel(PaymentMethodViewModel priceViewModel) {
        this.mPriceViewModel = priceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // 79 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 1, from the logo image, asks the payment view model to refresh. Id 2, from the
        // payment methods container, calls updatePaymentStatus. Id 3, from the cards container,
        // calls showFullPaymentStatus. When the matching view model is null, the click does
        // nothing.
        switch (sourceId) {
            case 1:
                ModalViewModel modalViewModel = this.mPaymentViewModel;
                boolean modalViewModelJavaLangObjectNull = modalViewModel != null;
                if (modalViewModelJavaLangObjectNull) {
                    modalViewModel.requestRefresh();
                    return;
                }
                return;
            case 2:
                PaymentMethodViewModel priceViewModel = this.mPriceViewModel;
                boolean priceViewModelJavaLangObjectNull = priceViewModel != null;
                if (priceViewModelJavaLangObjectNull) {
                    priceViewModel.updatePaymentStatus();
                    return;
                }
                return;
            case 3:
                PaymentMethodViewModel priceViewModel2 = this.mPriceViewModel;
                boolean priceViewModelJavaLangObjectNull2 = priceViewModel2 != null;
                if (priceViewModelJavaLangObjectNull2) {
                    priceViewModel2.showFullPaymentStatus();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final Unit _internalCallbackInvoke(int callbackArg_0) {
        // Copies the quote currently held in the checkout details into the price view model.
        // Nothing happens unless both view models, the LiveData and its value are all present. It
        // always returns null as its Unit result.
        CheckoutFlowViewModel paymentViewModel = this.mPaymentViewModel;
        PaymentMethodViewModel priceViewModel = this.mPriceViewModel;
        boolean priceViewModelJavaLangObjectNull = priceViewModel != null;
        if (priceViewModelJavaLangObjectNull) {
            boolean paymentViewModelJavaLangObjectNull = paymentViewModel != null;
            if (paymentViewModelJavaLangObjectNull) {
                LiveData<CheckoutDetails> checkoutDetails = paymentViewModel.getCheckoutDetails();
                boolean checkoutDetailsJavaLangObjectNull = checkoutDetails != null;
                if (checkoutDetailsJavaLangObjectNull) {
                    CheckoutDetails details = checkoutDetails.getValue();
                    if (details != null) {
                        priceViewModel.setQuote(details.getQuote());
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any change that arrives mid-pass as fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CheckoutFlowViewModel paymentViewModel = this.mPaymentViewModel;
        PaymentMethodViewModel priceViewModel = this.mPriceViewModel;
        BookingQuoteTotal totalNoTripProtection = null;
        boolean negateLoadingFlag;
        LiveData<CheckoutDetails> checkoutDetails;
        CheckoutDetails details;
        BookingQuote bookingQuote;
        String currencyLabel;
        String nightsLabel;
        double rentTotal;
        double feesTotal;
        double taxesTotal;
        double tripProtectionTotal;
        // 0x5a is bits 2, 8, 16 and 64, the inputs that come from the payment view model. The
        // inner masks split them into progress (0x52) and checkout details (0x58).
        if ((dirtyFlags & 0x5aL) != 0L) {
            if ((dirtyFlags & 0x52L) != 0L) {
                LiveData<Boolean> processing = paymentViewModel != null ? paymentViewModel.getProgressState() : null;
                updateLiveDataRegistration(1, processing);
                // The result is true when processing is false or has no value: null unboxes to
                // false, which negates to true. So the logo, subtitle and scroll view show until
                // progress is reported as true.
                negateLoadingFlag = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(processing != null ? processing.getValue() : null));
            } else {
                negateLoadingFlag = false;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                checkoutDetails = paymentViewModel != null ? paymentViewModel.getCheckoutDetails() : null;
                updateLiveDataRegistration(3, checkoutDetails);
                details = checkoutDetails != null ? checkoutDetails.getValue() : null;
                bookingQuote = details != null ? details.getQuote() : null;
                BookingCurrency currency;
                BookingQuoteSection<BookingRentItem> rent;
                BookingQuoteSection<BookingFeeItem> fees;
                BookingQuoteSection<BookingTaxItem> taxes;
                BookingQuoteTotal tripProtection;
                int nights;
                // Without a quote, every section is null and nights is 0. Each row then gets a
                // price of 0.0 and a null currency, and the rent label uses quantity 0.
                if (bookingQuote != null) {
                    currency = bookingQuote.getCurrency();
                    rent = bookingQuote.getRent();
                    nights = bookingQuote.getNights();
                    fees = bookingQuote.getFees();
                    taxes = bookingQuote.getTaxes();
                    tripProtection = bookingQuote.getTripProtection();
                } else {
                    currency = null;
                    rent = null;
                    fees = null;
                    taxes = null;
                    tripProtection = null;
                    nights = 0;
                }
                currencyLabel = currency != null ? currency.getUnit() : null;
                rentTotal = rent != null ? rent.getTotal() : 0.0;
                Resources resources = getRoot().getResources();
                Object[] nightsArgs = {nights};
                Object[] nightsLabelArgs = new Object[1];
                resources.getQuantityString(R.plurals.priceBreakdownNightsRent, nights, nightsArgs);
                Resources labelResources = getRoot().getResources();
                nightsLabelArgs[0] = nights;
                // Plural selection and the format argument both use nights. Example: for 3 nights,
                // the form for quantity 3 is chosen and 3 is inserted into it.
                nightsLabel = labelResources.getQuantityString(R.plurals.priceBreakdownNightsRent, nights, nightsLabelArgs);
                feesTotal = fees != null ? fees.getTotal() : 0.0;
                taxesTotal = taxes != null ? taxes.getTotal() : 0.0;
                tripProtectionTotal = tripProtection != null ? tripProtection.getTotal() : 0.0;
            } else {
                nightsLabel = null;
                currencyLabel = null;
                checkoutDetails = null;
                details = null;
                bookingQuote = null;
                feesTotal = 0.0;
                taxesTotal = 0.0;
                tripProtectionTotal = 0.0;
                rentTotal = 0.0;
            }
        } else {
            nightsLabel = null;
            currencyLabel = null;
            checkoutDetails = null;
            details = null;
            bookingQuote = null;
            negateLoadingFlag = false;
            feesTotal = 0.0;
            taxesTotal = 0.0;
            tripProtectionTotal = 0.0;
            rentTotal = 0.0;
        }
        // 0x7c is bits 4, 8, 16, 32 and 64. The shown total depends on the selection value and on
        // the quote, so a change in either view model, either LiveData, or a full invalidation
        // reruns the choice.
        long selectionDirty = dirtyFlags & 0x7cL;
        Boolean tripProtectionSelected;
        boolean isTripProtectionSelected;
        if (selectionDirty != 0L) {
            LiveData<Boolean> loading = priceViewModel != null ? priceViewModel.getProcessing() : null;
            updateLiveDataRegistration(2, loading);
            // The selection is read from the price view model's getProcessing LiveData, which is
            // registered as field 2. It stays null when there is no view model or no value, and
            // then unboxes to false.
            tripProtectionSelected = loading != null ? loading.getValue() : null;
            isTripProtectionSelected = ViewDataBinding.safeUnbox(tripProtectionSelected);
            if (selectionDirty != 0L) {
                // Records on the local copy which total is needed: 0x100 for the total with trip
                // protection, 0x80 for the total without it. These bits never reach mDirtyFlags.
                if (isTripProtectionSelected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            tripProtectionSelected = null;
            isTripProtectionSelected = false;
        }
        double priceWithTripProtection;
        double priceNoTripProtection;
        // The checkout details are fetched again because the earlier block leaves them null when
        // bits 8 and 16 are clear. Example: when only the price view model was set (bit 32), 0x5a
        // & 32 is 0, so checkoutDetails is still null at this point.
        if ((dirtyFlags & 0x180L) != 0L) {
            if (paymentViewModel != null) {
                checkoutDetails = paymentViewModel.getCheckoutDetails();
            }
            updateLiveDataRegistration(3, checkoutDetails);
            if (checkoutDetails != null) {
                details = checkoutDetails.getValue();
            }
            if (details != null) {
                bookingQuote = details.getQuote();
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                BookingQuoteTotal totalWithTripProtection = bookingQuote != null ? bookingQuote.getTotalWithTripProtection() : null;
                priceWithTripProtection = totalWithTripProtection != null ? totalWithTripProtection.getTotal() : 0.0;
            } else {
                priceWithTripProtection = 0.0;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                if (bookingQuote != null) {
                    // totalNoTripProtection keeps its initial null when there is no quote, which
                    // gives 0.0.
                    totalNoTripProtection = bookingQuote.getTotalNoTripProtection();
                }
                priceNoTripProtection = totalNoTripProtection != null ? totalNoTripProtection.getTotal() : 0.0;
            } else {
                priceNoTripProtection = 0.0;
            }
        } else {
            priceWithTripProtection = 0.0;
            priceNoTripProtection = 0.0;
        }
        // The shown total includes trip protection only when it is selected.
        long totalDirty = dirtyFlags & 0x7cL;
        // Example: when selected, with a total of 520.0 including trip protection, the row shows
        // 520.0. When not selected, with a total of 480.0 without it, the row keeps 480.0. When
        // none of the 0x7c bits are set, the value is zeroed and not written.
        if (totalDirty != 0L) {
            if (isTripProtectionSelected) {
                priceNoTripProtection = priceWithTripProtection;
            }
        } else {
            priceNoTripProtection = 0.0;
        }
        // Runs only on full invalidation. It wires the three click listeners and the callback,
        // applies the minimum touch size from R.dimen.min_touch_target to the logo and the
        // remaining-amount label, sets the fixed row labels, and marks the total row as selected
        // and enabled.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.paymentMethodsContainer.setOnClickListener(this.feeClickListener);
            this.cardsContainer.setOnClickListener(this.breakdownClickListener);
            ViewBindingAdapters.setMinTouchTarget(this.logoImage, this.logoImage.getResources().getDimension(R.dimen.min_touch_target));
            this.logoImage.setOnClickListener(this.taxClickListener);
            ViewBindingAdapters.setMinTouchTarget(this.remainingAmountLabel, this.remainingAmountLabel.getResources().getDimension(R.dimen.min_touch_target));
            ViewBindingAdaptersKt.setClickAction(this.remainingAmountLabel, this.touchListener);
            this.mboundView8.setLabel(getRoot().getResources().getString(R.string.FeesLabel));
            this.mboundView9.setLabel(getRoot().getResources().getString(R.string.TaxesLabel));
            this.mboundView91.setLabel(getRoot().getResources().getString(R.string.TripProtectionPriceLabel));
            Boolean isTrue = Boolean.TRUE;
            this.mboundView92.setIsSelected(isTrue);
            this.mboundView92.setIsEnabled(isTrue);
            this.mboundView92.setLabel(getRoot().getResources().getString(R.string.TotalPriceLabel));
        }
        // The logo, subtitle and scroll view share the inverted progress flag, so they change
        // together.
        if ((dirtyFlags & 0x52L) != 0L) {
            ViewBindingAdapters.setVisibleFlag(this.logoImage, negateLoadingFlag);
            ViewBindingAdapters.setVisibleFlag(this.subtitleLabel, negateLoadingFlag);
            ViewBindingAdapters.setVisibleFlag(this.scrollView, negateLoadingFlag);
        }
        // All five rows share the quote's currency. The total row's price is set separately,
        // because it also depends on the selection.
        if ((dirtyFlags & 0x58L) != 0L) {
            this.mboundView7.setCurrency(currencyLabel);
            this.mboundView7.setLabel(nightsLabel);
            this.mboundView7.setPrice(rentTotal);
            this.mboundView8.setCurrency(currencyLabel);
            this.mboundView8.setPrice(feesTotal);
            this.mboundView9.setCurrency(currencyLabel);
            this.mboundView9.setPrice(taxesTotal);
            this.mboundView91.setCurrency(currencyLabel);
            this.mboundView91.setPrice(tripProtectionTotal);
            this.mboundView92.setCurrency(currencyLabel);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The trip protection row's free flag takes the raw selection Boolean, which can be
            // null. Bit 32 is included so that a newly set price view model updates it.
            this.mboundView91.setIsFree(tripProtectionSelected);
        }
        if (totalDirty != 0L) {
            this.mboundView92.setPrice(priceNoTripProtection);
        }
        // Each included binding runs its pending work now, after its inputs are set, so the rows
        // update within this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView7);
        ViewDataBinding.executeBindingsOn(this.mboundView8);
        ViewDataBinding.executeBindingsOn(this.mboundView9);
        ViewDataBinding.executeBindingsOn(this.mboundView91);
        ViewDataBinding.executeBindingsOn(this.mboundView92);
        ViewDataBinding.executeBindingsOn(this.affirmPromotionalMessage);
    }

    static {
        // The layout at slot 4 receives the promotional message at slot 14. The layout at slot 7
        // receives five item_unit_price rows at slots 9 to 13, in the same order as the row
        // fields.
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(4, new String[]{"affirm_promotional_message"}, new int[]{14}, new int[]{R.layout.affirm_promotional_message});
        includes.setIncludes(7, new String[]{"item_unit_price", "item_unit_price", "item_unit_price", "item_unit_price", "item_unit_price"}, new int[]{9, 10, 11, 12, 13}, new int[]{R.layout.item_unit_price, R.layout.item_unit_price, R.layout.item_unit_price, R.layout.item_unit_price, R.layout.item_unit_price});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views with ids take slots 15 to 22, after the included layouts.
        sparseIntArray.put(R.id.AddCreditLabel, 15);
        viewsWithIds.put(R.id.CreditCardVisaLogo, 16);
        viewsWithIds.put(R.id.CreditCardMastercardLogo, 17);
        viewsWithIds.put(R.id.affirm, 18);
        viewsWithIds.put(R.id.PriceDetailsLabel, 19);
        viewsWithIds.put(R.id.divider1, 20);
        viewsWithIds.put(R.id.CancellationPolicyTitle, 21);
        viewsWithIds.put(R.id.CancellationPolicyDetails, 22);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 and 79 are the ids notified by the two setters. Any other id is rejected by returning
        // false.
        if (13 == variableId) {
            setPaymentViewModel((CheckoutFlowViewModel) variable);
        } else if (79 == variableId) {
            setPriceViewModel((PaymentMethodViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

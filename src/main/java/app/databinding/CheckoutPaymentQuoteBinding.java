/*
 * Binds a price-breakdown dialog layout to a PriceBreakdownViewModel. The constructor locates 25
 * views, one of them an included promotional-message binding, and a bitmask of dirty flags records
 * what has changed since the last pass. Setting the view model, a change in its breakdown-visible
 * or quote LiveData, or a full invalidation sets bits in that mask. executeBindings then snapshots
 * and clears the mask, reads the current LiveData values, and writes prices, labels and
 * visibilities only for the view groups whose bits are set. The breakdown-visible value chooses
 * between the totals with and without trip protection, and the close button's click calls onRetry
 * on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.ViewBindingAdapters;
import app.support.ViewBindingAdaptersKt;
import callback.ClickListener;
import checkout.PriceBreakdownViewModel;
import app.modal.ModalViewModel;
import com.miterio.model.booking.BookingCurrency;
import com.miterio.model.booking.BookingFeeItem;
import com.miterio.model.booking.BookingQuote;
import com.miterio.model.booking.BookingQuoteSection;
import com.miterio.model.booking.BookingQuoteSplitPayment;
import com.miterio.model.booking.BookingQuoteTotal;
import com.miterio.model.booking.BookingRentItem;
import com.miterio.model.booking.BookingTaxItem;

/**
 * Implements ClickListener.ClickHandler so that the single mClickHandler built in the constructor
 * routes clicks back to onClick on this object.
 */
public class CheckoutPaymentQuoteBinding extends DialogQuoteBreakdownBinding implements ClickListener.ClickHandler {

    /**
     * Records that slot 2 (the container) holds the include placed in slot 14. Layout slot 14 is
     * passed to the superclass as the LabelBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15–24. These are views that have ids but no expressions of their own;
     * they are handed to the superclass as plain fields.
     */
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mCheckoutRoot;
    private final androidx.constraintlayout.widget.ConstraintLayout mSplitPaymentRoot;
    private final androidx.constraintlayout.widget.ConstraintLayout mTotalRoot;
    /**
     * Created once in the constructor and attached to closeButton only in the full-rebind (0x10)
     * block of executeBindings.
     */
    private final android.view.View.OnClickListener mClickHandler;
    /**
     * Bits: 0x1 breakdown-visible LiveData, 0x2 quote LiveData, 0x4 included binding, 0x8 view
     * model, 0x10 full rebind. Bits 0x20–0x400 are only ever added to the local copy inside
     * executeBindings. The initial -1 is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 25 is the total slot count, and the same number is passed to mapBindings so every index
        // used below exists.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, new String[]{"affirm_promotional_message"}
                , new int[]{14}, new int[]{com.miterio.guests.R.layout.affirm_promotional_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.miterio.guests.R.id.SectionTitle, 15);
        sViewsWithIds.put(com.miterio.guests.R.id.QuoteRentList, 16);
        sViewsWithIds.put(com.miterio.guests.R.id.QuoteFeesLabel, 17);
        sViewsWithIds.put(com.miterio.guests.R.id.QuoteFeesList, 18);
        sViewsWithIds.put(com.miterio.guests.R.id.QuoteTaxesLabel, 19);
        sViewsWithIds.put(com.miterio.guests.R.id.QuoteTaxesList, 20);
        sViewsWithIds.put(com.miterio.guests.R.id.TripProtectionLabel, 21);
        sViewsWithIds.put(com.miterio.guests.R.id.QuoteTotalLabel, 22);
        sViewsWithIds.put(com.miterio.guests.R.id.SplitPaymentTotalLabel, 23);
        sViewsWithIds.put(com.miterio.guests.R.id.divider2, 24);
    }

    public CheckoutPaymentQuoteBinding(final DataBindingComponent bindingComponent, final android.view.View root) {
        // mapBindings returns an array indexed by slot, and the private constructor then casts
        // each slot to the type that position expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CheckoutPaymentQuoteBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases (0–2) handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (LabelBinding) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[24]
        );
        this.setContainedBinding(this.affirmMessage);
        // Tags on these views are cleared once the views have been located through the slot array.
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.discountLabel.setTag(null);
        this.feesLabel.setTag(null);
        this.footerText.setTag(null);
        this.taxLabel.setTag(null);
        this.totalAmount.setTag(null);
        this.balanceAmount.setTag(null);
        this.depositLabel.setTag(null);
        this.discountAmount.setTag(null);
        this.divider1.setTag(null);
        // Slots 0, 11 and 7 are layout roots the superclass does not expose. They are kept
        // privately because executeBindings toggles the visibility of slots 11 and 7.
        this.mCheckoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mCheckoutRoot.setTag(null);
        this.mSplitPaymentRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mSplitPaymentRoot.setTag(null);
        this.mTotalRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mTotalRoot.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mClickHandler = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if either this binding's own flags or the included affirmMessage
            // binding still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (affirmMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag. 0x10 alone falls inside every mask tested in
            // executeBindings (0x1b, 0x1a, 0x19, 0x10), so the next pass rebinds everything. The
            // included binding is invalidated as well.
            mDirtyFlags = 16;
        }
        affirmMessage.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId matches the ids given to updateLiveDataRegistration: 0 is breakdown-visible
        // and 1 is the quote; 2 is the included binding. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeShowBalance((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeQuote((LiveData<BookingQuote>) object, fieldId);
            }
            case 2: {
                return onChangeIncludedBinding((LabelBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeShowBalance(LiveData<Boolean> ShowBalance, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1. Any other fieldId returns false and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuote(LiveData<BookingQuote> Quote, int fieldId) {
        // Same rule as above, but sets the quote bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding(LabelBinding IncludedBinding, int fieldId) {
        // Sets bit 0x4, which none of the executeBindings masks test. The included binding is
        // refreshed through executeBindingsOn at the end of each pass instead.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observation follows this
        // binding's lifecycle.
        affirmMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(final PriceBreakdownViewModel ViewModel) {
        // Bit 0x8 falls inside the 0x1b, 0x1a and 0x19 masks, so a new view model refreshes every
        // data-driven group, but not the 0x10 listener setup.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        // setVariable accepts the same id 79 and routes it back to this setter.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceViewId, final View callbackArg_0) {
        // The field is read once so that the null check and the call below use the same reference.
        final ModalViewModel viewModel = this.viewModel;


        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        if (viewModelJavaLangObjectNull) {

            // Neither sourceViewId nor the clicked view is consulted, so every click routed here
            // triggers a retry.
            viewModel.onRetry();
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // sets bits again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PriceBreakdownViewModel viewModel = this.viewModel;
        // 0x1b = 0x1|0x2|0x8|0x10. Any change to either LiveData, a new view model, or a full
        // invalidation requires reading the LiveData values again.
        final long dirtyFlagsViewModel = dirtyFlags & 0x1bL;
        double totalAmountAmount = 0.0d;
        BookingQuote viewModelQuoteGetValue;
        String currencyUnit;
        BookingQuoteTotal totalNoTripProtection;
        double taxesAmountTotal;
        String rentNightsLabelText;
        double tripProtectionAmountTotal;
        double rentAmountTotal;
        double feesAmountTotal;
        Boolean viewModelShowBalanceGetValue;
        boolean viewModelShowBalanceGetValueBoolean;
        BookingQuoteSplitPayment splitPayment;
        if (dirtyFlagsViewModel != 0L) {
            LiveData<Boolean> viewModelShowBalance;
            LiveData<BookingQuote> viewModelQuote;
            if (viewModel != null) {
                viewModelShowBalance = viewModel.getBreakdownVisible();
                viewModelQuote = viewModel.getQuote();
            } else {
                viewModelShowBalance = null;
                viewModelQuote = null;
            }
            // Re-points observation at the current LiveData objects, or drops it when they are
            // null, so later value changes reach onFieldChange under ids 0 and 1.
            updateLiveDataRegistration(0, viewModelShowBalance);
            updateLiveDataRegistration(1, viewModelQuote);

            if (viewModelShowBalance != null) {
                viewModelShowBalanceGetValue = viewModelShowBalance.getValue();
            } else {
                viewModelShowBalanceGetValue = null;
            }
            if (viewModelQuote != null) {
                viewModelQuoteGetValue = viewModelQuote.getValue();
            } else {
                viewModelQuoteGetValue = null;
            }

            // safeUnbox turns a null value into false, so a missing value takes the
            // no-trip-protection branch.
            viewModelShowBalanceGetValueBoolean = ViewDataBinding.safeUnbox(viewModelShowBalanceGetValue);
            if (dirtyFlagsViewModel != 0) {
                // Chooses the derived bits used below. True adds 0x40 (total), 0x100
                // (split-payment total) and 0x400 (display date), all taken from the total with
                // trip protection. False adds 0x20, 0x80 and 0x200, taken from the total without
                // it. Example: with only the quote changed (flags 0x2) and the value true, the
                // flags become 0x542. The 0x540 block then runs and the 0x2a0 block is skipped.
                if (viewModelShowBalanceGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // The currency unit is computed under the 0x1b mask, so it is available both for the
            // section prices and for the totals.
            BookingCurrency viewModelQuoteGetValueCurrency = null;
            if (viewModelQuoteGetValue != null) {
                viewModelQuoteGetValueCurrency = viewModelQuoteGetValue.getCurrency();
            }
            if (viewModelQuoteGetValueCurrency != null) {
                currencyUnit = viewModelQuoteGetValueCurrency.getUnit();
            } else {
                currencyUnit = null;
            }

            // 0x1a = 0x2|0x8|0x10 leaves out the breakdown-visible bit. Toggling visibility alone
            // does not recompute the section totals or the nights label.
            if ((dirtyFlags & 0x1aL) != 0) {
                BookingQuoteSection<BookingTaxItem> viewModelQuoteGetValueTaxes;
                BookingQuoteTotal viewModelQuoteGetValueTripProtection;
                BookingQuoteSection<BookingRentItem> viewModelQuoteGetValueRent;
                BookingQuoteSection<BookingFeeItem> viewModelQuoteGetValueFees;
                int viewModelQuoteGetValueNights;
                if (viewModelQuoteGetValue != null) {
                    viewModelQuoteGetValueTaxes = viewModelQuoteGetValue.getTaxes();
                    totalNoTripProtection = viewModelQuoteGetValue.getTotalNoTripProtection();
                    viewModelQuoteGetValueNights = viewModelQuoteGetValue.getNights();
                    viewModelQuoteGetValueTripProtection = viewModelQuoteGetValue.getTripProtection();
                    viewModelQuoteGetValueRent = viewModelQuoteGetValue.getRent();
                    viewModelQuoteGetValueFees = viewModelQuoteGetValue.getFees();
                } else {
                    viewModelQuoteGetValueNights = 0;
                    viewModelQuoteGetValueTaxes = null;
                    totalNoTripProtection = null;
                    viewModelQuoteGetValueTripProtection = null;
                    viewModelQuoteGetValueRent = null;
                    viewModelQuoteGetValueFees = null;
                }

                // A missing section or quote yields 0.0 instead of null, so setPrice always
                // receives a number.
                taxesAmountTotal = viewModelQuoteGetValueTaxes != null ? viewModelQuoteGetValueTaxes.getTotal() : 0.0d;
                if (totalNoTripProtection != null) {
                    splitPayment = totalNoTripProtection.getSplitPayment();
                } else {
                    splitPayment = null;
                }

                // The plural form is chosen by the nights count, and the count is also the format
                // argument. With no quote the count is 0.
                final String viewModelQuoteGetValueNightsLabelAndroidStringRentNightsLabel1 = this.feesLabel.getResources().getQuantityString(com.miterio.guests.R.plurals.priceBreakdownNightsRent, viewModelQuoteGetValueNights, viewModelQuoteGetValueNights);
                final String viewModelQuoteGetValueNightsLabelAndroidStringRentNightsLabel = this.feesLabel.getResources().getQuantityString(com.miterio.guests.R.plurals.priceBreakdownNightsRent, viewModelQuoteGetValueNights, viewModelQuoteGetValueNights);

                rentNightsLabelText = viewModelQuoteGetValueNightsLabelAndroidStringRentNightsLabel;

                tripProtectionAmountTotal = viewModelQuoteGetValueTripProtection != null ? viewModelQuoteGetValueTripProtection.getTotal() : 0.0d;
                rentAmountTotal = viewModelQuoteGetValueRent != null ? viewModelQuoteGetValueRent.getTotal() : 0.0d;
                feesAmountTotal = viewModelQuoteGetValueFees != null ? viewModelQuoteGetValueFees.getTotal() : 0.0d;
            } else {
                tripProtectionAmountTotal = 0.0d;
                rentAmountTotal = 0.0d;
                taxesAmountTotal = 0.0d;
                feesAmountTotal = 0.0d;
                rentNightsLabelText = null;
                splitPayment = null;
                totalNoTripProtection = null;
            }
        } else {
            tripProtectionAmountTotal = 0.0d;
            rentAmountTotal = 0.0d;
            taxesAmountTotal = 0.0d;
            feesAmountTotal = 0.0d;
            viewModelQuoteGetValue = null;
            viewModelShowBalanceGetValueBoolean = false;
            viewModelShowBalanceGetValue = null;
            currencyUnit = null;
            rentNightsLabelText = null;
            splitPayment = null;
            totalNoTripProtection = null;
        }
        String withTripProtectionDisplayDate;
        double withTripProtectionSplitPaymentTotal;
        double totalAmountWithTripProtectionAmount;
        // Runs only when the breakdown-visible value was true, since 0x40, 0x100 and 0x400 are set
        // only in that branch.
        if ((dirtyFlags & 0x540L) != 0) {
            BookingQuoteTotal viewModelQuoteGetValueTotalWithTripProtection;
            if (viewModelQuoteGetValue != null) {
                viewModelQuoteGetValueTotalWithTripProtection = viewModelQuoteGetValue.getTotalWithTripProtection();
            } else {
                viewModelQuoteGetValueTotalWithTripProtection = null;
            }
            if ((dirtyFlags & 0x500L) != 0) {
                BookingQuoteSplitPayment viewModelQuoteGetValueTotalWithTripProtectionSplitPayment;
                if (viewModelQuoteGetValueTotalWithTripProtection != null) {
                    viewModelQuoteGetValueTotalWithTripProtectionSplitPayment = viewModelQuoteGetValueTotalWithTripProtection.getSplitPayment();
                } else {
                    viewModelQuoteGetValueTotalWithTripProtectionSplitPayment = null;
                }
                // Each value is read only when its own bit is set and the split payment exists;
                // otherwise the date is null and the total is 0.0.
                withTripProtectionDisplayDate = (dirtyFlags & 0x400L) != 0 && viewModelQuoteGetValueTotalWithTripProtectionSplitPayment != null ? viewModelQuoteGetValueTotalWithTripProtectionSplitPayment.getDisplayDate() : null;
                withTripProtectionSplitPaymentTotal = (dirtyFlags & 0x100L) != 0 && viewModelQuoteGetValueTotalWithTripProtectionSplitPayment != null ? viewModelQuoteGetValueTotalWithTripProtectionSplitPayment.getTotal() : 0.0d;
            } else {
                withTripProtectionSplitPaymentTotal = 0.0d;
                withTripProtectionDisplayDate = null;
            }
            totalAmountWithTripProtectionAmount = (dirtyFlags & 0x40L) != 0 && viewModelQuoteGetValueTotalWithTripProtection != null ? viewModelQuoteGetValueTotalWithTripProtection.getTotal() : 0.0d;
        } else {
            withTripProtectionSplitPaymentTotal = 0.0d;
            totalAmountWithTripProtectionAmount = 0.0d;
            withTripProtectionDisplayDate = null;
        }
        double totalAmountNoTripProtectionAmount;
        double splitPaymentAmountTotal;
        String noTripProtectionDisplayDate;
        // Reads totalNoTripProtection again because, when only bit 0x1 changed, the 0x1a block was
        // skipped and left it null.
        if ((dirtyFlags & 0x2a0L) != 0) {
            if (viewModelQuoteGetValue != null) {
                totalNoTripProtection = viewModelQuoteGetValue.getTotalNoTripProtection();
            }
            totalAmountNoTripProtectionAmount = (dirtyFlags & 0x20L) != 0 && totalNoTripProtection != null ? totalNoTripProtection.getTotal() : 0.0d;
            if ((dirtyFlags & 0x280L) != 0) {
                if (totalNoTripProtection != null) {
                    splitPayment = totalNoTripProtection.getSplitPayment();
                }
                splitPaymentAmountTotal = (dirtyFlags & 0x80L) != 0 && splitPayment != null ? splitPayment.getTotal() : 0.0d;
                if ((dirtyFlags & 0x200L) != 0 && splitPayment != null) {
                    noTripProtectionDisplayDate = splitPayment.getDisplayDate();
                } else {
                    noTripProtectionDisplayDate = null;
                }
            } else {
                splitPaymentAmountTotal = 0.0d;
                noTripProtectionDisplayDate = null;
            }
        } else {
            totalAmountNoTripProtectionAmount = 0.0d;
            splitPaymentAmountTotal = 0.0d;
            noTripProtectionDisplayDate = null;
        }
        // Same mask as dirtyFlagsViewModel, so the totals are rebuilt exactly when the LiveData
        // values were read.
        final long dirtyFlagsRemaining = dirtyFlags & 0x1bL;
        String remainingAmountLabelText;
        if (dirtyFlagsRemaining != 0) {
            // Example: visible true, a with-protection total of 1200.0 and a without total of
            // 1000.0. totalAmount shows 1200.0 and the deposit uses the split payment of the
            // with-protection total. With false it shows 1000.0 and keeps the split total computed
            // in the 0x2a0 block.
            totalAmountAmount = viewModelShowBalanceGetValueBoolean ? totalAmountWithTripProtectionAmount : totalAmountNoTripProtectionAmount;
            if (viewModelShowBalanceGetValueBoolean) {
                splitPaymentAmountTotal = withTripProtectionSplitPaymentTotal;
            }
            // The display date always comes from the same total the amount above was taken from.
            final String remainingDisplayDate = !viewModelShowBalanceGetValueBoolean ? noTripProtectionDisplayDate : withTripProtectionDisplayDate;
            remainingAmountLabelText = this.balanceAmount.getResources().getString(com.miterio.guests.R.string.RemainingAmountDueText, remainingDisplayDate);
        } else {
            // These values are not written, because the matching write block below is guarded by
            // the same mask.
            splitPaymentAmountTotal = 0.0d;
            remainingAmountLabelText = null;
        }
        // 0x10 is set only by invalidateAll. The listener and the minimum touch target are
        // therefore applied once per full invalidation, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeButton.setOnClickListener(mClickHandler);
            ViewBindingAdapters.setMinTouchTarget(this.closeButton, this.closeButton.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // discountLabel shows the fees total, feesLabel the nights text, footerText the rent
            // total, taxLabel the taxes total and discountAmount the trip-protection total, all in
            // the quote's currency unit.
            ViewBindingAdapters.setPrice(this.discountLabel, feesAmountTotal, currencyUnit, false);
            TextViewBindingAdapter.setText(this.feesLabel, rentNightsLabelText);
            ViewBindingAdapters.setPrice(this.footerText, rentAmountTotal, currencyUnit, false);
            ViewBindingAdapters.setPrice(this.taxLabel, taxesAmountTotal, currencyUnit, false);
            ViewBindingAdapters.setPrice(this.discountAmount, tripProtectionAmountTotal, currencyUnit, false);
            // The divider and the split-payment row are shown or hidden together, depending on
            // whether the no-trip-protection total has a split payment.
            ViewBindingAdaptersKt.setVisibilityFromValue(this.divider1, splitPayment);
            ViewBindingAdaptersKt.setVisibilityFromValue(this.mSplitPaymentRoot, splitPayment);
        }
        if (dirtyFlagsRemaining != 0) {

            // The totals row passes true as the last setPrice argument, whereas the section rows
            // above pass false.
            ViewBindingAdapters.setPrice(this.totalAmount, totalAmountAmount, currencyUnit, true);
            TextViewBindingAdapter.setText(this.balanceAmount, remainingAmountLabelText);
            ViewBindingAdapters.setPrice(this.depositLabel, splitPaymentAmountTotal, currencyUnit, true);
        }
        // 0x19 = 0x1|0x8|0x10. The total row's visibility follows the boxed breakdown-visible
        // value and ignores quote-only changes.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdaptersKt.setVisibilityFromValue(this.mTotalRoot, viewModelShowBalanceGetValue);
        }
        // The included binding runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(affirmMessage);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 79 is accepted. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (79 == variableId) {
            setViewModel((PriceBreakdownViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

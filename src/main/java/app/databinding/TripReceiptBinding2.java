/*
 * Binds a trip receipt screen to a view model whose six LiveData values drive visibility, amounts
 * and header text: progress state, stay dates, balance due, forbidden, error and receipt.
 * executeBindings registers each LiveData in local field slots 0 to 5. A change comes back through
 * onFieldChange, which raises one dirty bit per slot, and the next pass rereads only the values
 * whose masks contain that bit. Setting the model raises 0x40 and invalidateAll raises 0x80, and
 * both bits sit in every read mask from 0xc1 to 0xe0. Content and progress-indicator visibility
 * are combined from the loading, forbidden and error states using the extra bits 0x100 to 0x800
 * raised inside the pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ViewBindingAdapters;
import callback.ClickListener;
import adapters.TextBindingAdapters;
import app.modal.ModalViewModel;
import app.reservation.receipt.TripReceiptViewModel;

import com.miterio.model.trip.Receipt;
import com.miterio.model.trip.ReceiptPayment;
import com.miterio.model.trip.ReceiptSummary;

import java.util.List;

public class TripReceiptBinding2 extends TripReceiptBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the views without binding expressions fixed slots 21 to 31 of the 32-slot array. The
     * layout's bound views fill the remaining slots.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.miterio.guests.R.id.Title, 21);
        viewsWithIds.put(com.miterio.guests.R.id.QuoteBreakdownSection, 22);
        viewsWithIds.put(com.miterio.guests.R.id.TripReceiptTotalLabel, 23);
        viewsWithIds.put(com.miterio.guests.R.id.ReceiptRentLabel, 24);
        viewsWithIds.put(com.miterio.guests.R.id.ReceiptFeesLabel, 25);
        viewsWithIds.put(com.miterio.guests.R.id.ReceiptTaxesLabel, 26);
        viewsWithIds.put(com.miterio.guests.R.id.ReceiptTripProtectionLabel, 27);
        viewsWithIds.put(com.miterio.guests.R.id.ReceiptBalanceDueLabel, 28);
        viewsWithIds.put(com.miterio.guests.R.id.TripReceiptPaymentProcessedByTitle, 29);
        viewsWithIds.put(com.miterio.guests.R.id.receiptNotAvailableTitle, 30);
        viewsWithIds.put(com.miterio.guests.R.id.receiptNotAvailableMessage, 31);
    }
    /**
     * Bits: 0x1 progress state, 0x2 stay dates, 0x4 balance due, 0x8 forbidden, 0x10 error, 0x20
     * receipt, 0x40 model set, 0x80 full rebind. The constructor's invalidateAll replaces the
     * all-ones start with 0x80.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * Shown only when the receipt has a non-null payment processor address.
     */
    private final LinearLayout paymentSummaryLayout;
    /**
     * Shown while loading, or when the error value is true.
     */
    private final View progressIndicator;
    /**
     * Forward to onClick with id 1 (refresh button) and id 2 (pay balance button). They are
     * attached only on a full rebind.
     */
    private final View.OnClickListener onClickListener;
    private final View.OnClickListener onClickListener2;


    public TripReceiptBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32,
                        includes, viewsWithIds));
    }


    private TripReceiptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields. It matches onFieldChange cases 0 to 5 and
        // the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (AppCompatButton) bindings[18]
                , (LinearLayout) bindings[16]
                , (ConstraintLayout) bindings[17]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[28]
                , (TextView) bindings[13]
                , (TextView) bindings[25]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[24]
                , (TextView) bindings[4]
                , (TextView) bindings[26]
                , (TextView) bindings[7]
                , (TextView) bindings[27]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[21]
                , (TextView) bindings[29]
                , (TextView) bindings[15]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
                , (View) bindings[10]
                , (View) bindings[12]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[20]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
        );
        payBalanceButton.setTag(null);
        forbiddenLayout.setTag(null);
        balanceDueLayout.setTag(null);
        balanceDueAmount.setTag(null);
        feesAmount.setTag(null);
        headerTitle.setTag(null);
        rentAmount.setTag(null);
        taxesAmount.setTag(null);
        tripProtectionNoneLabel.setTag(null);
        tripProtectionAmount.setTag(null);
        contentScrollView.setTag(null);
        processedByAddress.setTag(null);
        paymentsList.setTag(null);
        totalAmount.setTag(null);
        paymentsContainer.setTag(null);
        balanceDueDivider.setTag(null);
        refreshButton.setTag(null);
        loadingSpinner.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        paymentSummaryLayout = (LinearLayout) bindings[14];
        paymentSummaryLayout.setTag(null);
        progressIndicator = (View) bindings[19];
        progressIndicator.setTag(null);

        setRootTag(root);
        onClickListener = new ClickListener(this, 1);
        onClickListener2 = new ClickListener(this, 2);

        // Raises 0x80, the only case in which the listeners are attached, so the first pass wires
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every block of executeBindings that writes a view has 0x80 in its mask, so this bit
            // alone refreshes the whole screen.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Slot 0 (progress state) raises 0x1. Only fieldId 0, which a LiveData change reports, counts;
     * any other id is ignored and returns false.
     */
    private boolean onChangeFlagLoading(androidx.lifecycle.LiveData<Boolean> FlagLoading, int fieldId) {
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
     * Slot 5 (receipt) raises 0x20, which reruns the receipt section through mask 0xe0.
     */
    private boolean onChangeReceipt(LiveData<Receipt> Receipt, int fieldId) {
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
     * Slot 3 (forbidden) raises 0x8. This reruns the forbidden read and content visibility (mask
     * 0xd8) and the forbidden layout (mask 0xc8).
     */
    private boolean onChangeSummaryVisible(LiveData<java.lang.Boolean> SummaryVisible, int fieldId) {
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
     * Slot 4 (error) raises 0x10. That bit lies in masks 0xd1 and 0xd8, so the loading and
     * forbidden bits are rebuilt and the error value can be reread under 0x600.
     */
    private boolean onChangeRefundVisible(LiveData<java.lang.Boolean> RefundVisible, int fieldId) {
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
     * Slot 2 (balance due) raises 0x4, read and applied under mask 0xc4.
     */
    private boolean onChangeProcessorVisible(LiveData<java.lang.Boolean> ProcessorVisible, int fieldId) {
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
     * Slot 1 (stay dates) raises 0x2, applied to the header text under mask 0xc2.
     */
    private boolean onChangeTitle(LiveData<java.lang.String> Title, int fieldId) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot passed to updateLiveDataRegistration. Returning true tells the
        // binding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProcessorVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSummaryVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRefundVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeReceipt((LiveData<Receipt>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setReceiptModel(TripReceiptViewModel ReceiptModel) {
        this.receiptModel = ReceiptModel;
        synchronized (this) {
            // 0x40 is in every read mask. The next pass therefore reads the new model's LiveData
            // and registers it in each slot in place of the old model's.
            dirtyFlags |= 0x40L;
        }
        // 79 is the id that setVariable routes to this setter.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackOtherEvent2, android.view.View _internalCallbackNonNull0) {
        switch (_internalCallbackOtherEvent2) {
            // Refresh button: calls requestRefresh on the model through its ModalViewModel type.
            // No model means no action.
            case 1: {
                // receiptModel != null
                boolean receiptModelJavaLangObjectNull = false;
                // receiptModel
                ModalViewModel receiptModel = this.receiptModel;

                receiptModelJavaLangObjectNull = (receiptModel) != (null);
                if (receiptModelJavaLangObjectNull) {


                    receiptModel.requestRefresh();
                }
                break;
            }
            // Pay balance button: calls openPayBalance only when a model is set.
            case 2: {
                // receiptModel != null
                boolean receiptModelJavaLangObjectNull = false;
                // receiptModel
                TripReceiptViewModel receiptModel = this.receiptModel;

                receiptModelJavaLangObjectNull = (receiptModel) != (null);
                if (receiptModelJavaLangObjectNull) {


                    receiptModel.openPayBalance();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The local copy also collects the bits 0x100 to 0x800 raised below. Those bits never
        // reach the field and last only for this pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // receiptModel
        TripReceiptViewModel receiptModel = this.receiptModel;
        // receiptModel.progressState.getValue()
        java.lang.Boolean receiptModelProgressStateGetValue = null;
        boolean receiptModelProgressState = false;
        // receiptModel.stayDates.getValue()
        java.lang.String receiptModelStayDatesGetValue = null;
        // receiptModel.balanceDue.getValue()
        java.lang.Boolean receiptModelBalanceDueGetValue = null;
        // receiptModel.forbidden.getValue()
        java.lang.Boolean receiptModelForbiddenGetValue = null;
        // !receiptModel.forbidden.getValue()
        boolean receiptModelNotForbidden = false;
        // receiptModel.receipt.paymentProcessorAddress
        java.lang.String receiptModelReceiptPaymentProcessorAddress = null;
        // receiptModel.receipt.summary.total
        double receiptModelReceiptSummaryTotal = 0;
        // receiptModel.receipt.summary.tripProtectionFee
        double receiptModelReceiptSummaryTripProtectionFee = 0;
        // receiptModel.receipt.summary.balance
        double receiptModelReceiptSummaryBalance = 0;
        // receiptModel.receipt.summary.rent
        double receiptModelReceiptSummaryRent = 0;
        // receiptModel.receipt.summary.fees
        double receiptModelReceiptSummaryFees = 0;
        // receiptModel.receipt.summary.taxAmount
        double receiptModelReceiptSummaryTaxAmount = 0;
        // receiptModel.receipt.summary.currency
        java.lang.String receiptModelReceiptSummaryCurrency = null;
        // receiptModel.receipt.payments.size() > 0
        boolean receiptModelReceiptPaymentsSize0 = false;
        // (receiptModel.receipt.summary.tripProtectionFee) == (0)
        boolean receiptModelReceiptSummaryTripProtectionFeeJavaLangDouble0 = false;
        // (receiptModel.receipt.summary.tripProtectionFee) > (0)
        boolean receiptModelReceiptSummaryTripProtectionFeeJavaLangDoubleDouble0 = false;
        // receiptModel.receipt.summary.balance > (0)
        boolean receiptModelReceiptSummaryBalanceDouble0J00 = false;
        // receiptModel.receipt.paymentProcessorAddress != null
        boolean receiptModelReceiptPaymentProcessorAddressJavaLangObjectNull = false;

        // 0x800 / 0x400: loading or not; 0x200 / 0x100: forbidden or not
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xd1 covers progress state, error, model and full rebind. The loading bit (0x800 or
            // 0x400) must be rebuilt whenever the error value may need rereading at the 0x600
            // check.
            if ((dirtyFlags & 0xd1L) != 0) {
                    LiveData<java.lang.Boolean> receiptModelProgressState1 = null;
                    if (receiptModel != null) {
                        // read receiptModel.progressState
                        receiptModelProgressState1 = receiptModel.getProgressState();
                    }
                // Runs even with a null LiveData, so slot 0 stops observing the previous model's
                // value.
                updateLiveDataRegistration(0, receiptModelProgressState1);


                    if (receiptModelProgressState1 != null) {
                        // read receiptModel.progressState.getValue()
                        receiptModelProgressStateGetValue = receiptModelProgressState1.getValue();
                    }


                    // safeUnbox turns a missing value into false, so no value yet counts as not
                    // loading.
                    receiptModelProgressState = ViewDataBinding.safeUnbox(receiptModelProgressStateGetValue);
                if((dirtyFlags & 0xd1L) != 0) {
                    if(receiptModelProgressState) {
                            // Example: a progress value of true raises local 0x800. False or null
                            // raises 0x400, which lets the error value be read further down.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<java.lang.String> receiptModelStayDates = null;
                    if (receiptModel != null) {
                        // read receiptModel.stayDates
                        receiptModelStayDates = receiptModel.getStayDates();
                    }
                updateLiveDataRegistration(1, receiptModelStayDates);


                    if (receiptModelStayDates != null) {
                        // read receiptModel.stayDates.getValue()
                        receiptModelStayDatesGetValue = receiptModelStayDates.getValue();
                    }
            }
            // The balance-due value is read only for the balance layout's visibility, under mask
            // 0xc4.
            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData<java.lang.Boolean> receiptModelBalanceDue = null;
                    if (receiptModel != null) {
                        // read receiptModel.balanceDue
                        receiptModelBalanceDue = receiptModel.getBalanceDue();
                    }
                updateLiveDataRegistration(2, receiptModelBalanceDue);


                    if (receiptModelBalanceDue != null) {
                        // read receiptModel.balanceDue.getValue()
                        receiptModelBalanceDueGetValue = receiptModelBalanceDue.getValue();
                    }
            }
            // 0xd8 includes the error bit 0x10, so an error change also rebuilds the forbidden bit
            // needed by the 0x600 and 0xd8 checks below.
            if ((dirtyFlags & 0xd8L) != 0) {
                    LiveData<java.lang.Boolean> receiptModelForbidden = null;
                    if (receiptModel != null) {
                        // read receiptModel.forbidden
                        receiptModelForbidden = receiptModel.getForbidden();
                    }
                updateLiveDataRegistration(3, receiptModelForbidden);


                    if (receiptModelForbidden != null) {
                        // read receiptModel.forbidden.getValue()
                        receiptModelForbiddenGetValue = receiptModelForbidden.getValue();
                    }


                    // A null forbidden value unboxes to false. It counts as not forbidden and
                    // raises 0x200.
                    receiptModelNotForbidden = !ViewDataBinding.safeUnbox(receiptModelForbiddenGetValue);
                if((dirtyFlags & 0xd8L) != 0) {
                    if(receiptModelNotForbidden) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData<Receipt> receiptModelReceipt1 = null;
                    if (receiptModel != null) {
                        // read receiptModel.receipt
                        receiptModelReceipt1 = receiptModel.getReceipt();
                    }
                updateLiveDataRegistration(5, receiptModelReceipt1);


                    // With no receipt or summary, every amount stays 0.0, the currency stays null
                    // and the payment count stays 0.
                    Receipt receiptModelReceipt = null;
                    if (receiptModelReceipt1 != null) {
                        // read receiptModel.receipt.getValue()
                        receiptModelReceipt = receiptModelReceipt1.getValue();
                    }


                    List<ReceiptPayment> receiptModelReceiptPayments = null;
                    ReceiptSummary receiptModelReceiptSummary = null;
                    if (receiptModelReceipt != null) {
                        // read receiptModel.receipt.payments
                        receiptModelReceiptPayments = receiptModelReceipt.getPayments();
                        // read receiptModel.receipt.summary
                        receiptModelReceiptSummary = receiptModelReceipt.getSummary();
                        // read receiptModel.receipt.paymentProcessorAddress
                        receiptModelReceiptPaymentProcessorAddress = receiptModelReceipt.getPaymentProcessorAddress();
                    }


                    int receiptModelReceiptPaymentsSize = 0;
                    if (receiptModelReceiptPayments != null) {
                        // read receiptModel.receipt.payments.size()
                        receiptModelReceiptPaymentsSize = receiptModelReceiptPayments.size();
                    }


                    if (receiptModelReceiptSummary != null) {
                        // read receiptModel.receipt.summary.total
                        receiptModelReceiptSummaryTotal = receiptModelReceiptSummary.getTotal();
                        // read receiptModel.receipt.summary.tripProtectionFee
                        receiptModelReceiptSummaryTripProtectionFee = receiptModelReceiptSummary.getTripProtectionFee();
                        // read receiptModel.receipt.summary.balance
                        receiptModelReceiptSummaryBalance = receiptModelReceiptSummary.getBalance();
                        // read receiptModel.receipt.summary.rent
                        receiptModelReceiptSummaryRent = receiptModelReceiptSummary.getRent();
                        // read receiptModel.receipt.summary.currency
                        receiptModelReceiptSummaryCurrency = receiptModelReceiptSummary.getCurrency();
                        // read receiptModel.receipt.summary.fees
                        receiptModelReceiptSummaryFees = receiptModelReceiptSummary.getFees();
                        receiptModelReceiptSummaryTaxAmount = receiptModelReceiptSummary.getTaxAmount();
                    }


                    // read receiptModel.receipt.paymentProcessorAddress != null
                    receiptModelReceiptPaymentProcessorAddressJavaLangObjectNull = (receiptModelReceiptPaymentProcessorAddress) != (null);


                    // read (receiptModel.receipt.payments.size()) > (0)
                    receiptModelReceiptPaymentsSize0 = (receiptModelReceiptPaymentsSize) > (0);


                    // read (receiptModel.receipt.summary.tripProtectionFee) == (0)
                    receiptModelReceiptSummaryTripProtectionFeeJavaLangDouble0 = (receiptModelReceiptSummaryTripProtectionFee) == (0.0);


                    // read (receiptModel.receipt.summary.tripProtectionFee) > (0)
                    receiptModelReceiptSummaryTripProtectionFeeJavaLangDoubleDouble0 = (receiptModelReceiptSummaryTripProtectionFee) > (0.0);


                    // read receiptModel.receipt.summary.balance > (0)
                    receiptModelReceiptSummaryBalanceDouble0J00 = (receiptModelReceiptSummaryBalance) > (0.0);
            }
        }
        // receiptModel.showError, later also true while loading
        boolean progressIndicatorVisible = false;
        // not forbidden and no error
        boolean contentVisible = false;
        // The error value is read when not loading (0x400) or not forbidden (0x200). When loading
        // and forbidden together, it is skipped: the indicator is shown and the content hidden
        // either way.
        if ((dirtyFlags & 0x600L) != 0) {
                LiveData<java.lang.Boolean> receiptModelShowError = null;
                if (receiptModel != null) {
                    // read receiptModel.showError
                    receiptModelShowError = receiptModel.getShowError();
                }
            updateLiveDataRegistration(4, receiptModelShowError);


                // A null LiveData or a null value unboxes to false.
                progressIndicatorVisible = ViewDataBinding.safeUnbox(receiptModelShowError != null ? receiptModelShowError.getValue() : null);
                // Example: not forbidden with error false gives content true. With error true,
                // content becomes false and the indicator becomes true.
                contentVisible = (dirtyFlags & 0x200L) != 0 ? !progressIndicatorVisible : false;
        }
        // Forces content hidden when forbidden. It is also false when the 0xd8 mask is clear, but
        // then the value is not applied.
        if ((dirtyFlags & 0xd8L) == 0 || !receiptModelNotForbidden) {
            contentVisible = false;
        }
        // While loading, the indicator is shown whatever the error value is. The else branch
        // applies only when mask 0xd1 is clear, and then no view uses the value.
        if ((dirtyFlags & 0xd1L) != 0) {
            if (receiptModelProgressState) {
                progressIndicatorVisible = true;
            }
        } else {
            progressIndicatorVisible = false;
        }
        // The listeners and the refresh button's minimum touch target are set only on a full
        // rebind. getDimension yields the resource in pixels.
        if ((dirtyFlags & 0x80L) != 0) {

            this.payBalanceButton.setOnClickListener(onClickListener2);
            ViewBindingAdapters.setMinTouchTarget(this.refreshButton, this.refreshButton.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));

            this.refreshButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Receives the raw Boolean forbidden value, which is null when there is no LiveData or
            // no value yet.
            ViewBindingAdapters.setVisible(this.forbiddenLayout, receiptModelForbiddenGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapters.setVisible(this.balanceDueLayout, receiptModelBalanceDueGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The balance is passed with a null last argument and the other amounts with FALSE.
            // All of them use the summary's currency, which is null without a summary.
            ViewBindingAdapters.setCurrencyAmount(this.balanceDueAmount, receiptModelReceiptSummaryBalance, receiptModelReceiptSummaryCurrency, (java.lang.Boolean) null);
            ViewBindingAdapters.setCurrencyAmount(this.feesAmount, receiptModelReceiptSummaryFees, receiptModelReceiptSummaryCurrency, java.lang.Boolean.FALSE);
            ViewBindingAdapters.setCurrencyAmount(this.rentAmount, receiptModelReceiptSummaryRent, receiptModelReceiptSummaryCurrency, java.lang.Boolean.FALSE);
            ViewBindingAdapters.setCurrencyAmount(this.taxesAmount, receiptModelReceiptSummaryTaxAmount, receiptModelReceiptSummaryCurrency, java.lang.Boolean.FALSE);
            // Example: a fee of 0.0 shows the none label and hides the amount, 12.5 shows the
            // amount and hides the label, and a negative fee gives false to both.
            ViewBindingAdapters.setVisible(this.tripProtectionNoneLabel, receiptModelReceiptSummaryTripProtectionFeeJavaLangDouble0);
            ViewBindingAdapters.setVisible(this.tripProtectionAmount, receiptModelReceiptSummaryTripProtectionFeeJavaLangDoubleDouble0);
            ViewBindingAdapters.setCurrencyAmount(this.tripProtectionAmount, receiptModelReceiptSummaryTripProtectionFee, receiptModelReceiptSummaryCurrency, java.lang.Boolean.FALSE);
            TextBindingAdapters.setText(this.processedByAddress, receiptModelReceiptPaymentProcessorAddress);
            // The payments list and its container both show only when there is at least one
            // payment. A null list counts as zero.
            ViewBindingAdapters.setVisible(this.paymentsList, receiptModelReceiptPaymentsSize0);
            ViewBindingAdapters.setCurrencyAmount(this.totalAmount, receiptModelReceiptSummaryTotal, receiptModelReceiptSummaryCurrency, java.lang.Boolean.FALSE);
            ViewBindingAdapters.setVisible(this.paymentsContainer, receiptModelReceiptPaymentsSize0);
            // The divider shows only for a balance above 0.0. The balance-due layout follows the
            // separate balanceDue LiveData instead.
            ViewBindingAdapters.setVisible(this.balanceDueDivider, receiptModelReceiptSummaryBalanceDouble0J00);
            // The address text and this layout's visibility come from the same processor address,
            // so a null address hides the layout and sets null text.
            ViewBindingAdapters.setVisible(this.paymentSummaryLayout, receiptModelReceiptPaymentProcessorAddressJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextBindingAdapters.setText(this.headerTitle, receiptModelStayDatesGetValue);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            ViewBindingAdapters.setVisible(this.contentScrollView, contentVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The spinner follows the raw progress value only. progressIndicator, below, also
            // shows on error.
            ViewBindingAdapters.setVisible(this.loadingSpinner, receiptModelProgressStateGetValue);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            ViewBindingAdapters.setVisible(this.progressIndicator, progressIndicatorVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 79 is accepted. Any other id returns false.
        if (79 == variableId) {
            setReceiptModel((TripReceiptViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

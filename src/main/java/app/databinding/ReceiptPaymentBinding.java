/*
 * Binds a receipt payment row from three inputs: a label string, an optional index and a
 * ReceiptPayment. From these it sets the row's visibility, the icon's image, spacing and
 * visibility, and the amount and date texts. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the views fed by dirty inputs. Icon visibility depends on both the index and the payment's
 * showPaymentMethod, so a change to either one recomputes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DimensionBindingAdapter;
import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;
import com.miterio.guests.R;
import com.miterio.model.trip.ReceiptAmount;
import com.miterio.model.trip.ReceiptPayment;
import app.support.ViewBindingAdaptersKt;

public class ReceiptPaymentBinding extends TripReceiptPaymentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound expressions. mapBindings puts them in slots 6 to 8 of
        // the 9-slot bindings array, after the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.PaymentMethodContainer, 6);
        sViewsWithIds.put(R.id.LabelPaymentMethod, 7);
        sViewsWithIds.put(R.id.BillingAddressTitle, 8);
    }

    public ReceiptPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReceiptPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.row.setTag(null);
        this.amount.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.date.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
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
                // 0x10 on its own matches every mask that executeBindings tests (0x11, 0x12, 0x14
                // and 0x15), so a full invalidation rebinds every view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setReceiptLabel(String receiptLabel) {
        this.receiptLabel = receiptLabel;
        synchronized (this) {
            // The field is written before the bit is set, so the pass that sees the bit also sees
            // the new value.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setReceiptIndex(Integer receiptIndex) {
        this.receiptIndex = receiptIndex;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setReceiptPayment(ReceiptPayment receiptPayment) {
        this.receiptPayment = receiptPayment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a setter running during this pass sets a
        // fresh bit and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer receiptIndex = this.receiptIndex;
        java.lang.String receiptLabel = this.receiptLabel;
        ReceiptPayment receiptPayment = this.receiptPayment;
        // 0x11 means the index changed or everything is invalidated. 0x12, 0x14 and 0x15 pair the
        // label, the payment, and the index or payment with bit 0x10 in the same way.
        long receiptIndexDirty = dirtyFlags & 0x11L;
        boolean iconVisible = false;
        boolean receiptIndexIsNotNull;
        float iconSpacing;
        int receiptPaymentIconResId;

        if (receiptIndexDirty != 0) {
            // The index doubles as the icon's image resource, and a null index unboxes to 0.
            receiptPaymentIconResId = ViewDataBinding.safeUnbox(receiptIndex);
            receiptIndexIsNotNull = (receiptIndex) != (null);
            if (receiptIndexDirty != 0) {
                if (receiptIndexIsNotNull) {
                        // Bits 0x20 to 0x100 are set on the local copy only and are never written
                        // back. They only record which branch this pass took.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // For example, index 3 gives resource 3 with spacing_small, while a null index gives
            // resource 0 with spacing_null.
            iconSpacing = icon.getResources().getDimension(receiptIndexIsNotNull ? R.dimen.spacing_small : R.dimen.spacing_null);
        } else {
            iconSpacing = 0.0F;
            receiptPaymentIconResId = 0;
            receiptIndexIsNotNull = false;
        }
        boolean labelVisible = (dirtyFlags & 0x12L) != 0 && receiptLabel != null;
        long receiptPaymentDirty = dirtyFlags & 0x15L;
        java.lang.String currency = null;
        double transactionAmount = 0;
        boolean showPaymentMethod;
        java.lang.String stringFormat;

        if (receiptPaymentDirty != 0) {
            // The amount and date need the payment itself. An index-only change (0x1) still enters
            // the outer block, but only to reread showPaymentMethod for icon visibility.
            if ((dirtyFlags & 0x14L) != 0) {
                ReceiptAmount receiptAmount;
                java.lang.String dateFormatted;
                if (receiptPayment != null) {
                    // With a null payment, transactionAmount stays 0 and currency stays null, and
                    // both are still passed to setAmount below.
                    transactionAmount = receiptPayment.totalAmountTransactionType();
                    receiptAmount = receiptPayment.getAmount();
                    dateFormatted = receiptPayment.getFormattedPaymentDate();
                } else {
                    receiptAmount = null;
                    dateFormatted = null;
                }
                if (receiptAmount != null) {
                    currency = receiptAmount.getCurrency();
                }
                stringFormat = java.lang.String.format(date.getResources().getString(R.string.PaymentOnDateText), dateFormatted);
            } else {
                stringFormat = null;
            }
            if (receiptPayment != null) {
                showPaymentMethod = receiptPayment.getShowPaymentMethod();
            } else {
                showPaymentMethod = false;
            }
            if (receiptPaymentDirty != 0) {
                if (showPaymentMethod) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            showPaymentMethod = false;
            currency = null;
            stringFormat = null;
        }
        // the icon is only shown when the payment method is shown, so receiptIndex is needed here too
        if ((dirtyFlags & 0x100L) != 0) {
            // Needed when only the payment changed, because the index block was skipped and left
            // receiptIndexIsNotNull false, so the value is reread from the field. For example, a
            // new payment with showPaymentMethod true while index 3 is unchanged gives flags 0x4,
            // sets 0x100 and makes the icon visible.
            receiptIndexIsNotNull = (receiptIndex) != (null);
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= !receiptIndexIsNotNull ? 0x20L : 0x40L;
            }
        }
        long iconVisibilityDirty = dirtyFlags & 0x15L;
        // The icon is shown only when the payment shows its method and an index exists. In every
        // other dirty case it is hidden.
        if (iconVisibilityDirty != 0 && showPaymentMethod) {
            iconVisible = receiptIndexIsNotNull;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // The row is visible only when a label is set, and the label text itself goes into the
            // amount view.
            ViewBindingAdapters.setVisible(this.row, labelVisible);
            TextBindingAdapters.setText(this.amount, receiptLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            DimensionBindingAdapter.setSpacing(this.icon, iconSpacing);
            ViewBindingAdaptersKt.setImageRes(this.icon, receiptPaymentIconResId);
        }
        if (iconVisibilityDirty != 0) {
            ViewBindingAdapters.setVisible(this.icon, iconVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The payment's amount and currency go to subtitle, and the formatted payment-date
            // string goes to date.
            ViewBindingAdaptersKt.setAmount(this.subtitle, transactionAmount, currency, Boolean.FALSE);
            TextBindingAdapters.setText(this.date, stringFormat);
        }
    }
    // dirty flag: 0x1 receiptIndex, 0x2 receiptLabel, 0x4 receiptPayment, 0x10 invalidate all
    private  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 25 and 51 match the ids the three setters pass to notifyPropertyChanged. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (7 == variableId) {
            setReceiptLabel((String) variable);
        } else if (25 == variableId) {
            setReceiptIndex((Integer) variable);
        } else if (51 == variableId) {
            setReceiptPayment((ReceiptPayment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

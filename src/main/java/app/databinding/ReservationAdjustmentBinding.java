/*
 * Binds a reservation adjustment screen whose root holds an included payment form binding and
 * three Compose views. A ScreenState listener decides which parts are visible, and the view model
 * is forwarded into the included binding. Dirty bits 1 (included binding changed), 2 (view model),
 * 4 (listener) and 8 (full rebind) select which steps run, and every pass ends by flushing the
 * included binding. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import booking.payment.PaymentSummary;
import com.miterio.guests.R;
import app.di.locale.PayFormViewModel;
import adapters.ViewBindingAdapters;

public class ReservationAdjustmentBinding extends ReservationAdjustmentPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    private long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // view_payment_form is included into the root at slot 3, and the header Compose view is
        // found by id at slot 4; the other slots come from the layout's binding tags.
        INCLUDES.setIncludes(0, new String[]{"view_payment_form"}, new int[]{3}, new int[]{R.layout.view_payment_form});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.HeaderReservationAdjustment, 4);
    }

    public ReservationAdjustmentBinding(DataBindingComponent obj, View view) {
        this(obj, view, mapBindings(obj, view, 5, INCLUDES, VIEW_ID_MAP));
    }

    private ReservationAdjustmentBinding(DataBindingComponent obj, View view, Object[] objArr) {
        // The 1 reserves one observed field, which onFieldChange handles as id 0 for the included
        // payment binding.
        super(obj, view, 1, (ComposeView) objArr[4], (ComposeView) objArr[1], (ComposeView) objArr[2],
                (PaymentDetailsBinding) objArr[3], (ConstraintLayout) objArr[0]);
        this.mDirtyFlags = -1;

        this.contentCompose.setTag(null);
        this.footerCompose.setTag(null);
        // setContainedBinding links the included binding to this one, so its rebinds are driven
        // from here.
        setContainedBinding(this.paymentSummary);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangePaymentForm(PaymentDetailsBinding obj, int i) {
        if (i == 0) {
            synchronized (this) {
                // Only change id 0 is recorded; bit 1 lies in no mask of executeBindings, so it
                // only marks this binding as pending.
                mDirtyFlags |= 0x1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // always flushes it.
        return this.paymentSummary.hasPendingBindings();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // The included binding is invalidated too, so a full rebind refreshes its views along with
        // this binding's own.
        this.paymentSummary.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangePaymentForm((PaymentDetailsBinding) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that any LiveData it binds is observed under
        // the same lifecycle.
        this.paymentSummary.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void setDataModel(PayFormViewModel payFormViewModel) {
        this.dataModel = payFormViewModel;
        synchronized (this) {
            // Bit 2 lies only in mask 10, so a new view model is forwarded without touching
            // visibility.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setListener(PaymentSummary.ScreenState screenState) {
        this.listener = screenState;
        synchronized (this) {
            // Bit 4 lies only in mask 12, which drives the three visibility updates.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PayFormViewModel i = this.dataModel;
        PaymentSummary.ScreenState screenState = this.listener;
        // A null listener leaves all three flags false and hides every section. Example: editable
        // true, submittable false and visible true show the content and payment form but hide the
        // footer.
        if ((12 & j) == 0 || screenState == null) {
            z = false;
            z2 = false;
            z3 = false;
        } else {
            z = screenState.getEditable();
            z2 = screenState.getSubmittable();
            z3 = screenState.getVisible();
        }
        if ((12 & j) != 0) {
            ViewBindingAdapters.setVisible(this.contentCompose, z3);
            ViewBindingAdapters.setVisible(this.footerCompose, z2);
            ViewBindingAdapters.setVisible(this.paymentSummary.getRoot(), z);
        }
        if ((j & 10) != 0) {
            this.paymentSummary.setViewModel(i);
        }
        // This runs on every pass, so changes pending inside the included binding are applied even
        // when none of this binding's bits selected it.
        executeBindingsOn(this.paymentSummary);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 46 and 80 match the notifyPropertyChanged ids of the two setters; any other id
        // returns false.
        if (46 == variableId) {
            setDataModel((PayFormViewModel) variable);
        } else if (80 == variableId) {
            setListener((PaymentSummary.ScreenState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

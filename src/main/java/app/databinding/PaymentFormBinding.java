/*
 * Binds a payment screen to four variables. A PaymentMethodState drives button and
 * payWithAffirmButton, and a view model's progressState LiveData drives a loading frame. A
 * PayFormViewModel is handed to the included child binding, header, and a Boolean sets the
 * visibility of the view held in root. Each setter sets its own dirty bit, and executeBindings
 * runs only the blocks whose mask includes that bit. The child binding, a PaymentDetailsBinding
 * from view_payment_form, is kept in step with this one: full invalidation, pending checks and the
 * lifecycle owner all reach it, and it is executed last in every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.miterio.app.ui.booking.payment.PaymentMethodState;
import app.di.locale.PayFormViewModel;
import checkout.CheckoutFlowViewModel;
import app.modal.ModalViewModel;
import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;
import com.miterio.guests.R;

public class PaymentFormBinding extends PaymentFragmentBinding {

    @Nullable
     private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
     private static final SparseIntArray viewsWithIds;
    
     private final ConstraintLayout rootLayout;
    
     private final FrameLayout frameLayout;

    
     static {
        // The include is declared under slot 0, and its tag view_payment_form goes to slot 6 with
        // the R.layout.view_payment_form layout id. Slot 6 is then cast to PaymentDetailsBinding
        // for the superclass. The 13 matches the bindings array length.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0,
            new String[] {"view_payment_form"},
            new int[] {6},
            new int[] {R.layout.view_payment_form});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.Toolbar, 7);
        viewsWithIds.put(R.id.SplitPaymentLayout, 8);
        viewsWithIds.put(R.id.SplitPaymentLabel, 9);
        viewsWithIds.put(R.id.SplitPaymentSwitch, 10);
        viewsWithIds.put(R.id.Footer, 11);
        viewsWithIds.put(R.id.loading, 12);
    }

    public PaymentFormBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed-field slots: slot 0 for the child binding and slot 1 for
        // progressState, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (LinearLayout) bindings[8]
            , (app.databinding.PaymentDetailsBinding) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[11]
            , (SwitchCompat) bindings[10]
            , (Toolbar) bindings[7]
            , (ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (ProgressBar) bindings[12]
            );
        this.button.setTag(null);
        setContainedBinding(this.header);
        this.root.setTag(null);
        this.logo.setTag(null);
        this.payWithAffirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[5];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask below (0x48, 0x62, 0x50, 0x44 and 0x40), so one pass
                // rewrites every view; the child is invalidated as well so that it also rebinds
                // fully.
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setBookingPayment(@Nullable PaymentMethodState BookingPayment) {
        this.mBookingPayment = BookingPayment;
        synchronized(this) {
            // 0x8 reaches only the 0x48 blocks, which update button and payWithAffirmButton.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPaymentViewModel(@Nullable CheckoutFlowViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            // 0x20 reaches the 0x62 blocks, so a new view model re-registers progressState in slot
            // 1 and refreshes frameLayout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethod(@Nullable PayFormViewModel PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            // 0x10 reaches only the 0x50 block, which hands the new PayFormViewModel to header.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // 0x4 reaches only the 0x44 block, which sets the visibility of the view in root.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 receives the child binding and sets 0x1, a bit that no block tests on its own, so
        // a pass with only 0x1 set skips every block and just runs the child. Case 1 is the
        // progressState LiveData, which sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentForm((app.databinding.PaymentDetailsBinding) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentForm(app.databinding.PaymentDetailsBinding PaymentForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that header works against the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        PaymentMethodState bookingPayment = mBookingPayment;
        PayFormViewModel paymentMethod = mPaymentMethod;
        ModalViewModel paymentViewModel = mPaymentViewModel;
        boolean viewModelLoading = false;
        boolean bookingPaymentIsAffirm = false;
        boolean bookingPaymentIsCredit = false;
        boolean bookingPaymentIsComplete = false;
        java.lang.String bookingPaymentDisplayText = null;
        LiveData<java.lang.Boolean> paymentViewModelLoading = null;
        java.lang.Boolean paymentViewModelLoadingGetValue = null;

        // 0x48 means bookingPayment (0x8) or invalidateAll (0x40). With a null state both buttons
        // get false for visibility and enabled, and the text is null.
        if ((dirtyFlags & 0x48L) != 0) {



                    if (bookingPayment != null) {
                        // read bookingPayment.isAffirm
                        bookingPaymentIsAffirm = bookingPayment.isAffirm();
                        // read bookingPayment.isCredit
                        bookingPaymentIsCredit = bookingPayment.isCredit();
                        // read bookingPayment.isComplete
                        bookingPaymentIsComplete = bookingPayment.isComplete();
                        // read bookingPayment.displayText
                        bookingPaymentDisplayText = bookingPayment.getCreditCardText();
                    }
        }
        // 0x62 means a progressState change (0x2), a new paymentViewModel (0x20) or invalidateAll
        // (0x40).
        if ((dirtyFlags & 0x62L) != 0) {



                    if (paymentViewModel != null) {
                        // read paymentViewModel.progressState
                        paymentViewModelLoading = paymentViewModel.getProgressState();
                    }
                    // Slot 1 is registered even when the LiveData is null, so one from an earlier
                    // view model is replaced.
                    updateLiveDataRegistration(1, paymentViewModelLoading);


                    if (paymentViewModelLoading != null) {
                        // read paymentViewModel.progressState.getValue()
                        paymentViewModelLoadingGetValue = paymentViewModelLoading.getValue();
                    }


                    // The unbox helper turns a null Boolean into false, so frameLayout gets false
                    // when the view model, its progressState or the current value is null; a
                    // LiveData holding TRUE gives true.
                    viewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            ViewBindingAdapters.setVisible(this.button, bookingPaymentIsCredit);
            // Both buttons take their enabled state from isComplete. Their visibility comes from
            // isCredit and isAffirm.
            this.button.setEnabled(bookingPaymentIsComplete);
            // button's label comes from getCreditCardText, which was read into
            // bookingPaymentDisplayText.
            TextBindingAdapters.setText(this.button, bookingPaymentDisplayText);
            ViewBindingAdapters.setVisible(this.payWithAffirmButton, bookingPaymentIsAffirm);
            this.payWithAffirmButton.setEnabled(bookingPaymentIsComplete);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The PayFormViewModel is set on the child before executeBindingsOn(header) at the end
            // of this method, so the child binds it in the same pass.
            this.header.setViewModel(paymentMethod);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The view held in root takes its visibility from the Boolean enabled variable, which
            // is null until setEnabled is called.
            ViewBindingAdapters.setVisible(this.root, enabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only invalidateAll sets 0x40, so logo's minimum touch target from
            // R.dimen.min_touch_target is applied once per full invalidation.
            android.view.View logo = this.logo;
            ViewBindingAdapters.setTouchTarget(logo,logo.getResources().getDimension(R.dimen.min_touch_target));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // frameLayout's visibility follows the unboxed loading value.
            ViewBindingAdapters.setVisible(this.frameLayout, viewModelLoading);
        }
        // The child runs last, after every parent write, including setViewModel, has been made.
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): paymentViewModel.progressState
        flag 2 (0x4L): enabled
        flag 3 (0x8L): bookingPayment
        flag 4 (0x10L): paymentMethod
        flag 5 (0x20L): paymentViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 9, 13, 45 and 67 select the four setters. Any other id returns false, and a value of
        // the wrong type fails its cast.
        if (9 == variableId) {
            setBookingPayment((PaymentMethodState) variable);
        } else if (13 == variableId) {
            setPaymentViewModel((CheckoutFlowViewModel) variable);
        } else if (45 == variableId) {
            setPaymentMethod((PayFormViewModel) variable);
        } else if (67 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

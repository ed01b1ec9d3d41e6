/*
 * Drives the pay-balance screen from a PayBalanceViewModel by observing three LiveData values:
 * formState, balance and payEnabled. From them it sets which of the form, the spinner and the
 * success view are visible, the title text, and the pay button's enabled state. A PayFormViewModel
 * is passed on to the included payment form, and a click on the pay button calls payBalance.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings reads the bits once, rereads only the values those bits cover, and ends by
 * running both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.ViewBindingAdapters;
import callback.ClickListener;
import com.miterio.guests.R;
import app.paybalance.PayBalanceViewModel;
import app.di.locale.PayFormViewModel;
import app.form.FormState;
import adapters.TextBindingAdapters;

public class PayBalanceContentBinding extends PayBalanceBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Root slot 0 includes two layouts, the payment form into slot 5 and the received view
        // into slot 6, and each arrives as its own binding.
        sIncludes.setIncludes(0, new String[] {"view_payment_form", "view_pay_balance_received"},
            new int[] {5, 6}, new int[] {R.layout.view_payment_form, R.layout.view_pay_balance_received});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Toolbar, 7);
        sViewsWithIds.put(R.id.PayBalanceTotalContainer, 8);
    }
    private final ConstraintLayout mRootLayout;
    private final LoadingImageBinding mIncludePayment;
    private final TextView textTitle;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public PayBalanceContentBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 title, 2 pay button, 3 content group, 4 progress bar, 5 and 6
        // included bindings, 7 toolbar, 8 total container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PayBalanceContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields, ids 0 to 3, which are the observable sources that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[2]
            , (Group) bindings[3]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[8]
            , (PaymentDetailsBinding) bindings[5]
            , (Toolbar) bindings[7]
            );
        this.buttonPay.setTag(null);
        this.groupContent.setTag(null);
        this.progressBar.setTag(null);
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.includePaymentForm);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIncludePayment = (LoadingImageBinding) bindings[6];
        setContainedBinding(this.mIncludePayment);
        this.textTitle = (TextView) bindings[1];
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Sets bit 6 alone; every read mask in executeBindings includes 0x40, so the first pass
        // rereads each LiveData and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x40 is part of every mask in executeBindings, this one bit forces a
                // full pass without setting the others.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so each must be invalidated separately.
        includePaymentForm.invalidateAll();
        mIncludePayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because their flags are not folded
        // into this field.
        if (includePaymentForm.hasPendingBindings()) {
            return true;
        }
        if (mIncludePayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData in a binding is observed only with a lifecycle owner, so each included binding
        // gets the same owner and its LiveData can update its views.
        super.setLifecycleOwner(lifecycleOwner);
        includePaymentForm.setLifecycleOwner(lifecycleOwner);
        mIncludePayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. fieldId 0 means
        // the whole value changed, and only that case sets a bit and returns true, which tells the
        // base class to schedule a rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeData((LiveData<FormState>) object, fieldId);
            case 1 :
                return onChangeIncludedForm((PaymentDetailsBinding) object, fieldId);
            case 2 :
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData<FormState> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 makes the next pass reread formState and the three visibilities.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedForm(PaymentDetailsBinding IncludedForm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 2 makes the next pass reread the title text.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 3 makes the next pass reread payEnabled and update the button.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PayBalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 rereads all three LiveData values from the new model and moves the observers
            // onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPayForm(PayFormViewModel PayForm) {
        this.mPayForm = PayForm;
        synchronized(this) {
            // Bit 5 reaches only the 0x60 block, which hands payForm to the included form.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so flags set by a concurrent change during this pass
            // survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals makes the whole pass use one model and one form.
        PayBalanceViewModel viewModel = mViewModel;
        PayFormViewModel payForm = mPayForm;
        boolean loadingVisible;
        boolean formAvailableVisible;
        boolean successVisible;
        String viewModelTitleGetValue;
        boolean payEnabled;

        // 0x5d covers bits 0, 2, 3, 4 and 6, every flag that needs a LiveData read. When none of
        // them is set, the else branch fills in defaults, and no later block that uses those
        // values runs, since each such block's mask lies inside 0x5d.
        if ((dirtyFlags & 0x5dL) != 0) {
            // 0x51 is bits 0, 4 and 6: the form state fired, the model was replaced, or everything
            // was invalidated. For example, after setViewModel alone dirtyFlags is 0x10, so this
            // block, the title block and the payEnabled block all run.
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<FormState> viewModelData;
                if (viewModel != null) {
                    // read viewModel.formState
                    viewModelData = viewModel.getFormState();
                } else {
                    viewModelData = null;
                }
                // Moves the slot-0 observer onto the new LiveData, or drops it when that is null,
                // so later changes arrive through onChangeData.
                updateLiveDataRegistration(0, viewModelData);
                FormState dataViewModelGetValue;
                if (viewModelData != null) {
                    dataViewModelGetValue = viewModelData.getValue();
                } else {
                    dataViewModelGetValue = null;
                }
                boolean isLoading;
                boolean isFormAvailable;
                boolean isSuccess;
                // A missing model, LiveData or value makes all three flags false, which hides the
                // group, the progress bar and the success view.
                if (dataViewModelGetValue != null) {
                    isLoading = dataViewModelGetValue.getLoading();
                    isFormAvailable = dataViewModelGetValue.getFormAvailable();
                    isSuccess = dataViewModelGetValue.getSuccess();
                } else {
                    isSuccess = false;
                    isLoading = false;
                    isFormAvailable = false;
                }
                loadingVisible = ViewDataBinding.safeUnbox(isLoading);
                formAvailableVisible = ViewDataBinding.safeUnbox(isFormAvailable);
                successVisible = ViewDataBinding.safeUnbox(isSuccess);
            } else {
                successVisible = false;
                loadingVisible = false;
                formAvailableVisible = false;
            }

            // 0x54 is bits 2, 4 and 6; the title is read from the model's balance LiveData.
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getBalance();
                } else {
                    viewModelTitle = null;
                }
                // Slot 2 ties changes of the balance LiveData to onChangeTitle.
                updateLiveDataRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }

            // 0x58 is bits 3, 4 and 6.
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<Boolean> viewModelPayEnabled;
                if (viewModel != null) {
                    // read viewModel.payEnabled
                    viewModelPayEnabled = viewModel.getPayEnabled();
                } else {
                    viewModelPayEnabled = null;
                }
                updateLiveDataRegistration(3, viewModelPayEnabled);
                // safeUnbox turns a null LiveData or a null value into false, so the button stays
                // disabled until payEnabled holds true.
                payEnabled = ViewDataBinding.safeUnbox(viewModelPayEnabled != null ? viewModelPayEnabled.getValue() : null);
            } else {
                payEnabled = false;
            }
        } else {
            successVisible = false;
            viewModelTitleGetValue = null;
            payEnabled = false;
            loadingVisible = false;
            formAvailableVisible = false;
        }
        // Uses the same mask as the read above, so setEnabled runs only with a freshly read value.
        if ((dirtyFlags & 0x58L) != 0) {
            this.buttonPay.setEnabled(payEnabled);
        }
        // Attached only on a full invalidate; the listener reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonPay.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Each of the three views follows its own flag, so any combination can be visible, as
            // set by the form state.
            ViewBindingAdapters.setVisible(this.groupContent, formAvailableVisible);
            ViewBindingAdapters.setVisible(this.progressBar, loadingVisible);
            ViewBindingAdapters.setVisible(this.mIncludePayment.getRoot(), successVisible);
        }
        // 0x60 is bits 5 and 6. For example, setPayForm alone leaves dirtyFlags at 0x20, which
        // skips every read above and runs only this block.
        if ((dirtyFlags & 0x60L) != 0) {
            includePaymentForm.setViewModel(payForm);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextBindingAdapters.setText(this.textTitle, viewModelTitleGetValue);
        }
        // Runs the included bindings' pending work inside this pass, after their variables have
        // been set above.
        ViewDataBinding.executeBindingsOn(includePaymentForm);
        ViewDataBinding.executeBindingsOn(mIncludePayment);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PayBalanceViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.payBalance();
                }
                break;
            }
        }
    }
    // bits 0-3: observed form state, included form, title, pay-enabled;
    // bit 4: viewModel, bit 5: payForm, bit 6: listeners not yet bound
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 44 and 46 match the ids notified by setViewModel and setPayForm; any other id returns
        // false.
        if (44 == variableId) {
            setViewModel((PayBalanceViewModel) variable);
        } else if (46 == variableId) {
            setPayForm((PayFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

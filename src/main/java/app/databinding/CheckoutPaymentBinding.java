/*
 * Keeps a payment and billing form in step with a PayFormViewModel in both directions. LiveData
 * values from the view model go into field text, error labels, hints, icons, visibility and
 * enabled state, and typing or clicks in the views go back into the view model. Each observed
 * LiveData has a local field id, and its change handler sets bit 1 << id in a dirty mask guarded
 * by the object lock. executeBindings takes and clears that mask, then re-reads and re-applies
 * only the sections whose bits are set. Two high bits, one for the first pass and one for a new
 * view model, force every section to run.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.app.widget.AddressEditText;
import com.miterio.app.widget.CreditCardExpireDateEditText;
import com.miterio.guests.R;
import com.miterio.model.booking.AddressCountry;

import adapters.ViewBindingAdapters;
import app.di.locale.PayFormViewModel;
import app.support.ViewBindingAdaptersKt;
import booking.payment.form.PayFormAddressSectionItemBinding;
import booking.payment.form.PaymentMethodSectionItemBinding;
import app.ui.widgets.AddressField;
import app.ui.widgets.ExpiryField;
import callback.ClickListener;
import callback.TextChangeListener;

/**
 * Implements both callback interfaces so the ClickListener and TextChangeListener objects that the
 * constructor builds with this and a numeric id have a handler. onClick and
 * _internalCallbackTextChanged switch on that id.
 */
public class CheckoutPaymentBinding extends PaymentDetailsBinding implements ClickListener.ClickHandler, TextChangeListener.TextListener  {

    /**
     * Describes which binding slots hold included layouts. Its size and mapBindings' count are
     * both 39, one slot per view in the laid-out tree.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(39);
        // The view in slot 1 (formContainer) contains one included layout, and its binding is
        // placed in slot 30. The private constructor passes slot 30 to the superclass first, as a
        // LabelBinding.
        INCLUDES.setIncludes(1, new String[] {"affirm_promotional_message"}, new int[] {30}, new int[] {R.layout.affirm_promotional_message});
        // Views that have ids but no binding expressions, each mapped to a fixed slot from 31 to
        // 38 so the private constructor can cast them out of the bindings array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ImageVisa, 31);
        VIEW_IDS.put(R.id.ImageMasterCard, 32);
        VIEW_IDS.put(R.id.ImageDiscoverCard, 33);
        VIEW_IDS.put(R.id.PayWithAffirmMessage, 34);
        VIEW_IDS.put(R.id.TextInputCreditCardMonth, 35);
        VIEW_IDS.put(R.id.TextInputCreditCardYear, 36);
        VIEW_IDS.put(R.id.BillingInfoTitle, 37);
        VIEW_IDS.put(R.id.TextInputBillingInfoCountry, 38);
    }

    /**
     * Cached watcher objects, created lazily in executeBindings and reused across view-model
     * changes. bindViewModel only re-points them at the current model.
     */
    private AddressLine2Watcher addressLine2Watcher;
    private AddressLine1Watcher addressLine1Watcher;
    private PostalCodeWatcher postalCodeWatcher;
    private CardNumberWatcher cardNumberWatcher;
    private LastNameWatcher lastNameWatcher;
    private FirstNameWatcher firstNameWatcher;
    /**
     * Inverse listener for firstNameField: reads its current text and stores it in the view
     * model's getAddressLine1() LiveData. A null view model or null LiveData drops the edit
     * silently. The setValue makes onChangeAddressLine1 mark bit 0x2, and the next pass writes the
     * same text back. TextViewBindingAdapter.setText skips text that is already equal, so this
     * round trip does not loop or move the cursor.
     */
    private InverseBindingListener addressLine1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameField);
            PayFormViewModel viewModel = CheckoutPaymentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAddressLine1 = viewModel.getAddressLine1();
                if (viewModelAddressLine1 != null) {
                    viewModelAddressLine1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for lastNameField, storing its text in getAddressLine2(). That marks bit
     * 0x20000, which refreshes lastNameField on the next pass.
     */
    private InverseBindingListener addressLine2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameField);
            PayFormViewModel viewModel = CheckoutPaymentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAddressLine2 = viewModel.getAddressLine2();
                if (viewModelAddressLine2 != null) {
                    viewModelAddressLine2.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for phoneField, storing its text in getStateName(). It is installed only in
     * the first-pass block, because it reads this.viewModel at call time rather than capturing
     * one.
     */
    private InverseBindingListener stateNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneField);
            PayFormViewModel viewModel = CheckoutPaymentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelStateName = viewModel.getStateName();
                if (viewModelStateName != null) {
                    viewModelStateName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for emailField, storing its text in getPostalCode(). The resulting bit 0x4
     * refreshes emailField on the next pass.
     */
    private InverseBindingListener postalCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailField);
            PayFormViewModel viewModel = CheckoutPaymentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPostalCode = viewModel.getPostalCode();
                if (viewModelPostalCode != null) {
                    viewModelPostalCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for zipField, storing its text in getCvv(). It is installed once on the
     * first pass, together with text callback 3 on the same view.
     */
    private InverseBindingListener cvvAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(zipField);
            PayFormViewModel viewModel = CheckoutPaymentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCvv = viewModel.getCvv();
                if (viewModelCvv != null) {
                    viewModelCvv.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for expireDateField, storing its text in getExpiryMonth(). This view gets
     * no after-text callback, so this listener is its only text hook.
     */
    private InverseBindingListener expiryMonthAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(expireDateField);
            PayFormViewModel viewModel = CheckoutPaymentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelExpiryMonth = viewModel.getExpiryMonth();
                if (viewModelExpiryMonth != null) {
                    viewModelExpiryMonth.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for cvvField, storing its text in getCardNumber(). The resulting bit
     * 0x40000 refreshes cvvField's text.
     */
    private InverseBindingListener cardNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cvvField);
            PayFormViewModel viewModel = CheckoutPaymentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCardNumber = viewModel.getCardNumber();
                if (viewModelCardNumber != null) {
                    viewModelCardNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for cardExpireField, storing its text in getExpiryYear(). It is installed
     * once on the first pass.
     */
    private InverseBindingListener expiryYearAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardExpireField);
            PayFormViewModel viewModel = CheckoutPaymentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelExpiryYear = viewModel.getExpiryYear();
                if (viewModelExpiryYear != null) {
                    viewModelExpiryYear.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for cardNumberField, storing its text in getFirstName(). The resulting bit
     * 0x400 refreshes cardNumberField.
     */
    private InverseBindingListener firstNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardNumberField);
            PayFormViewModel viewModel = CheckoutPaymentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for cardNameField, storing its text in getLastName(). The resulting bit
     * 0x100 refreshes cardNameField.
     */
    private InverseBindingListener lastNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardNameField);
            PayFormViewModel viewModel = CheckoutPaymentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Bit 0x800000 marks the first binding pass, bit 0x400000 a newly set view model.
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * These three rows and rootLayout are held here rather than in the superclass. Their
     * visibility follows the payment-method section flags.
     */
    private final LinearLayout firstRow;
    private final LinearLayout secondRow;
    private final LinearLayout thirdRow;
    // listeners
    private final View.OnClickListener clickListenerSix;
    private final View.OnClickListener clickListenerFour;
    private final TextViewBindingAdapter.AfterTextChanged textListenerThree;
    private final TextViewBindingAdapter.AfterTextChanged textListenerFive;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;

    /**
     * mapBindings walks the root view tree and fills a 39-slot array, placing tagged views by
     * their tags and the views in INCLUDES and VIEW_IDS at their fixed slots. The private
     * constructor then casts each slot.
     */
    public CheckoutPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, INCLUDES, VIEW_IDS));
    }

    /**
     * Every change handler below follows one rule: fieldId 0 means the whole observed value
     * changed, so the handler sets its bit and returns true, and the framework schedules a rebind.
     * Other ids return false. Bit 0x8000 is left out of every mask in executeBindings, so a change
     * reported here re-reads nothing in this class. That pass still runs
     * executeBindingsOn(offlineBanner).
     */
    private boolean onChangeAffirmPromotionalMessage(LabelBinding AffirmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (1 << 14) re-reads the address section and reapplies the address hints, enabled
     * state and state-field visibility.
     */
    private boolean onChangeAddressFormState(LiveData<PayFormAddressSectionItemBinding> ViewModelAddressFormState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (1 << 1) refreshes firstNameField's text from getAddressLine1().
     */
    private boolean onChangeAddressLine1(MutableLiveData<String> ViewModelAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (1 << 6) re-reads the value registered at id 6, getExpiryMonthError(), and shows it
     * on addressLayout.
     */
    private boolean onChangeAddressLine1Error(MutableLiveData<Integer> ViewModelAddressLine1Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLine2(MutableLiveData<String> ViewModelAddressLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 (1 << 21), combined with the two high bits, gives mask 0xe00000, which drives
     * cityLayout's error.
     */
    private boolean onChangeAddressLine2Error(MutableLiveData<Integer> ViewModelAddressLine2Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 (1 << 12) refreshes billingAddressField with the country's label.
     */
    private boolean onChangeCountry(MutableLiveData<AddressCountry> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 (1 << 20) gives mask 0xd00000, which writes stateName into both phoneField and
     * secondAddressField.
     */
    private boolean onChangeStateName(MutableLiveData<String> ViewModelStateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostalCode(MutableLiveData<String> ViewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostalCodeError(MutableLiveData<Integer> ViewModelPostalCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvv(MutableLiveData<String> ViewModelCvv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 (1 << 13) re-reads getCvvError() and shows it on firstNameLayout.
     */
    private boolean onChangeCvvError(MutableLiveData<Integer> ViewModelCvvError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 (1 << 16) refreshes iconImage from getCardTypeIcon().
     */
    private boolean onChangeCardTypeIcon(MutableLiveData<Integer> ViewModelCardTypeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpiryMonth(MutableLiveData<String> ViewModelExpiryMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNumber(MutableLiveData<String> ViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 (1 << 0) re-reads the value registered at id 0, getCardTypeError(), and shows it on
     * cardNumberLayout.
     */
    private boolean onChangeCardNumberError(MutableLiveData<Integer> ViewModelCardNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpiryYear(MutableLiveData<String> ViewModelExpiryYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstName(MutableLiveData<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 (1 << 19) re-reads getFirstNameError() and shows it on cvvLayout.
     */
    private boolean onChangeFirstNameError(MutableLiveData<Integer> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastName(MutableLiveData<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (1 << 5) re-reads the value registered at id 5, getCardNumberError(), and shows it
     * on cardNameLayout.
     */
    private boolean onChangeLastNameError(MutableLiveData<Integer> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 (1 << 4) re-reads the payment-method section and reapplies all six visibility
     * bindings.
     */
    private boolean onChangeFormState(LiveData<PaymentMethodSectionItemBinding> ViewModelFormState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work while any dirty bit remains or the included banner binding has its own
     * pending work. Callers may use this to decide whether to force executePendingBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offlineBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x800000 rather than OR-ing it in. Every mask in executeBindings contains that bit,
     * so the next pass re-reads and re-applies every section and also runs the first-pass-only
     * listener block. The banner is invalidated too, so both bindings refresh in the same
     * scheduled pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        offlineBanner.invalidateAll();
        requestRebind();
    }

    /**
     * The localFieldId is the id this class passed to updateLiveDataRegistration, and its bit is 1
     * << localFieldId. For example, cvv is registered at 7, so onChangeCvv sets 0x80 and the cvv
     * section runs under mask 0xc00080. Each cast assumes the object registered at that id, so ids
     * and registrations must change together. Unknown ids return false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardNumberError((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeAddressLine1((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangePostalCode((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangePostalCodeError((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeFormState((LiveData<PaymentMethodSectionItemBinding>) object, fieldId);
            case 5 :
                return onChangeLastNameError((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeAddressLine1Error((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeCvv((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeLastName((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeExpiryYear((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeFirstName((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeExpiryMonth((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeCountry((MutableLiveData<AddressCountry>) object, fieldId);
            case 13 :
                return onChangeCvvError((MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeAddressFormState((LiveData<PayFormAddressSectionItemBinding>) object, fieldId);
            case 15 :
                return onChangeAffirmPromotionalMessage((LabelBinding) object, fieldId);
            case 16 :
                return onChangeCardTypeIcon((MutableLiveData<Integer>) object, fieldId);
            case 17 :
                return onChangeAddressLine2((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeCardNumber((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeFirstNameError((MutableLiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeStateName((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onChangeAddressLine2Error((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Gives the included banner the same lifecycle owner. The framework observes LiveData only
     * while a lifecycle owner is set, so without this the banner's LiveData would not update.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offlineBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts null. The next pass then unregisters every LiveData, clears the fields and leaves no
     * after-text watchers installed. Bit 0x400000 matches every mask except the first-pass-only
     * one, so all values, registrations, watchers and toolbars are rebuilt against the new model.
     * notifyPropertyChanged(79) tells observers of this binding that variable 79 changed, and
     * requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(PayFormViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Cases 1, 2, 4 and 6 are the ids the constructor gives the ClickListeners attached to
     * expireDateField, cardExpireField, billingAddressField and secondAddressField. Each case
     * opens a picker on the current view model. A click with no view model set does nothing, and
     * any other id is ignored.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                PayFormViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showMonthPicker();
                }
                break;
            }
            case 2: {
                PayFormViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showYearPicker();
                }
                break;
            }
            case 4: {
                PayFormViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showCountryPicker();
                }
                break;
            }
            case 6: {
                PayFormViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showStatePicker();
                }
                break;
            }
        }
    }

    /**
     * Id 3 comes from zipField and id 5 from phoneField, both attached on the first pass. Either
     * one asks the current view model to recompute form state after each edit, and nothing happens
     * while the view model is null.
     */
    @Override
    public final void _internalCallbackTextChanged(int sourceId , Editable value) {
        switch(sourceId) {
            case 3: {
                PayFormViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateFormState();
                }
                break;
            }
            case 5: {
                PayFormViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateFormState();
                }
                break;
            }
        }
    }

    /**
     * The mask is copied and cleared under the lock, so a change that arrives while views are
     * being updated sets fresh bits and causes another pass instead of being lost. The pass runs
     * in two phases: first it reads values from the view model's LiveData, then it applies them to
     * views. Both phases test the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so the whole pass works against a single model even if
        // setViewModel is called again meanwhile.
        PayFormViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null: no text, no error, no hint, hidden or disabled, and icon resource 0.
        boolean nameVisible = false;
        boolean paymentIconVisible = false;
        boolean cardFormVisible = false;
        boolean addressEnabled = false;
        boolean stateTextVisible = false;
        boolean statePickerVisible = false;
        String addressLine2Hint = null;
        String stateHint = null;
        String postalCodeHint = null;
        Integer cardNumberError = null;
        Integer postalCodeError = null;
        Integer lastNameError = null;
        Integer addressLine1Error = null;
        Integer cvvError = null;
        Integer firstNameError = null;
        Integer addressLine2Error = null;
        int cardTypeIconRes = 0;
        String addressLine1 = null;
        String addressLine2 = null;
        String stateName = null;
        String postalCode = null;
        String cvv = null;
        String expiryMonth = null;
        String cardNumber = null;
        String expiryYear = null;
        String firstName = null;
        String lastName = null;
        String countryLabel = null;
        AddressLine1Watcher boundAddressLine1Watcher = null;
        AddressLine2Watcher boundAddressLine2Watcher = null;
        PostalCodeWatcher boundPostalCodeWatcher = null;
        CardNumberWatcher boundCardNumberWatcher = null;
        LastNameWatcher boundLastNameWatcher = null;
        FirstNameWatcher boundFirstNameWatcher = null;

        // 0xff7fff covers every bit except 0x8000. If only the banner-related bit is set
        // (dirtyFlags == 0x8000), the read phase is skipped, and since no apply mask contains
        // 0x8000, only the banner executes.
        if ((dirtyFlags & 0xff7fffL) != 0L) {
            // Each read block uses mask 0xc00000 | (1 << id), so it runs on the first pass, on a
            // new view model, or when its own LiveData changed. Passing null to
            // updateLiveDataRegistration drops the old observation, so a null view model leaves
            // nothing registered.
            if ((dirtyFlags & 0xc00001L) != 0L) {
                // getCardTypeError() is registered at id 0 and is applied later to
                // cardNumberLayout's error.
                LiveData<Integer> cardNumberErrorData = viewModel != null ? viewModel.getCardTypeError() : null;
                updateLiveDataRegistration(0, cardNumberErrorData);
                if (cardNumberErrorData != null) {
                    cardNumberError = cardNumberErrorData.getValue();
                }
            }
            // Watchers are rebound only on the first pass or with a new model, and only when that
            // model is non-null. Otherwise the bound locals stay null, and setTextWatcher receives
            // no after-text callback, so a watcher is never installed against a null model.
            if ((dirtyFlags & 0xc00000L) != 0L && viewModel != null) {
                AddressLine2Watcher addressLine2Watcher = this.addressLine2Watcher;
                if (addressLine2Watcher == null) {
                    addressLine2Watcher = new AddressLine2Watcher();
                    this.addressLine2Watcher = addressLine2Watcher;
                }
                // bindViewModel returns the same cached instance, now pointing at the current
                // model.
                boundAddressLine2Watcher = addressLine2Watcher.bindViewModel(viewModel);
                AddressLine1Watcher addressLine1Watcher = this.addressLine1Watcher;
                if (addressLine1Watcher == null) {
                    addressLine1Watcher = new AddressLine1Watcher();
                    this.addressLine1Watcher = addressLine1Watcher;
                }
                boundAddressLine1Watcher = addressLine1Watcher.bindViewModel(viewModel);
                PostalCodeWatcher postalCodeWatcher = this.postalCodeWatcher;
                if (postalCodeWatcher == null) {
                    postalCodeWatcher = new PostalCodeWatcher();
                    this.postalCodeWatcher = postalCodeWatcher;
                }
                boundPostalCodeWatcher = postalCodeWatcher.bindViewModel(viewModel);
                CardNumberWatcher cardNumberWatcher = this.cardNumberWatcher;
                if (cardNumberWatcher == null) {
                    cardNumberWatcher = new CardNumberWatcher();
                    this.cardNumberWatcher = cardNumberWatcher;
                }
                boundCardNumberWatcher = cardNumberWatcher.bindViewModel(viewModel);
                LastNameWatcher lastNameWatcher = this.lastNameWatcher;
                if (lastNameWatcher == null) {
                    lastNameWatcher = new LastNameWatcher();
                    this.lastNameWatcher = lastNameWatcher;
                }
                boundLastNameWatcher = lastNameWatcher.bindViewModel(viewModel);
                FirstNameWatcher firstNameWatcher = this.firstNameWatcher;
                if (firstNameWatcher == null) {
                    firstNameWatcher = new FirstNameWatcher();
                    this.firstNameWatcher = firstNameWatcher;
                }
                boundFirstNameWatcher = firstNameWatcher.bindViewModel(viewModel);
            }
            if ((dirtyFlags & 0xc00002L) != 0L) {
                LiveData<String> addressLine1Data = viewModel != null ? viewModel.getAddressLine1() : null;
                updateLiveDataRegistration(1, addressLine1Data);
                if (addressLine1Data != null) {
                    addressLine1 = addressLine1Data.getValue();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0L) {
                LiveData<String> postalCodeData = viewModel != null ? viewModel.getPostalCode() : null;
                updateLiveDataRegistration(2, postalCodeData);
                if (postalCodeData != null) {
                    postalCode = postalCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0L) {
                LiveData<Integer> postalCodeErrorData = viewModel != null ? viewModel.getPostalCodeError() : null;
                updateLiveDataRegistration(3, postalCodeErrorData);
                if (postalCodeErrorData != null) {
                    postalCodeError = postalCodeErrorData.getValue();
                }
            }
            // A null section leaves all three flags false, which hides titleText, rootLayout,
            // firstRow, secondRow, clearIcon1 and thirdRow.
            if ((dirtyFlags & 0xc00010L) != 0L) {
                LiveData<PaymentMethodSectionItemBinding> formStateData = viewModel != null ? viewModel.getPaymentMethodSection() : null;
                updateLiveDataRegistration(4, formStateData);
                PaymentMethodSectionItemBinding formState = formStateData != null ? formStateData.getValue() : null;
                if (formState != null) {
                    paymentIconVisible = formState.isAmexLogoVisible();
                    cardFormVisible = formState.isCreditCardVisible();
                    nameVisible = formState.isAffirmVisible();
                }
            }
            // getCardNumberError() is registered at id 5 and, via lastNameError, is shown on
            // cardNameLayout.
            if ((dirtyFlags & 0xc00020L) != 0L) {
                LiveData<Integer> lastNameErrorData = viewModel != null ? viewModel.getCardNumberError() : null;
                updateLiveDataRegistration(5, lastNameErrorData);
                if (lastNameErrorData != null) {
                    lastNameError = lastNameErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0L) {
                // getExpiryMonthError() is registered at id 6 and, via addressLine1Error, is shown
                // on addressLayout.
                LiveData<Integer> addressLine1ErrorData = viewModel != null ? viewModel.getExpiryMonthError() : null;
                updateLiveDataRegistration(6, addressLine1ErrorData);
                if (addressLine1ErrorData != null) {
                    addressLine1Error = addressLine1ErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0L) {
                LiveData<String> cvvData = viewModel != null ? viewModel.getCvv() : null;
                updateLiveDataRegistration(7, cvvData);
                if (cvvData != null) {
                    cvv = cvvData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0L) {
                LiveData<String> lastNameData = viewModel != null ? viewModel.getLastName() : null;
                updateLiveDataRegistration(8, lastNameData);
                if (lastNameData != null) {
                    lastName = lastNameData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0L) {
                LiveData<String> expiryYearData = viewModel != null ? viewModel.getExpiryYear() : null;
                updateLiveDataRegistration(9, expiryYearData);
                if (expiryYearData != null) {
                    expiryYear = expiryYearData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0L) {
                LiveData<String> firstNameData = viewModel != null ? viewModel.getFirstName() : null;
                updateLiveDataRegistration(10, firstNameData);
                if (firstNameData != null) {
                    firstName = firstNameData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0L) {
                LiveData<String> expiryMonthData = viewModel != null ? viewModel.getExpiryMonth() : null;
                updateLiveDataRegistration(11, expiryMonthData);
                if (expiryMonthData != null) {
                    expiryMonth = expiryMonthData.getValue();
                }
            }
            // Only the country's label is shown. A null country writes null text into
            // billingAddressField.
            if ((dirtyFlags & 0xc01000L) != 0L) {
                LiveData<AddressCountry> countryData = viewModel != null ? viewModel.getCountry() : null;
                updateLiveDataRegistration(12, countryData);
                AddressCountry country = countryData != null ? countryData.getValue() : null;
                if (country != null) {
                    countryLabel = country.getLabel();
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0L) {
                LiveData<Integer> cvvErrorData = viewModel != null ? viewModel.getCvvError() : null;
                updateLiveDataRegistration(13, cvvErrorData);
                if (cvvErrorData != null) {
                    cvvError = cvvErrorData.getValue();
                }
            }
            // A null address section leaves the address fields disabled and both zipLayout and
            // phoneLayout hidden, with null hints.
            if ((dirtyFlags & 0xc04000L) != 0L) {
                LiveData<PayFormAddressSectionItemBinding> addressFormStateData = viewModel != null ? viewModel.getAddressSection() : null;
                updateLiveDataRegistration(14, addressFormStateData);
                PayFormAddressSectionItemBinding addressFormState = addressFormStateData != null ? addressFormStateData.getValue() : null;
                if (addressFormState != null) {
                    addressLine2Hint = addressFormState.getCityHint();
                    addressEnabled = addressFormState.getShouldEnableFields();
                    stateTextVisible = addressFormState.getStateInputTextVisibility();
                    statePickerVisible = addressFormState.getStateListVisibility();
                    postalCodeHint = addressFormState.getZipCodeHint();
                    stateHint = addressFormState.getStateHint();
                }
            }
            // safeUnbox turns a null icon value into 0, so setImageRes always receives a
            // primitive.
            if ((dirtyFlags & 0xc10000L) != 0L) {
                LiveData<Integer> cardTypeIconData = viewModel != null ? viewModel.getCardTypeIcon() : null;
                updateLiveDataRegistration(16, cardTypeIconData);
                cardTypeIconRes = ViewDataBinding.safeUnbox(cardTypeIconData != null ? cardTypeIconData.getValue() : null);
            }
            if ((dirtyFlags & 0xc20000L) != 0L) {
                LiveData<String> addressLine2Data = viewModel != null ? viewModel.getAddressLine2() : null;
                updateLiveDataRegistration(17, addressLine2Data);
                if (addressLine2Data != null) {
                    addressLine2 = addressLine2Data.getValue();
                }
            }
            if ((dirtyFlags & 0xc40000L) != 0L) {
                LiveData<String> cardNumberData = viewModel != null ? viewModel.getCardNumber() : null;
                updateLiveDataRegistration(18, cardNumberData);
                if (cardNumberData != null) {
                    cardNumber = cardNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0L) {
                LiveData<Integer> firstNameErrorData = viewModel != null ? viewModel.getFirstNameError() : null;
                updateLiveDataRegistration(19, firstNameErrorData);
                if (firstNameErrorData != null) {
                    firstNameError = firstNameErrorData.getValue();
                }
            }
            // 0xd00000 is 0xc00000 | 0x100000, the bit for stateName at id 20.
            if ((dirtyFlags & 0xd00000L) != 0L) {
                LiveData<String> stateNameData = viewModel != null ? viewModel.getStateName() : null;
                updateLiveDataRegistration(20, stateNameData);
                if (stateNameData != null) {
                    stateName = stateNameData.getValue();
                }
            }
            // 0xe00000 is 0xc00000 | 0x200000, the bit for id 21. getExpiryYearError() is read
            // here and shown on cityLayout.
            if ((dirtyFlags & 0xe00000L) != 0L) {
                LiveData<Integer> addressLine2ErrorData = viewModel != null ? viewModel.getExpiryYearError() : null;
                updateLiveDataRegistration(21, addressLine2ErrorData);
                if (addressLine2ErrorData != null) {
                    addressLine2Error = addressLine2ErrorData.getValue();
                }
            }
        }
        // The apply phase starts here. titleText, rootLayout, firstRow and secondRow follow the
        // credit-card flag, clearIcon1 follows the logo flag, and thirdRow follows the third
        // section flag.
        if ((dirtyFlags & 0xc00010L) != 0L) {
            ViewBindingAdapters.setVisible(this.titleText, cardFormVisible);
            ViewBindingAdapters.setVisible(this.clearIcon1, paymentIconVisible);
            ViewBindingAdapters.setVisible(this.rootLayout, cardFormVisible);
            ViewBindingAdapters.setVisible(this.firstRow, cardFormVisible);
            ViewBindingAdapters.setVisible(this.secondRow, cardFormVisible);
            ViewBindingAdapters.setVisible(this.thirdRow, nameVisible);
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            ViewBindingAdaptersKt.setImageRes(this.iconImage, cardTypeIconRes);
        }
        // Per-model wiring: the toolbar helpers receive the current model, and the after-text
        // watchers are swapped. TextViewBindingAdapter.setTextWatcher removes the watcher it
        // installed on that view before, so repeated model changes do not stack watchers.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            ViewBindingAdaptersKt.setToolbar(this.firstNameField, viewModel);
            // Inside the adapter's watcher, the inverse listener fires from onTextChanged and the
            // after callback from afterTextChanged. That means getAddressLine1() already holds the
            // new text when the view model's onExpiryMonthEdited runs.
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, boundAddressLine1Watcher, addressLine1AttrChanged);
            ViewBindingAdaptersKt.setToolbar(this.lastNameField, viewModel);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, boundAddressLine2Watcher, addressLine2AttrChanged);
            ViewBindingAdaptersKt.setAddressToolbar(this.billingAddressField, viewModel);
            ViewBindingAdaptersKt.setToolbar(this.phoneField, viewModel);
            ViewBindingAdaptersKt.setAddressToolbar(this.secondAddressField, viewModel);
            ViewBindingAdaptersKt.setToolbar(this.emailField, viewModel);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, boundPostalCodeWatcher, postalCodeAttrChanged);
            ViewBindingAdaptersKt.setToolbar(this.zipField, viewModel);
            ViewBindingAdaptersKt.setExpireDateToolbar(this.expireDateField, viewModel);
            ViewBindingAdaptersKt.setToolbar(this.cvvField, viewModel);
            TextViewBindingAdapter.setTextWatcher(this.cvvField, null, null, boundCardNumberWatcher, cardNumberAttrChanged);
            ViewBindingAdaptersKt.setExpireDateToolbar(this.cardExpireField, viewModel);
            ViewBindingAdaptersKt.setToolbar(this.cardNumberField, viewModel);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberField, null, null, boundFirstNameWatcher, firstNameAttrChanged);
            ViewBindingAdaptersKt.setToolbar(this.cardNameField, viewModel);
            TextViewBindingAdapter.setTextWatcher(this.cardNameField, null, null, boundLastNameWatcher, lastNameAttrChanged);
        }
        // The address section enables five fields together. zipLayout and phoneLayout both take
        // stateHint, but zipLayout is shown by the text-input flag and phoneLayout by the list
        // flag.
        if ((dirtyFlags & 0xc04000L) != 0L) {
            this.firstNameField.setEnabled(addressEnabled);
            this.lastNameField.setEnabled(addressEnabled);
            this.phoneField.setEnabled(addressEnabled);
            this.secondAddressField.setEnabled(addressEnabled);
            this.emailField.setEnabled(addressEnabled);
            this.cityLayout.setHint(addressLine2Hint);
            ViewBindingAdapters.setVisible(this.zipLayout, stateTextVisible);
            this.zipLayout.setHint(stateHint);
            ViewBindingAdapters.setVisible(this.phoneLayout, statePickerVisible);
            this.phoneLayout.setHint(stateHint);
            this.emailLayout.setHint(postalCodeHint);
        }
        // Writing null clears the field. An unchanged value is skipped by the adapter, which keeps
        // the cursor in place during typing.
        if ((dirtyFlags & 0xc00002L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameField, addressLine1);
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameField, addressLine2);
        }
        // Runs only when invalidateAll has set 0x800000, which is in the constructor and on any
        // later full invalidation. None of these listeners capture a view model, because the
        // handlers read this.viewModel when they fire, so they need no rewiring on setViewModel.
        if ((dirtyFlags & 0x800000L) != 0L) {
            this.billingAddressField.setOnClickListener(clickListenerFour);
            ViewBindingAdaptersKt.setAddressType(this.billingAddressField, AddressField.COUNTRY);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, textListenerFive, stateNameAttrChanged);
            this.secondAddressField.setOnClickListener(clickListenerSix);
            ViewBindingAdaptersKt.setAddressType(this.secondAddressField, AddressField.STATE);
            TextViewBindingAdapter.setTextWatcher(this.zipField, null, null, textListenerThree, cvvAttrChanged);
            this.expireDateField.setOnClickListener(clickListenerOne);
            ViewBindingAdaptersKt.setExpireDateType(this.expireDateField, ExpiryField.MONTH);
            // expireDateField and cardExpireField get no before, on or after callbacks, only their
            // inverse listeners.
            TextViewBindingAdapter.setTextWatcher(this.expireDateField, null, null, null, expiryMonthAttrChanged);
            this.cardExpireField.setOnClickListener(clickListenerTwo);
            ViewBindingAdaptersKt.setExpireDateType(this.cardExpireField, ExpiryField.YEAR);
            TextViewBindingAdapter.setTextWatcher(this.cardExpireField, null, null, null, expiryYearAttrChanged);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            TextViewBindingAdapter.setText(this.billingAddressField, countryLabel);
        }
        // The same stateName value feeds two views, so phoneField and secondAddressField always
        // show the same text after a pass.
        if ((dirtyFlags & 0xd00000L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneField, stateName);
            TextViewBindingAdapter.setText(this.secondAddressField, stateName);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            TextViewBindingAdapter.setText(this.emailField, postalCode);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            TextViewBindingAdapter.setText(this.zipField, cvv);
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            TextViewBindingAdapter.setText(this.expireDateField, expiryMonth);
        }
        if ((dirtyFlags & 0xc40000L) != 0L) {
            TextViewBindingAdapter.setText(this.cvvField, cardNumber);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            TextViewBindingAdapter.setText(this.cardExpireField, expiryYear);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            TextViewBindingAdapter.setText(this.cardNumberField, firstName);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            TextViewBindingAdapter.setText(this.cardNameField, lastName);
        }
        // Error ids are Integers and may be null; setErrorRes receives them unchanged.
        if ((dirtyFlags & 0xc00040L) != 0L) {
            ViewBindingAdaptersKt.setErrorRes(this.addressLayout, addressLine1Error);
        }
        if ((dirtyFlags & 0xe00000L) != 0L) {
            ViewBindingAdaptersKt.setErrorRes(this.cityLayout, addressLine2Error);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            ViewBindingAdaptersKt.setErrorRes(this.emailLayout, postalCodeError);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            ViewBindingAdaptersKt.setErrorRes(this.firstNameLayout, cvvError);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            ViewBindingAdaptersKt.setErrorRes(this.cardNumberLayout, cardNumberError);
        }
        if ((dirtyFlags & 0xc80000L) != 0L) {
            ViewBindingAdaptersKt.setErrorRes(this.cvvLayout, firstNameError);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            ViewBindingAdaptersKt.setErrorRes(this.cardNameLayout, lastNameError);
        }
        // Runs the included banner's pending bindings at the end of every pass, including a pass
        // triggered only by bit 0x8000.
        executeBindingsOn(offlineBanner);
    }

    /**
     * The 22 passed to the superclass is the number of local field ids, 0 to 21, that
     * onFieldChange dispatches. Each cast assumes the view type sitting at that slot of the
     * laid-out tree.
     */
    private CheckoutPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (LabelBinding) bindings[30]
            , (TextView) bindings[37]
            , (TextView) bindings[2]
            , (ImageView) bindings[13]
            , (TextInputEditText) bindings[21]
            , (TextInputEditText) bindings[23]
            , (AddressEditText) bindings[19]
            , (TextInputEditText) bindings[27]
            , (AddressEditText) bindings[29]
            , (TextInputEditText) bindings[25]
            , (TextInputEditText) bindings[18]
            , (CreditCardExpireDateEditText) bindings[15]
            , (TextInputEditText) bindings[12]
            , (CreditCardExpireDateEditText) bindings[16]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[9]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[33]
            , (ImageView) bindings[32]
            , (ImageView) bindings[31]
            , (TextView) bindings[34]
            , (NestedScrollView) bindings[0]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[38]
            , (TextInputLayout) bindings[26]
            , (TextInputLayout) bindings[28]
            , (TextInputLayout) bindings[24]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[35]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[36]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
        );
        // Links the included banner binding to this one as its parent.
        setContainedBinding(this.offlineBanner);
        // Resets the tags mapBindings relied on to find these views, so the views' tags are free
        // for other use.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.billingAddressField.setTag(null);
        this.phoneField.setTag(null);
        this.secondAddressField.setTag(null);
        this.emailField.setTag(null);
        this.zipField.setTag(null);
        this.expireDateField.setTag(null);
        this.cvvField.setTag(null);
        this.cardExpireField.setTag(null);
        this.cardNumberField.setTag(null);
        this.cardNameField.setTag(null);
        this.formContainer.setTag(null);
        this.clearIcon1.setTag(null);
        this.scrollContainer.setTag(null);
        this.addressLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        this.cardNumberLayout.setTag(null);
        this.cvvLayout.setTag(null);
        this.cardNameLayout.setTag(null);
        // These four views have no superclass field, so they are cast from slots 10, 14, 3 and 5
        // and held here.
        this.rootLayout = (ConstraintLayout) bindings[10];
        this.rootLayout.setTag(null);
        this.firstRow = (LinearLayout) bindings[14];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) bindings[3];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) bindings[5];
        this.thirdRow.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        this.clickListenerSix = new ClickListener(this, 6);
        this.clickListenerFour = new ClickListener(this, 4);
        this.textListenerThree = new TextChangeListener(this, 3);
        this.textListenerFive = new TextChangeListener(this, 5);
        this.clickListenerOne = new ClickListener(this, 1);
        this.clickListenerTwo = new ClickListener(this, 2);
        // Sets the first-pass bit and schedules the first full pass, so no view shows layout
        // defaults once binding runs.
        invalidateAll();
    }

    /**
     * Holds one view model at a time. bindViewModel returns null for a null model so the adapter
     * receives no callback. afterTextChanged dereferences the model without a check, and
     * executeBindings installs a watcher only when bindViewModel returned it, which happens only
     * for a non-null model.
     */
    public static class AddressLine2Watcher implements TextViewBindingAdapter.AfterTextChanged {
        private PayFormViewModel viewModel;

        public AddressLine2Watcher bindViewModel(PayFormViewModel value) {
            this.viewModel = value;
            return (null == this.viewModel ? null : this);
        }

        @Override
        public void afterTextChanged(Editable p0) {
            // Installed on lastNameField. Each finished edit there calls onExpiryYearEdited with
            // the field's Editable.
            this.viewModel.onExpiryYearEdited(p0);
        }
    }
    public static class AddressLine1Watcher implements TextViewBindingAdapter.AfterTextChanged {
        private PayFormViewModel viewModel;

        public AddressLine1Watcher bindViewModel(PayFormViewModel value) {
            this.viewModel = value;
            return (null == this.viewModel ? null : this);
        }

        @Override
        public void afterTextChanged(Editable p0) {
            // Installed on firstNameField. Each finished edit there calls onExpiryMonthEdited.
            this.viewModel.onExpiryMonthEdited(p0);
        }
    }
    public static class PostalCodeWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private PayFormViewModel viewModel;

        public PostalCodeWatcher bindViewModel(PayFormViewModel value) {
            this.viewModel = value;
            return (null == this.viewModel ? null : this);
        }

        @Override
        public void afterTextChanged(Editable p0) {
            // Installed on emailField. Each finished edit there calls onPostalCodeEdited.
            this.viewModel.onPostalCodeEdited(p0);
        }
    }
    public static class CardNumberWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private PayFormViewModel viewModel;

        public CardNumberWatcher bindViewModel(PayFormViewModel value) {
            this.viewModel = value;
            return (null == this.viewModel ? null : this);
        }

        @Override
        public void afterTextChanged(Editable p0) {
            // Installed on cvvField. Each finished edit there calls onCardNumberTextChanged.
            this.viewModel.onCardNumberTextChanged(p0);
        }
    }
    public static class LastNameWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private PayFormViewModel viewModel;

        public LastNameWatcher bindViewModel(PayFormViewModel value) {
            this.viewModel = value;
            return (null == this.viewModel ? null : this);
        }

        @Override
        public void afterTextChanged(Editable p0) {
            // Installed on cardNameField. Each finished edit there calls onLastNameEdited.
            this.viewModel.onLastNameEdited(p0);
        }
    }
    public static class FirstNameWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private PayFormViewModel viewModel;

        public FirstNameWatcher bindViewModel(PayFormViewModel value) {
            this.viewModel = value;
            return (null == this.viewModel ? null : this);
        }

        @Override
        public void afterTextChanged(Editable p0) {
            // Installed on cardNumberField. Each finished edit there calls onFirstNameEdited.
            this.viewModel.onFirstNameEdited(p0);
        }
    }

    /**
     * Only variable id 79 is accepted and routed to setViewModel; a value of another type there
     * fails the cast with ClassCastException. Any other id returns false and changes nothing,
     * which tells the caller this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((PayFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

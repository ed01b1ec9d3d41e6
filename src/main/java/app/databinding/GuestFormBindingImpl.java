/*
 * Keeps four checkout contact fields in step with the presenter's LiveData and shows the
 * presenter's validation state. Edits go out through the inverse listeners into the presenter.
 * LiveData changes come back through onFieldChange as dirty bits, and executeBindings then reads
 * only what those bits cover and writes it into the views. The checkout view model is read only
 * for its progress state, and the continue button's click goes to the presenter's submitContact.
 * mDirtyFlags is the shared state, guarded by synchronizing on the binding.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.ViewBindingAdapters;
import app.support.ViewBindingAdaptersKt;
import callback.ClickListener;
import checkout.CheckoutFlowViewModel;
import checkout.ContactFormViewModel;

/**
 * Impl of fragment_checkout_contact. The four fields are two-way bound to the presenter's
 * LiveData and revalidate the form after each edit; the presenter's errors and submit state, and
 * the checkout view model's progress, drive the layouts, the button and the progress bar.
 */
public class GuestFormBindingImpl extends FragmentCheckoutContactBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse bindings: each writes the edited text back into the presenter's LiveData.
    private final InverseBindingListener firstNameAttrChanged = new InverseBindingListener() {
        // Skips the write when there is no presenter or its field LiveData is null, so text typed
        // before setPresenter stays only in the view.
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(firstName);
            ContactFormViewModel presenter = mPresenter;
            if (presenter != null && presenter.getFirstName() != null) {
                presenter.getFirstName().setValue(value);
            }
        }
    };
    private final InverseBindingListener lastNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(lastName);
            ContactFormViewModel presenter = mPresenter;
            if (presenter != null && presenter.getLastName() != null) {
                presenter.getLastName().setValue(value);
            }
        }
    };
    private final InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(email);
            ContactFormViewModel presenter = mPresenter;
            if (presenter != null && presenter.getEmail() != null) {
                presenter.getEmail().setValue(value);
            }
        }
    };
    private final InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(phone);
            ContactFormViewModel presenter = mPresenter;
            if (presenter != null && presenter.getPhone() != null) {
                presenter.getPhone().setValue(value);
            }
        }
    };

    // bits: 0x1 firstName, 0x2 lastName, 0x4 email, 0x8 phone, 0x10 emailError, 0x20 phoneError,
    // 0x40 submitEnabled, 0x80 progressState, 0x100 viewModel, 0x200 presenter, 0x400 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GuestFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at index 0 and fifteen tagged views at indexes 1 to 15, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GuestFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots: the seven presenter LiveData fields at 0 to 6 and
        // the progress state at 7. These are the same indexes that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 8
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[6]
            , (LinearLayout) bindings[7]
            , (AppCompatButton) bindings[8]
            , (TextView) bindings[9]
            , (NestedScrollView) bindings[10]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[14]
            , (ProgressBar) bindings[15]
            );
        // Removes the binding_N tags once mapBindings has found each view; setRootTag then marks
        // the root so the binding can be looked up from it.
        this.backButton.setTag(null);
        this.title.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.email.setTag(null);
        this.phone.setTag(null);
        this.formContainer.setTag(null);
        this.continueButton.setTag(null);
        this.subtitle.setTag(null);
        this.scrollView.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Runs after every field is assigned, so the first pass finds all views in place; it also
        // replaces the all-ones starting value with only the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, but every mask tested in executeBindings includes it, so this
                // one bit rebinds everything except the focus listeners, which test 0x200 alone.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 13 or 79 returns false so the caller can try elsewhere; a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((CheckoutFlowViewModel) variable);
        } else if (79 == variableId) {
            setPresenter((ContactFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckoutFlowViewModel ViewModel) {
        // The field is written before the flag, and requestRebind defers the pass, so several
        // setter calls in a row end in a single executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ContactFormViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 7 do not belong to this binding, and a nonzero fieldId is ignored.
        // Example: the email LiveData in slot 2 changing sets 1L << 2 = 0x4.
        if (localFieldId < 0 || localFieldId > 7) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactFormViewModel presenter = mPresenter;
        CheckoutFlowViewModel viewModel = mViewModel;
        String firstNameValue = null;
        String lastNameValue = null;
        String emailValue = null;
        String phoneValue = null;
        Integer emailErrorValue = null;
        Integer phoneErrorValue = null;
        Boolean submitEnabledValue = null;
        Boolean progressValue = null;

        // 0x67f covers the seven presenter slots, a new presenter and the full rebind. Any one
        // field change re-reads all seven values and re-registers every observer, but the per-view
        // masks below write only the views whose bit is set.
        if ((dirtyFlags & 0x67fL) != 0) {
            MutableLiveData<String> presenterFirstName = presenter != null ? presenter.getFirstName() : null;
            MutableLiveData<String> presenterLastName = presenter != null ? presenter.getLastName() : null;
            MutableLiveData<String> presenterEmail = presenter != null ? presenter.getEmail() : null;
            MutableLiveData<String> presenterPhone = presenter != null ? presenter.getPhone() : null;
            MutableLiveData<Integer> presenterEmailError = presenter != null ? presenter.getEmailError() : null;
            MutableLiveData<Integer> presenterPhoneError = presenter != null ? presenter.getPhoneError() : null;
            MutableLiveData<Boolean> presenterSubmitEnabled = presenter != null ? presenter.getSubmitEnabled() : null;
            // Registering a different LiveData in a slot drops the observer on the old one, so a
            // replaced presenter no longer drives these views; a null LiveData just clears the
            // slot.
            updateLiveDataRegistration(0, presenterFirstName);
            updateLiveDataRegistration(1, presenterLastName);
            updateLiveDataRegistration(2, presenterEmail);
            updateLiveDataRegistration(3, presenterPhone);
            updateLiveDataRegistration(4, presenterEmailError);
            updateLiveDataRegistration(5, presenterPhoneError);
            updateLiveDataRegistration(6, presenterSubmitEnabled);
            firstNameValue = presenterFirstName != null ? presenterFirstName.getValue() : null;
            lastNameValue = presenterLastName != null ? presenterLastName.getValue() : null;
            emailValue = presenterEmail != null ? presenterEmail.getValue() : null;
            phoneValue = presenterPhone != null ? presenterPhone.getValue() : null;
            emailErrorValue = presenterEmailError != null ? presenterEmailError.getValue() : null;
            phoneErrorValue = presenterPhoneError != null ? presenterPhoneError.getValue() : null;
            submitEnabledValue = presenterSubmitEnabled != null ? presenterSubmitEnabled.getValue() : null;
        }
        // 0x580 means the progress slot changed, a new view model was set, or a full rebind; with
        // a null view model, progressValue stays null for the progress bar adapter.
        if ((dirtyFlags & 0x580L) != 0) {
            LiveData<Boolean> viewModelProgressState = viewModel != null ? viewModel.getProgressState() : null;
            updateLiveDataRegistration(7, viewModelProgressState);
            progressValue = viewModelProgressState != null ? viewModelProgressState.getValue() : null;
        }
        // Listeners and text watchers are attached once per full rebind; they read the presenter
        // when they fire.
        if ((dirtyFlags & 0x400L) != 0) {
            this.continueButton.setOnClickListener(mCallback1);
            // The adapter calls the inverse listener from onTextChanged and the after callback
            // later, from afterTextChanged, so validateForm sees the presenter's LiveData already
            // holding the new text.
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, this::afterTextChanged, firstNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, this::afterTextChanged, lastNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, this::afterTextChanged, emailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, null, null, this::afterTextChanged, phoneAttrChanged);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The presenter itself serves as the focus listener. A null presenter clears the
            // listeners, and because only 0x200 is tested here, invalidateAll alone does not
            // reattach them.
            this.firstName.setOnFocusChangeListener(presenter);
            this.lastName.setOnFocusChangeListener(presenter);
            this.email.setOnFocusChangeListener(presenter);
            this.phone.setOnFocusChangeListener(presenter);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // setText skips the write when the text is unchanged, which breaks the loop between an
            // edit and its LiveData update. Example: typing "a" sets firstName's LiveData to "a",
            // which marks 0x1; the next pass matches 0x601, and the view already shows "a", so
            // nothing is written.
            TextViewBindingAdapter.setText(this.firstName, firstNameValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.lastName, lastNameValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.email, emailValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.phone, phoneValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The value is null when there is no presenter or no error is set, and it is passed to
            // the adapter as is.
            ViewBindingAdaptersKt.setErrorRes(this.emailLayout, emailErrorValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindingAdaptersKt.setErrorRes(this.phoneLayout, phoneErrorValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Runs when the submitEnabled slot marks 0x40; without a presenter the adapter
            // receives null.
            ViewBindingAdapters.setEnabledState(this.continueButton, submitEnabledValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            ViewBindingAdapters.setVisible(this.progressBar, progressValue);
        }
    }

    /**
     * Used as each watcher's after callback; without a presenter the edit still shows in the view,
     * but nothing is validated.
     */
    private void afterTextChanged(Editable editable) {
        ContactFormViewModel presenter = mPresenter;
        if (presenter != null) {
            presenter.validateForm(editable);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ContactFormViewModel presenter = mPresenter;
        if (presenter != null) {
            presenter.submitContact();
        }
    }
}

/*
 * Binds an invite-guest form to two variables. The first is a GuestFormState.Form, which drives
 * the title, subtitle, submit button and loading views. The second is an InviteGuestViewModel,
 * whose three MutableLiveData strings are two-way bound to three text inputs. executeBindings
 * registers each LiveData in its own slot, 0 to 2, and when one changes, onFieldChange turns the
 * slot into a dirty bit so the next pass rewrites only that input. Typed text flows back through
 * the three InverseBindingListener fields, which are attached once per full invalidation. By the
 * code, nameInput pairs with getEmail, emailInput with getFirstName and phoneInput with
 * getLastName.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.trip.guest.GuestFormState;
import app.reservations.guests.InviteGuestViewModel;
import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;
import com.miterio.guests.R;

public class GuestDetailsBinding extends InviteGuestFragmentBinding {

    @Nullable
     private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
     private static final SparseIntArray viewsWithIds;
    
     private final ConstraintLayout rootLayout;
    
     /**
      * This view is not passed to the superclass; it comes from slot 7 and is shown or hidden with
      * progress by the loading flag.
      */
     private final View dividerView;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        // This listener runs when nameInput's text changes and stores that text into
        // viewModel.getEmail(). The text is read from the view first, and the null checks then
        // decide whether there is anywhere to put it.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String viewModelEmailGet = TextBindingAdapters.getTextString(nameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            InviteGuestViewModel viewModel = mInviteModel;


            // If mInviteModel is not set yet, or getEmail returns null, the typed text stays in
            // the view and the model never receives it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // The LiveData set here is the one executeBindings registered in slot 2. Its
                    // change reaches onFieldChange, which sets 0x4, and the next pass writes the
                    // value back into nameInput.
                    viewModelEmail.setValue(((java.lang.String) viewModelEmailGet));
                }
            }
        }
    };
    private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        // This follows the same pattern for emailInput: its text is stored into
        // viewModel.getFirstName(), the LiveData held in slot 1 and shown back through bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            java.lang.String viewModelFirstNameGet = TextBindingAdapters.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel
            InviteGuestViewModel viewModel = mInviteModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) viewModelFirstNameGet));
                }
            }
        }
    };
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        // This follows the same pattern for phoneInput: its text goes into
        // viewModel.getLastName(), which is held in slot 0 and shown back through bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            java.lang.String viewModelLastNameGet = TextBindingAdapters.getTextString(phoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            InviteGuestViewModel viewModel = mInviteModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) viewModelLastNameGet));
                }
            }
        }
    };

    
     static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_close, 9);
        viewsWithIds.put(R.id.ScrollView, 10);
        viewsWithIds.put(R.id.TextInputFirstName, 11);
        viewsWithIds.put(R.id.TextInputLastName, 12);
        viewsWithIds.put(R.id.TextInputEmail, 13);
        viewsWithIds.put(R.id.Footer, 14);
        viewsWithIds.put(R.id.CancelButton, 15);
        viewsWithIds.put(R.id.divider, 16);
    }

    public GuestDetailsBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are used: slot 0 is the root layout, slot 7 is the divider view, and the rest
        // are the views cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }
    private GuestDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-field slots, matching cases 0 to 2 in onFieldChange and the
        // three updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (View) bindings[16]
            , (ImageView) bindings[9]
            , (ProgressBar) bindings[8]
            );
        // Once mapBindings has found them, the tags are cleared on the views the bindings write to
        // and on the root layout.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.progress.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x28, 0x31, 0x32, 0x34 and 0x20) includes 0x20,
                // so one full pass rewrites every view and reattaches the watchers.
                mDirtyFlags = 0x20L;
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
    public void setGuestInvite(@Nullable GuestFormState.Form GuestInvite) {
        this.mGuestInvite = GuestInvite;
        synchronized(this) {
            // 0x8 appears only in the 0x28 masks, so a new form updates the title, subtitle,
            // submit button and loading views but leaves the three inputs alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setInviteModel(@Nullable InviteGuestViewModel InviteModel) {
        this.mInviteModel = InviteModel;
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new view model makes the next
            // pass re-read and re-register all three LiveData values and rewrite all three inputs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 holds getLastName,
        // slot 1 getFirstName and slot 2 getEmail. The helper called for each slot sets only that
        // slot's bit, 0x1, 0x2 or 0x4, as in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(androidx.lifecycle.MutableLiveData<java.lang.String> Email, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id marks nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> FirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastName(androidx.lifecycle.MutableLiveData<java.lang.String> LastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass sees one form and one view model.
        GuestFormState.Form guestInvite = mGuestInvite;
        InviteGuestViewModel inviteModel = mInviteModel;
        java.lang.CharSequence guestInviteInviteInformation = null;
        boolean guestInviteIsSubmitEnabled = false;
        boolean guestInviteIsCreateMode = false;
        java.lang.String guestInviteTitle = null;
        java.lang.String guestInviteSubmitButtonText = null;
        boolean guestInviteIsLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> inviteModelEmail = null;
        java.lang.String inviteModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> inviteModelFirstName = null;
        java.lang.String inviteModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> inviteModelLastName = null;
        java.lang.String inviteModelLastNameGetValue = null;

        // 0x28 means guestInvite (0x8) or invalidateAll (0x20) is set. With a null form every
        // value keeps its default: null text and false for visibility and enabled.
        if ((dirtyFlags & 0x28L) != 0) {



                    if (guestInvite != null) {
                        // read guestInvite.inviteInformation
                        guestInviteInviteInformation = guestInvite.getInviteInformation();
                        // read guestInvite.isSubmitEnabled
                        guestInviteIsSubmitEnabled = guestInvite.getSubmitButtonEnable();
                        // read guestInvite.isCreateMode
                        guestInviteIsCreateMode = guestInvite.isCreateMode();
                        // read guestInvite.title
                        guestInviteTitle = guestInvite.getTitle();
                        // read guestInvite.submitButtonText
                        guestInviteSubmitButtonText = guestInvite.getSubmitButtonText();
                        // read guestInvite.isLoading
                        guestInviteIsLoading = guestInvite.getLoadingVisibility();
                    }
        }
        // 0x31 means a lastName change (0x1), a new inviteModel (0x10) or invalidateAll (0x20).
        // For example, when getLastName's value changes only 0x1 is set, so this block and the
        // phoneInput write run while the firstName and email blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                    if (inviteModel != null) {
                        // read inviteModel.lastName
                        inviteModelLastName = inviteModel.getLastName();
                    }
                    // Registration runs even when inviteModel is null, so slot 0 always tracks the
                    // current getLastName result, and a LiveData from an earlier view model is
                    // replaced.
                    updateLiveDataRegistration(0, inviteModelLastName);


                    if (inviteModelLastName != null) {
                        // read inviteModel.lastName.getValue()
                        inviteModelLastNameGetValue = inviteModelLastName.getValue();
                    }
        }
        // 0x32 means a firstName change (0x2), a new inviteModel or invalidateAll; this block
        // feeds emailInput through slot 1.
        if ((dirtyFlags & 0x32L) != 0) {



                    if (inviteModel != null) {
                        // read inviteModel.firstName
                        inviteModelFirstName = inviteModel.getFirstName();
                    }
                    updateLiveDataRegistration(1, inviteModelFirstName);


                    if (inviteModelFirstName != null) {
                        // read inviteModel.firstName.getValue()
                        inviteModelFirstNameGetValue = inviteModelFirstName.getValue();
                    }
        }
        // 0x34 means an email change (0x4), a new inviteModel or invalidateAll; this block feeds
        // nameInput through slot 2.
        if ((dirtyFlags & 0x34L) != 0) {



                    if (inviteModel != null) {
                        // read inviteModel.email
                        inviteModelEmail = inviteModel.getEmail();
                    }
                    updateLiveDataRegistration(2, inviteModelEmail);


                    if (inviteModelEmail != null) {
                        // read inviteModel.email.getValue()
                        inviteModelEmailGetValue = inviteModelEmail.getValue();
                    }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // submitButton takes its enabled state from isSubmitEnabled and its label from
            // submitButtonText.
            this.submitButton.setEnabled(guestInviteIsSubmitEnabled);
            TextBindingAdapters.setText(this.submitButton, guestInviteSubmitButtonText);
            // subtitleView shows inviteInformation, and its visibility follows isCreateMode.
            TextBindingAdapters.setText(this.titleView, guestInviteTitle);
            ViewBindingAdapters.setVisible(this.subtitleView, guestInviteIsCreateMode);
            TextBindingAdapters.setText(this.subtitleView, guestInviteInviteInformation);
            // progress and dividerView share the loading flag, so they appear and disappear
            // together.
            ViewBindingAdapters.setVisible(this.progress, guestInviteIsLoading);
            ViewBindingAdapters.setVisible(this.dividerView, guestInviteIsLoading);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextBindingAdapters.setText(this.nameInput, inviteModelEmailGetValue);
        }
        // Only invalidateAll sets 0x20, so the watchers are attached on the first pass and after a
        // full invalidation, not on every value change. Only the last argument, the inverse
        // listener, is supplied; the other three callbacks are null.
        if ((dirtyFlags & 0x20L) != 0) {

            TextBindingAdapters.setTextWatcher(this.nameInput, null, null, null, firstNameWatcher);
            TextBindingAdapters.setTextWatcher(this.emailInput, null, null, null, lastNameWatcher);
            TextBindingAdapters.setTextWatcher(this.phoneInput, null, null, null, emailWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextBindingAdapters.setText(this.emailInput, inviteModelFirstNameGetValue);
        }
        // phoneInput shows getLastName's value, and its own watcher writes back into the same
        // LiveData, closing the two-way loop.
        if ((dirtyFlags & 0x31L) != 0) {

            TextBindingAdapters.setText(this.phoneInput, inviteModelLastNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteModel.lastName
        flag 1 (0x2L): inviteModel.firstName
        flag 2 (0x4L): inviteModel.email
        flag 3 (0x8L): guestInvite
        flag 4 (0x10L): inviteModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 57 selects the form and 79 selects the view model. Any other id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (57 == variableId) {
            setGuestInvite((GuestFormState.Form) variable);
        } else if (79 == variableId) {
            setInviteModel((InviteGuestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

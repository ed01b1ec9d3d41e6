/*
 * Binds a reservation lookup screen to an AddReservationViewModel. Five LiveData values from the
 * view model are observed: confirmation code text, error message resource, reservation id text,
 * add-button enabled flag and progress state. Each change sets one bit in mDirtyFlags, and
 * executeBindings then copies only the marked values into the views. Text typed into the two
 * inputs flows back through InverseBindingListener callbacks into the view model's
 * MutableLiveData, while TextWatcher callbacks forward each edit to view model methods. Clicks on
 * three views reach onClick through ClickListener objects tagged with source ids 1 to 3.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.app.widget.IconButton;
import addreservation.AddReservationViewModel;
import app.support.ViewBindingAdaptersKt;
import adapters.ViewBindingAdapters;
import callback.ClickListener;

/**
 * Extends FragmentAddReservationBinding, reusing its view fields and mViewModel. It implements
 * ClickListener.ClickHandler so the listeners built in the constructor can call back into onClick.
 */
public class FragmentLookupReservationBinding extends FragmentAddReservationBinding implements ClickListener.ClickHandler {

    /**
     * Null means the layout has no included layouts, so mapBindings only resolves views of this
     * layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 9 to 15 of the bindings array. Slots 0 to 8 hold the views
     * whose tags the constructor clears, plus progDivider.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.miterio.guests.R.id.ReservationNumberInstruction, 9);
        sViewsWithIds.put(com.miterio.guests.R.id.helperMessage, 10);
        sViewsWithIds.put(com.miterio.guests.R.id.helperMessageLabel, 11);
        sViewsWithIds.put(com.miterio.guests.R.id.lastNameInputLayout, 12);
        sViewsWithIds.put(com.miterio.guests.R.id.BottomImage, 13);
        sViewsWithIds.put(com.miterio.guests.R.id.Footer, 14);
        sViewsWithIds.put(com.miterio.guests.R.id.divider, 15);
    }

    // bits 0-4: observed LiveData fields, bit 5: view model, bit 6: full invalidation
    private long mDirtyFlags = -1L;
    /**
     * The divider in slot 7 is kept here because the parent constructor takes no argument for it;
     * its visibility follows the same loading value as progressBar.
     */
    private final View progDivider;
    /**
     * The three listeners are built once in the constructor and attached only on a pass where the
     * full-invalidation bit is set.
     */
    private final View.OnClickListener mOnClickListener1;
    private final View.OnClickListener mOnClickListener2;
    private final View.OnClickListener mOnClickListener3;

    public FragmentLookupReservationBinding(DataBindingComponent bindingComponent,
                                            View root) {
        // mapBindings walks the view tree under root and fills a 16-slot array, indices 0 to 15,
        // one slot per bound or id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentLookupReservationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 5 is the count of observed local fields, matching LiveData slots 0 to 4 in
        // onFieldChange. Each cast picks the view for its slot, so a layout change must keep these
        // indices in step with sViewsWithIds.
        super(bindingComponent, root, 5, (ImageView) bindings[13],
                (AppCompatButton) bindings[5],
                (ConstraintLayout) bindings[14],
                (TextView) bindings[9],
                (IconButton) bindings[6],
                (Toolbar) bindings[1], (View) bindings[15],
                (LinearLayout) bindings[10], (TextView) bindings[11],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[12],
                (ProgressBar) bindings[8],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2],
                (CoordinatorLayout) bindings[0]);
        // Clears the tags left on the bound views once mapBindings has used them to find the
        // views.
        this.needHelpButton.setTag(null);
        this.addTripButton.setTag(null);
        this.toolbar.setTag(null);
        this.nameInput.setTag(null);
        this.progressBar.setTag(null);
        this.progDivider = (View) bindings[7];
        this.progDivider.setTag(null);
        this.tvReservationInput.setTag(null);
        this.tvReservationInputLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        this.mOnClickListener1 = new ClickListener(this, 2);
        this.mOnClickListener2 = new ClickListener(this, 3);
        this.mOnClickListener3 = new ClickListener(this, 1);
        // Replaces the initial -1 flags with only the full-invalidation bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x40 is set, but every mask tested in executeBindings includes 0x40. This
            // one bit therefore refreshes every view and reattaches the click listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // whenever a LiveData change or a new view model sets a bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each cast must match the LiveData type registered in that slot. An unknown id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTextLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCountLiveData((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeSecondTextLiveData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeSecondFlagLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeFlagLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTextLiveData(MutableLiveData<String> TextLiveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other fieldId leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, the error message resource, which marks bit 0x2.
     */
    private boolean onChangeCountLiveData(MutableLiveData<Integer> CountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, the reservation id text, which marks bit 0x4.
     */
    private boolean onChangeSecondTextLiveData(MutableLiveData<String> SecondTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3, the add-button enabled flag, which marks bit 0x8.
     */
    private boolean onChangeSecondFlagLiveData(MutableLiveData<Boolean> SecondFlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 4, the progress state, which marks bit 0x10; it is typed as plain
     * LiveData rather than MutableLiveData.
     */
    private boolean onChangeFlagLiveData(androidx.lifecycle.LiveData<Boolean> FlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddReservationViewModel viewModel) {
        // The view model is stored before bit 0x20 is set. Every value mask includes 0x20, so the
        // next pass rereads all five LiveData values from the new model and re-registers them. A
        // null model turns every value into null or false.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the change under the same variable id 79 that setVariable accepts.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing while it is null, so a click
        // before setViewModel has no effect.
        switch (sourceId) {
            // Source 1 comes from the toolbar listener.
            case 1: {
                AddReservationViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = false;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onRetryClick();
                }
                break;
            }
            // Source 2 comes from the needHelpButton listener.
            case 2: {
                AddReservationViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = false;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onReservationNumberHelpClick();
                }
                break;
            }
            // Source 3 comes from the addTripButton listener.
            case 3: {
                AddReservationViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = false;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onAddReservationClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // the views are being updated then sets a fresh bit for another pass, rather than being
        // wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddReservationViewModel viewModel = this.mViewModel;
        ReservationNumberWatcher reservationNumberWatcher;
        String lastName;
        Boolean loading;
        String reservationNumber;
        LastNameWatcher lastNameWatcher;
        Integer reservationNumberError;
        boolean addTripButtonEnabled;
        // 0x7f covers all seven bits; when none is set, every local is left null or false and no
        // view below is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Watchers are refreshed only when the model changed or everything was invalidated,
            // and only for a non-null model; otherwise both stay null. Example: a confirmation
            // code change alone sets 0x1, giving null watchers here, but the 0x60 block that would
            // use them is skipped too.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // The cached watcher is reused across passes; setValue points it at the current
                // view model.
                ReservationNumberWatcher numberWatcher = this.mReservationNumberWatcher;
                if (numberWatcher == null) {
                    numberWatcher = new ReservationNumberWatcher();
                    this.mReservationNumberWatcher = numberWatcher;
                }
                reservationNumberWatcher = numberWatcher.setValue(viewModel);
                LastNameWatcher nameWatcher = this.mLastNameWatcher;
                if (nameWatcher == null) {
                    nameWatcher = new LastNameWatcher();
                    this.mLastNameWatcher = nameWatcher;
                }
                lastNameWatcher = nameWatcher.setValue(viewModel);
            } else {
                reservationNumberWatcher = null;
                lastNameWatcher = null;
            }
            // 0x61 is bit 0x1 plus the view model and full-invalidation bits, so the confirmation
            // code is reread when it changes or when the model is replaced.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> lastNameData;
                if (viewModel != null) {
                    lastNameData = viewModel.getConfirmationCodeInput();
                } else {
                    lastNameData = null;
                }
                // Re-registers slot 0 with the current model's LiveData so later changes reach
                // onChangeTextLiveData; with no model, null goes into the slot.
                updateLiveDataRegistration(0, lastNameData);
                if (lastNameData != null) {
                    lastName = lastNameData.getValue();
                } else {
                    lastName = null;
                }
            } else {
                lastName = null;
            }
            // Same pattern for slot 1 with mask 0x62: the error message resource id, applied to
            // tvReservationInputLayout at the end.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> errorData;
                if (viewModel != null) {
                    errorData = viewModel.getErrorMessageRes();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(1, errorData);
                if (errorData != null) {
                    reservationNumberError = errorData.getValue();
                } else {
                    reservationNumberError = null;
                }
            } else {
                reservationNumberError = null;
            }
            // Slot 2 with mask 0x64: the reservation id text shown in tvReservationInput.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> reservationNumberData;
                if (viewModel != null) {
                    reservationNumberData = viewModel.getReservationIdInput();
                } else {
                    reservationNumberData = null;
                }
                updateLiveDataRegistration(2, reservationNumberData);
                if (reservationNumberData != null) {
                    reservationNumber = reservationNumberData.getValue();
                } else {
                    reservationNumber = null;
                }
            } else {
                reservationNumber = null;
            }
            // Slot 3 with mask 0x68: whether addTripButton is enabled.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> enabledData;
                if (viewModel != null) {
                    enabledData = viewModel.getAddButtonEnabled();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(3, enabledData);
                // safeUnbox turns a null Boolean into false, so the add trip button is disabled until
                // a value is posted.
                addTripButtonEnabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
            } else {
                addTripButtonEnabled = false;
            }
            // Slot 4 with mask 0x70: the progress state, kept as a Boolean that may be null when
            // it is handed to setVisible.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getProgressState();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(4, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
        } else {
            reservationNumberWatcher = null;
            addTripButtonEnabled = false;
            reservationNumberError = null;
            lastNameWatcher = null;
            reservationNumber = null;
            loading = null;
            lastName = null;
        }
        // Listeners are attached only on a full invalidation, because they never change after the
        // constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            this.needHelpButton.setOnClickListener(this.mOnClickListener1);
            this.addTripButton.setOnClickListener(this.mOnClickListener2);
            this.toolbar.setOnClickListener(this.mOnClickListener3);
        }
        // Each view update uses the same mask as the value it reads, so a view is touched only on
        // a pass that recomputed its value.
        if ((dirtyFlags & 0x68L) != 0) {
            this.addTripButton.setEnabled(addTripButtonEnabled);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // nameInput gets the watcher that calls updateAddButtonState and the callback that
            // writes the confirmation code. tvReservationInput gets the watcher that calls
            // onReservationIdChanged and the callback that writes the reservation id.
            ViewBindingAdaptersKt.setToolbar(this.nameInput, viewModel);
            TextBindingAdapters.setTextWatcher(this.nameInput, null, null, reservationNumberWatcher,
                    this.mNumberChangeCallback);
            ViewBindingAdaptersKt.setToolbar(this.tvReservationInput, viewModel);
            TextBindingAdapters.setTextWatcher(this.tvReservationInput, null, null, lastNameWatcher,
                    this.mLastNameChangeCallback);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // nameInput shows the value read from slot 0, the confirmation code input.
            TextBindingAdapters.setText(this.nameInput, lastName);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // progressBar and progDivider share the loading value, so they show and hide together.
            ViewBindingAdapters.setVisible(this.progressBar, loading);
            ViewBindingAdapters.setVisible(this.progDivider, loading);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextBindingAdapters.setText(this.tvReservationInput, reservationNumber);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The possibly null resource id from slot 1 goes to the layout around
            // tvReservationInput.
            ViewBindingAdaptersKt.setErrorRes(this.tvReservationInputLayout, reservationNumberError);
        }
    }
    // Listener Stub Implementations
    public static class ReservationNumberWatcher implements TextBindingAdapters.TextWatcherCallback {
        /**
         * Reassigned by setValue on each pass that refreshes the watchers.
         */
        private AddReservationViewModel viewModel;
        public ReservationNumberWatcher setValue(AddReservationViewModel value) {
            this.viewModel = value;
            // Returning null for a null model means executeBindings hands setTextWatcher no
            // watcher, so afterTextChanged only runs with a non-null viewModel.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards every edit of the input it is attached to, nameInput, to
            // updateAddButtonState.
            this.viewModel.updateAddButtonState(arg0);
        }
    }

    public static class LastNameWatcher implements TextBindingAdapters.TextWatcherCallback {
        private AddReservationViewModel viewModel;
        public LastNameWatcher setValue(AddReservationViewModel value) {
            this.viewModel = value;
            // Same null rule as ReservationNumberWatcher.setValue.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards every edit of tvReservationInput to onReservationIdChanged.
            this.viewModel.onReservationIdChanged(arg0);
        }
    }

    /**
     * Created lazily in executeBindings and kept for later passes.
     */
    private ReservationNumberWatcher mReservationNumberWatcher;

    private LastNameWatcher mLastNameWatcher;

    /**
     * Reverse direction of the binding: reads nameInput's current text and writes it into
     * getConfirmationCodeInput. It does nothing when there is no view model or that LiveData is
     * null.
     */
    private InverseBindingListener mNumberChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textnameInput = TextBindingAdapters.getTextString(nameInput);
            AddReservationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> textLiveData = viewModel.getConfirmationCodeInput();
                boolean textLiveDataNotNull = (textLiveData != null);
                if (textLiveDataNotNull) {
                    textLiveData.setValue(textnameInput);
                }
            }
        }
    };

    /**
     * Reverse direction for tvReservationInput: its text is written into getReservationIdInput
     * under the same null checks.
     */
    private InverseBindingListener mLastNameChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textnameInput = TextBindingAdapters.getTextString(tvReservationInput);
            AddReservationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> textLiveData = viewModel.getReservationIdInput();
                boolean textLiveDataNotNull = (textLiveData != null);
                if (textLiveDataNotNull) {
                    textLiveData.setValue(textnameInput);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 79 is accepted and routed to setViewModel; any other id returns false.
        // An object that is not an AddReservationViewModel throws ClassCastException at the cast.
        if (79 == variableId) {
            setViewModel((AddReservationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

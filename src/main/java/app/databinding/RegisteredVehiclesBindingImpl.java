/*
 * Binds a vehicle registration screen to a RegisteredVehiclesViewModel: button and layout
 * visibility, the permitted-vehicles label, the save button's enabled state, a two-way opt-out
 * check box, and a progress bar with separator. Three LiveData values are observed in slots 0 to
 * 2, and onFieldChange turns their changes into dirty bits 0x1, 0x2 and 0x4; setViewModel sets 0x8
 * and invalidateAll sets 0x10. executeBindings takes and clears the bits, recomputes only the
 * values whose masks match, re-registers the observers and writes the views. Four click listeners
 * route through onClick to the view model, and check box toggles flow back through
 * checkedListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.miterio.guests.R;
import com.miterio.model.trip.TripReservation;
import com.miterio.model.trip.requiredactions.TripRequiredActions;
import com.miterio.model.trip.requiredactions.VehicleRegistration;

import adapters.ViewBindingAdapters;
import callback.ClickListener;
import app.vehicles.register.RegisteredVehiclesViewModel;
import adapters.BindingAdapters;

public class RegisteredVehiclesBindingImpl extends FragmentRegisteredVehiclesBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source ids 1 to 4, and attached to their views only
     * when a pass sees the full-rebind bit 0x10.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    // Writes the check box state back into the view model's opted-out value
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its opted-out LiveData is null, the toggle is stored nowhere
            // and the box simply keeps its new state.
            boolean isChecked = optOutCheckBox.isChecked();
            // viewmodel != null
            RegisteredVehiclesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewmodel.getOptedOut()
                androidx.lifecycle.MutableLiveData<Boolean> optedOut = viewModel.getOptedOut();
                if (optedOut != null) {
                    // LiveData.setValue must run on the main thread, which holds here because the
                    // check box's change callback runs there.
                    optedOut.setValue(isChecked);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until invalidateAll() in the constructor replaces
     * it with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout constraintRoot;
    private final View separator;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions in this class take slots 13 to 19 of the binding
        // array, which the constructor then casts and passes to the superclass.
        sViewsWithIds.put(R.id.Title, 13);
        sViewsWithIds.put(R.id.ScrollView, 14);
        sViewsWithIds.put(R.id.ListRegisteredVehicles, 15);
        sViewsWithIds.put(R.id.ButtonTextAddVehicle, 16);
        sViewsWithIds.put(R.id.ImageAlert, 17);
        sViewsWithIds.put(R.id.MaxVehiclesLabel, 18);
        sViewsWithIds.put(R.id.LabelNoVehicles, 19);
    }

    public RegisteredVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: 0 to 12 for the bound and tagged views, plus the seven id-mapped views at 13
        // to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RegisteredVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observed values handled in onFieldChange, ids 0–2.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.CheckBox) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[12]
        );
        this.addVehicleButton.setTag(null);
        this.saveButton.setTag(null);
        this.optOutCheckBox.setTag(null);
        this.upcomingLayout.setTag(null);
        this.emptyListText.setTag(null);
        this.permittedVehiclesLabel.setTag(null);
        this.vehicleLimitLayout.setTag(null);
        this.noVehiclesLayout.setTag(null);
        this.whyRegisterText.setTag(null);
        this.refreshIcon.setTag(null);
        this.progressBar.setTag(null);
        // The root constraint layout (slot 0) and the separator (slot 11) are not passed to the
        // superclass, so this class keeps its own references; the separator's visibility follows
        // the progress state.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.separator = (View) bindings[11];
        this.separator.setTag(null);
        setRootTag(root);
        // Listeners
        clickListener3 = new ClickListener(this, 3);
        clickListener1 = new ClickListener(this, 1);
        clickListener4 = new ClickListener(this, 4);
        clickListener2 = new ClickListener(this, 2);
        // Runs after the listeners exist, so the first pass it schedules, which carries bit 0x10,
        // can attach them.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including the full-rebind bit from invalidateAll(), means a binding pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x10 sits in every mask in executeBindings(), so every block runs once.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the slot numbers used in executeBindings() for opted out, has changes and
        // progress state. Unknown ids return false and mark nothing dirty.
        switch (localFieldId) {
            case 0: {
                // Each onChange helper marks its bit only for fieldId 0, meaning the LiveData's
                // value changed, and returns true so a rebind follows; other field ids return
                // false.
                return onChangeFlagLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeLiveData((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeMutableLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Slot 1, has changes: sets 0x2, which drives the save button's enabled state.
     */
    private boolean onChangeLiveData(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, progress state: sets 0x4, which drives the visibility of the progress bar and
     * separator.
     */
    private boolean onChangeMutableLiveData(androidx.lifecycle.LiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, opted out: sets 0x1, which drives the check box's checked state.
     */
    private boolean onChangeFlagLiveData(androidx.lifecycle.MutableLiveData<Boolean> FlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RegisteredVehiclesViewModel Viewmodel) {
        // Stores the view model, sets 0x8 so every block that reads from it runs, and notifies id
        // 79, the same id setVariable() accepts.
        this.mViewModel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies mViewModel into a local and calls it only when non-null, so clicks
        // before setViewModel() do nothing; an unknown source id matches no case.
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                // viewModelJavaLangObjectNull = viewmodel != null;
                RegisteredVehiclesViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // viewmodel.requestRefresh();
                    viewModel.requestRefresh();
                }
                break;
            }
            case 3: {
                // viewModelJavaLangObjectNull = viewmodel != null;
                RegisteredVehiclesViewModel viewModel_1 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel_1 != null);
                if (viewModelJavaLangObjectNull) {
                    // viewmodel.onAddVehicleClicked();
                    viewModel_1.onAddVehicleClicked();
                }
                break;
            }
            case 4: {
                // viewModelJavaLangObjectNull = viewmodel != null;
                RegisteredVehiclesViewModel viewModel_2 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel_2 != null);
                if (viewModelJavaLangObjectNull) {
                    // viewmodel.onSaveClicked();
                    viewModel_2.onSaveClicked();
                }
                break;
            }
            case 2: {
                // viewModelJavaLangObjectNull = viewmodel != null;
                RegisteredVehiclesViewModel viewModel_3 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel_3 != null);
                if (viewModelJavaLangObjectNull) {
                    // viewmodel.onWhyRegisterClicked();
                    viewModel_3.onWhyRegisterClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means changes arriving during this pass
            // set new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        // Flag bits: 0x1 opted out, 0x2 has changes, 0x4 progress state, 0x8 view model, 0x10 full rebind
        boolean viewModelAndVehicleListIsEmpty = false;
        Boolean viewModelGetOptedOutGetValue = null;
        String permittedVehiclesQuantityString = null;
        int reservationRequiredActionsVehicleRegistrationVehiclesAllowed = 0;
        boolean viewModelCanAddVehicleAndIsUpcoming = false;
        Boolean progressStateGetValue = null;
        LiveData<Boolean> viewModelGetOptedOut = null;
        boolean viewModelGetHasChangesSafeUnbox = false;
        LiveData<Boolean> viewModelGetHasChanges = null;
        TripReservation viewModelReservation = null;
        boolean viewModelCanSaveVehicles = false;
        TripRequiredActions viewModelReservationRequiredActions = null;
        VehicleRegistration viewModelReservationRequiredActionsVehicleRegistration = null;
        boolean viewModelCanAddVehicle = false;
        boolean viewModelIsUpcoming = false;
        boolean viewModelIsVehicleListEmpty = false;
        LiveData<Boolean> progressState = null;
        boolean notViewModelCanAddVehicle = false;
        RegisteredVehiclesViewModel viewModel = mViewModel;
        // 0x1f is all five bits; with none set, every value below keeps its default.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = opted-out change, new view model or full rebind.
            // updateLiveDataRegistration(0, ...) points slot 0's observer at the current LiveData,
            // so after a view model swap, changes come from the new one.
            if ((dirtyFlags & 0x19L) != 0) {
                // viewmodel != null
                if (viewModel != null) {
                    // viewmodel.getOptedOut()
                    viewModelGetOptedOut = viewModel.getOptedOut();
                }
                updateLiveDataRegistration(0, viewModelGetOptedOut);


                if (viewModelGetOptedOut != null) {
                    // viewmodel.getOptedOut().getValue()
                    viewModelGetOptedOutGetValue = viewModelGetOptedOut.getValue();
                }
            }
            // 0x1b = opted-out change, has-changes change, new view model or full rebind.
            if ((dirtyFlags & 0x1bL) != 0) {
                // viewmodel != null
                if (viewModel != null) {
                    // viewmodel.getHasChanges()
                    viewModelGetHasChanges = viewModel.getHasChanges();
                }
                updateLiveDataRegistration(1, viewModelGetHasChanges);


                // safeUnbox turns a null LiveData or a null value into false, so the save button
                // is disabled when nothing is known.
                viewModelGetHasChangesSafeUnbox = ViewDataBinding.safeUnbox(viewModelGetHasChanges != null ? viewModelGetHasChanges.getValue() : null);
            }
            // 0x18 = new view model or full rebind only. These getters are not observed, so their
            // results refresh only after setViewModel() or invalidateAll(), not when the LiveData
            // values change.
            if ((dirtyFlags & 0x18L) != 0) {
                // viewmodel != null
                if (viewModel != null) {
                    viewModelReservation = viewModel.getReservation();
                    viewModelCanAddVehicle = viewModel.canAddVehicle();
                    viewModelIsUpcoming = viewModel.isUpcoming();
                    viewModelIsVehicleListEmpty = viewModel.isVehicleListEmpty();
                    viewModelCanSaveVehicles = viewModel.canSaveVehicles();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelCanAddVehicle) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelIsVehicleListEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Each link of the reservation chain is null-checked, and if any link is missing
                // the allowed count stays 0. Example: with no vehicle registration the call is
                // getQuantityString(permittedVehicles, 0, 0), the plural form chosen for 0 with 0
                // formatted in.
                if (viewModelReservation != null) {
                    // reservation.getRequiredActions()
                    viewModelReservationRequiredActions = viewModelReservation.getRequiredActions();
                }
                // !viewmodel.canAddVehicle()
                notViewModelCanAddVehicle = !viewModelCanAddVehicle;
                if (viewModelReservationRequiredActions != null) {
                    // reservation.getRequiredActions().getVehicleRegistration()
                    viewModelReservationRequiredActionsVehicleRegistration = viewModelReservationRequiredActions.getVehicleRegistration();
                }

                if (viewModelReservationRequiredActionsVehicleRegistration != null) {
                    // reservation.getRequiredActions().getVehicleRegistration().getVehiclesAllowed()
                    reservationRequiredActionsVehicleRegistrationVehiclesAllowed = viewModelReservationRequiredActionsVehicleRegistration.getVehiclesAllowed();
                }

                this.permittedVehiclesLabel.getResources().getQuantityString(R.plurals.permittedVehicles,
                        reservationRequiredActionsVehicleRegistrationVehiclesAllowed,
                        Integer.valueOf(reservationRequiredActionsVehicleRegistrationVehiclesAllowed));
                permittedVehiclesQuantityString = this.permittedVehiclesLabel.getResources().getQuantityString(R.plurals.permittedVehicles,
                        reservationRequiredActionsVehicleRegistrationVehiclesAllowed,
                        Integer.valueOf(reservationRequiredActionsVehicleRegistrationVehiclesAllowed));
            }
            // 0x1c = progress state change, new view model or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewmodel != null
                if (viewModel != null) {
                    // viewmodel.getProgressState()
                    progressState = viewModel.getProgressState();
                }
                updateLiveDataRegistration(2, progressState);


                if (progressState != null) {
                    // viewmodel.getProgressState().getValue()
                    progressStateGetValue = progressState.getValue();
                }
            }
        }
        // Worked cases: an empty list on an upcoming trip gives true for the empty text, while a
        // non-empty list gives false whatever isUpcoming() says. The add button is likewise shown
        // only when canAddVehicle() and isUpcoming() are both true.
        if ((dirtyFlags & 0x18L) != 0) {
            // viewmodel.isVehicleListEmpty() ? viewmodel.isUpcoming() : false
            viewModelAndVehicleListIsEmpty = viewModelIsVehicleListEmpty ? viewModelIsUpcoming : false;
            // viewmodel.canAddVehicle() ? viewmodel.isUpcoming() : false
            viewModelCanAddVehicleAndIsUpcoming = viewModelCanAddVehicle ? viewModelIsUpcoming : false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.setVisible(this.addVehicleButton, viewModelCanAddVehicleAndIsUpcoming);
            // The check box is enabled from canSaveVehicles(), while its checked state comes from
            // the opted-out LiveData further below.
            this.optOutCheckBox.setEnabled(viewModelCanSaveVehicles);
            ViewBindingAdapters.setVisible(this.upcomingLayout, viewModelIsUpcoming);
            ViewBindingAdapters.setVisible(this.emptyListText, viewModelAndVehicleListIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permittedVehiclesLabel, permittedVehiclesQuantityString);
            // The vehicle limit layout is shown exactly when canAddVehicle() is false, so it and
            // the add button are never visible together.
            ViewBindingAdapters.setVisible(this.vehicleLimitLayout, notViewModelCanAddVehicle);
            ViewBindingAdapters.setVisible(this.noVehiclesLayout, viewModelIsVehicleListEmpty);
        }
        // Listeners and the minimum touch target are set only on a full rebind, since they do not
        // depend on any bound value.
        if ((dirtyFlags & 0x10L) != 0) {
            // directly bind listener
            this.addVehicleButton.setOnClickListener(clickListener3);
            this.saveButton.setOnClickListener(clickListener4);
            // No plain checked-change listener is installed; checkedListener is the inverse
            // listener, so a user toggle runs its onChange() and writes into the opted-out
            // LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optOutCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, this.checkedListener);
            this.whyRegisterText.setOnClickListener(clickListener2);
            this.refreshIcon.setOnClickListener(clickListener1);
            View touchTargetView = this.refreshIcon;
            // getDimension() returns the min_touch_target dimension converted to pixels, which
            // setMinTouchTarget receives as a float.
            ViewBindingAdapters.setMinTouchTarget(touchTargetView, touchTargetView.getResources().getDimension(R.dimen.min_touch_target));
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.saveButton.setEnabled(viewModelGetHasChangesSafeUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The boxed value is passed as it is, and it is null when there is no view model or no
            // opted-out value.
            BindingAdapters.setChecked(this.optOutCheckBox, viewModelGetOptedOutGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The progress bar and the separator get the same boxed value through the same
            // adapter, so they are always shown or hidden together.
            ViewBindingAdapters.setVisible(this.progressBar, progressStateGetValue);
            ViewBindingAdapters.setVisible(this.separator, progressStateGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 79 is the only variable id; any other id returns false and leaves the binding unchanged.
        if (79 == variableId) {
            setViewModel((RegisteredVehiclesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

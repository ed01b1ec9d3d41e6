/*
 * Binds the add-vehicle screen's views to an AddVehicleViewModel. Six LiveData values fill text,
 * visibility and the save button's enabled state; two text watchers and two inverse listeners send
 * edits back; five click ids route buttons to model actions. Each change only sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the LiveData whose bits are set, re-registers their observers and updates the views that
 * depend on them. Until setViewModel, or setVariable with id 79, supplies a model, views get empty
 * values and clicks do nothing.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.vehicle.AddVehicleViewModel;
import app.modal.ModalViewModel;
import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;
import callback.ClickListener;

/**
 * Implements ClickHandler so the five ClickListener instances can call back into onClick with
 * their fixed ids.
 */
public class FutureStayCreditBindingImpl extends FragmentAddVehicleBinding implements ClickListener.ClickHandler {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id; it is filled in
     * the static block.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Each listener is built once with a fixed id and attached once. onClick looks up the model at
     * click time, so swapping models needs no new listeners.
     */
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerFive;
    private final View.OnClickListener clickListenerFour;
    private final View.OnClickListener clickListenerThree;
    private final ConstraintLayout rootLayout;

    /**
     * Cached across rebinds: executeBindings creates each watcher once and afterwards only changes
     * the model it forwards to.
     */
    private PrimaryInputWatcher primaryWatcher;
    private SecondaryInputWatcher secondaryWatcher;

    /**
     * Writes otherLocationField's text back into otherLocation, the same LiveData that fills
     * otherLocationField through observer slot 5, so edits round-trip through it.
     */
    private androidx.databinding.InverseBindingListener inputOneCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String location = TextBindingAdapters.getTextString(otherLocationField);
            AddVehicleViewModel vm = viewModel;
            // With a null model or a null LiveData the edit is not stored anywhere.
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> otherLocation = vm.getOtherLocation();
                if (otherLocation != null) {
                    otherLocation.setValue(location);
                }
            }
        }
    };

    /**
     * Writes plateField's text back into getPlateNumber(), the LiveData that fills plateField
     * through observer slot 0.
     */
    private androidx.databinding.InverseBindingListener inputTwoCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String plateText = TextBindingAdapters.getTextString(plateField);
            AddVehicleViewModel vm = viewModel;
            // Same rule as above: no model or no LiveData means the typed plate is dropped.
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> plate = vm.getPlateNumber();
                if (plate != null) {
                    plate.setValue(plateText);
                }
            }
        }
    };

    // Bits 0x1-0x20: observed LiveData fields 0-5, 0x40: view model, 0x80: one-time setup
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 17-slot array. Slot 0 is the root ConstraintLayout and
     * the rest are the views passed on to the superclass.
     */
    public FutureStayCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private FutureStayCreditBindingImpl(androidx.databinding.DataBindingComponent component, View root,
                                        Object[] bindings) {
        // 6 is the number of LiveData observer slots, matching the six onFieldChange cases 0 to 5.
        // Each cast must match the view at that index, or construction throws ClassCastException.
        super(component, root, 6, (TextView) bindings[2], (AppCompatButton) bindings[11],
                (AppCompatButton) bindings[12], (TextView) bindings[10], (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[9], (TextView) bindings[3], (ConstraintLayout) bindings[15],
                (TextView) bindings[4], (NestedScrollView) bindings[13], (TextView) bindings[5],
                (TextView) bindings[6], (TextInputLayout) bindings[7], (TextInputLayout) bindings[14],
                (View) bindings[16], (ImageView) bindings[1]);

        // mapBindings has already found these views by their binding tags; clearing the tags
        // removes those markers from the views.
        instructionsText.setTag(null);
        cancelButton.setTag(null);
        saveButton.setTag(null);
        removeVehicleButton.setTag(null);
        otherLocationField.setTag(null);
        plateField.setTag(null);
        vehicleNumberTitle.setTag(null);
        addVehicleTitle.setTag(null);
        countryPicker.setTag(null);
        statePicker.setTag(null);
        otherLocationLayout.setTag(null);
        backButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        this.clickListenerTwo = new ClickListener(this, 2);
        this.clickListenerOne = new ClickListener(this, 1);
        this.clickListenerFive = new ClickListener(this, 5);
        this.clickListenerFour = new ClickListener(this, 4);
        this.clickListenerThree = new ClickListener(this, 3);

        // Schedules the first pass, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which includes the moment right after construction.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the setup bit is set, but every mask in executeBindings includes 128, so every
            // block runs on the next pass.
            dirtyFlags = 128;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object reference, int valueArg) {
        // index is the slot given to updateLiveDataRegistration, and each case sets bit 1 <<
        // index; for example slot 2 sets 0x4. Any other index returns false and marks nothing.
        switch (index) {
            case 0:
                return onFieldOneChanged((androidx.lifecycle.MutableLiveData<String>) reference, valueArg);
            case 1:
                return onFlagThreeChanged((androidx.lifecycle.MutableLiveData<Boolean>) reference, valueArg);
            case 2:
                return onFlagOneChanged((androidx.lifecycle.MutableLiveData<Boolean>) reference, valueArg);
            case 3:
                return onFlagTwoChanged((androidx.lifecycle.MutableLiveData<Boolean>) reference, valueArg);
            case 4:
                return onFlagFourChanged((androidx.lifecycle.MutableLiveData<Integer>) reference, valueArg);
            case 5:
                return onFieldTwoChanged((androidx.lifecycle.MutableLiveData<String>) reference, valueArg);
        }
        return false;
    }

    private boolean onFieldOneChanged(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags untouched and returns
        // false. The five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagOneChanged(androidx.lifecycle.MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagTwoChanged(androidx.lifecycle.MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagThreeChanged(androidx.lifecycle.MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagFourChanged(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldTwoChanged(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddVehicleViewModel model) {
        // Stores the model before flagging 0x40, so the next executeBindings reads the new model
        // and re-registers all six LiveData observers against it.
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // 79 is the same variable id that setVariable maps to this setter.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Ids match the listeners set up in the constructor: 1 back button, 2 remove button, 3
        // country picker, 4 cancel, 5 save. A click with no model does nothing.
        switch (id) {
            case 1:
                ModalViewModel vm4 = this.viewModel;
                if (vm4 != null) vm4.requestRefresh();
                break;
            case 2:
                AddVehicleViewModel vm3 = this.viewModel;
                if (vm3 != null) vm3.deleteVehicle();
                break;
            case 3:
                AddVehicleViewModel vm2 = this.viewModel;
                if (vm2 != null) vm2.requestFinish();
                break;
            case 4:
                AddVehicleViewModel vm1 = this.viewModel;
                if (vm1 != null) vm1.refresh();
                break;
            case 5:
                AddVehicleViewModel vm0 = this.viewModel;
                if (vm0 != null) vm0.saveVehicle();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change that arrives while the views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Defaults used when a block is skipped or the model is null: text values stay null and
        // booleans false.
        String year = null;
        boolean isFormValid = false;
        Boolean isOtherCountry = null;
        Boolean isNotOtherCountry = null;
        String plateNumber = null;
        boolean isNewVehicle = false;
        boolean isNotNewVehicle = false;
        SecondaryInputWatcher secondary = null;
        PrimaryInputWatcher primary = null;
        String location = null;

        AddVehicleViewModel vm = this.viewModel;

        // 255 covers all eight bits, so when nothing is dirty every read below is skipped.
        if ((dirty & 255) != 0) {

            // 192 is the model bit 0x40 plus the setup bit 0x80. Each later mask adds one LiveData
            // bit to it; for example 193 adds 0x1 for the plate number.
            if ((dirty & 192) != 0) {
                if (vm != null) {
                    isNewVehicle = vm.isNewVehicle();

                    PrimaryInputWatcher primaryWatcher = this.primaryWatcher;
                    if (primaryWatcher == null) {
                        primaryWatcher = new PrimaryInputWatcher();
                        this.primaryWatcher = primaryWatcher;
                    }
                    // setViewModel returns null for a null model, so the field then gets no
                    // watcher.
                    primary = primaryWatcher.setViewModel(vm);

                    SecondaryInputWatcher secWatcher = this.secondaryWatcher;
                    if (secWatcher == null) {
                        secWatcher = new SecondaryInputWatcher();
                        this.secondaryWatcher = secWatcher;
                    }
                    secondary = secWatcher.setViewModel(vm);
                }
                // With a null model isNewVehicle stays false, so this is true: the remove button
                // and vehicle number title are shown, and the add title and instructions are
                // hidden.
                isNotNewVehicle = !isNewVehicle;
            }

            if ((dirty & 193) != 0) {
                androidx.lifecycle.LiveData<String> plate = vm != null ? vm.getPlateNumber() : null;
                // Points slot 0 at this LiveData, or drops that slot's registration when it is
                // null, so later plate changes reach onFieldChange with index 0.
                updateLiveDataRegistration(0, plate);
                plateNumber = plate != null ? plate.getValue() : null;
            }

            if ((dirty & 194) != 0) {
                androidx.lifecycle.LiveData<Boolean> valid = vm != null ? vm.getIsFormValid() : null;
                updateLiveDataRegistration(1, valid);
                // safeUnbox turns null into false, so saveButton stays disabled until the form
                // reports valid.
                isFormValid = ViewDataBinding.safeUnbox(valid != null ? valid.getValue() : null);
            }

            if ((dirty & 196) != 0) {
                androidx.lifecycle.LiveData<Boolean> other = vm != null ? vm.getIsOtherCountry() : null;
                updateLiveDataRegistration(2, other);
                isOtherCountry = other != null ? other.getValue() : null;
            }

            if ((dirty & 200) != 0) {
                androidx.lifecycle.LiveData<Boolean> notOther = vm != null ? vm.getIsNotOtherCountry() : null;
                updateLiveDataRegistration(3, notOther);
                isNotOtherCountry = notOther != null ? notOther.getValue() : null;
            }

            if ((dirty & 208) != 0) {
                androidx.lifecycle.LiveData<Integer> number = vm != null ? vm.getVehicleNumber() : null;
                updateLiveDataRegistration(4, number);
                Integer numVal = number != null ? number.getValue() : null;
                android.content.res.Resources res = vehicleNumberTitle.getResources();
                // The vehicle number is the format argument of the TripVehicleLabel string; the
                // result, held in year, becomes vehicleNumberTitle's text.
                year = res.getString(com.miterio.guests.R.string.TripVehicleLabel, numVal);
            }

            if ((dirty & 224) != 0) {
                androidx.lifecycle.LiveData<String> loc = vm != null ? vm.getOtherLocation() : null;
                updateLiveDataRegistration(5, loc);
                location = loc != null ? loc.getValue() : null;
            }
        }

        // These views depend only on the model object itself, not on any of its LiveData, so only
        // a model change or the setup pass updates them.
        if ((dirty & 192) != 0) {
            ViewBindingAdapters.setVisible(this.instructionsText, isNewVehicle);
            ViewBindingAdapters.setVisible(this.removeVehicleButton, isNotNewVehicle);
            // otherLocationField pairs onLocationChanged with inputOneCallback, and plateField pairs
            // onPlateNumberChanged with inputTwoCallback. Both receive null watchers when the
            // model is null.
            TextBindingAdapters.setTextWatcher(this.otherLocationField, null, null, secondary, inputOneCallback);
            TextBindingAdapters.setTextWatcher(this.plateField, null, null, primary, inputTwoCallback);
            ViewBindingAdapters.setVisible(this.vehicleNumberTitle, isNotNewVehicle);
            ViewBindingAdapters.setVisible(this.addVehicleTitle, isNewVehicle);
        }

        // Runs only on the setup pass, because the listeners and the touch target never change
        // with the model.
        if ((dirty & 128) != 0) {
            this.cancelButton.setOnClickListener(this.clickListenerFour);
            this.saveButton.setOnClickListener(this.clickListenerFive);
            this.removeVehicleButton.setOnClickListener(this.clickListenerTwo);
            this.countryPicker.setOnClickListener(this.clickListenerThree);
            this.backButton.setOnClickListener(this.clickListenerOne);

            // The minimum touch size is the min_touch_target dimension in pixels, read from the
            // back button's resources.
            ViewBindingAdapters.setMinTouchTarget(this.backButton,
                    this.backButton.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
        }

        // For example, if only the form-valid LiveData changes, bit 0x2 is set, mask 194 matches,
        // the value is re-read and only saveButton's enabled state changes.
        if ((dirty & 194) != 0) {
            this.saveButton.setEnabled(isFormValid);
        }

        if ((dirty & 224) != 0) {
            TextBindingAdapters.setText(this.otherLocationField, location);
        }

        if ((dirty & 193) != 0) {
            TextBindingAdapters.setText(this.plateField, plateNumber);
        }

        if ((dirty & 208) != 0) {
            TextBindingAdapters.setText(this.vehicleNumberTitle, year);
        }

        if ((dirty & 200) != 0) {
            // isNotOtherCountry can be null when the model or its LiveData is null, and it is
            // passed to the adapter as it is.
            ViewBindingAdapters.setVisible(this.statePicker, isNotOtherCountry);
        }

        if ((dirty & 196) != 0) {
            ViewBindingAdapters.setVisible(this.otherLocationLayout, isOtherCountry);
        }
    }

    static {
        // Views located by id rather than by tag, placed at slots 13 to 16 of the bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.miterio.guests.R.id.ScrollView, 13);
        viewsWithIds.put(com.miterio.guests.R.id.TextInputPlate, 14);
        viewsWithIds.put(com.miterio.guests.R.id.Footer, 15);
        viewsWithIds.put(com.miterio.guests.R.id.divider, 16);
    }

    /**
     * Forwards plateField edits to onPlateNumberChanged.
     */
    public static class PrimaryInputWatcher implements TextBindingAdapters.TextWatcherCallback {
        private AddVehicleViewModel viewModel;

        public PrimaryInputWatcher setViewModel(AddVehicleViewModel vm) {
            this.viewModel = vm;
            // Returns itself only when a model is set, so the result can go straight to the text
            // adapter as its watcher.
            return vm == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Forwards to whichever model setViewModel stored most recently.
            viewModel.onPlateNumberChanged(editable);
        }
    }

    /**
     * Forwards otherLocationField edits to onLocationChanged.
     */
    public static class SecondaryInputWatcher implements TextBindingAdapters.TextWatcherCallback {
        private AddVehicleViewModel viewModel;

        public SecondaryInputWatcher setViewModel(AddVehicleViewModel vm) {
            this.viewModel = vm;
            return vm == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            viewModel.onLocationChanged(editable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 79 returns false, so the caller knows the variable was not handled
        // here.
        if (79 == variableId) {
            setViewModel((AddVehicleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

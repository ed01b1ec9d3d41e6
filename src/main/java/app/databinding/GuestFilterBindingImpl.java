/*
 * Binds a GuestCountViewModel to a guest-count filter layout: it copies the model's LiveData
 * values into texts, button enabled states and row visibility, and routes button clicks back to
 * model methods. Each of 13 LiveData slots owns one bit in mDirtyFlags; a change sets that bit,
 * and executeBindings re-reads only what the set bits cover. Bit 0x2000 (new model) and bit 0x4000
 * (invalidateAll) sit in every mask, so either one refreshes everything. Ten ClickListener objects
 * carry fixed ids that onClick maps to model calls, reading the current model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.ViewBindingAdapters;
import adapters.TextBindingAdapters;
import app.guests.ui.GuestCountViewModel;
import callback.ClickListener;
import app.modal.ModalViewModel;

/**
 * Implementing ClickHandler lets each ClickListener built in the constructor call back into
 * onClick with its own id, so one method serves all ten buttons.
 */
public class GuestFilterBindingImpl extends FragmentGuestsFilterBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 16 to 24 for views that have an id but no bound expression;
     * mapBindings places those views at these indices, and the super call reads them from there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.miterio.guests.R.id.Title, 16);
        sViewsWithIds.put(com.miterio.guests.R.id.Content, 17);
        sViewsWithIds.put(com.miterio.guests.R.id.AdultsFilter, 18);
        sViewsWithIds.put(com.miterio.guests.R.id.AdultsFilterLabel, 19);
        sViewsWithIds.put(com.miterio.guests.R.id.ChildrenFilterLabel, 20);
        sViewsWithIds.put(com.miterio.guests.R.id.ChildrenAgeLabel, 21);
        sViewsWithIds.put(com.miterio.guests.R.id.DogsFilterLabel, 22);
        sViewsWithIds.put(com.miterio.guests.R.id.Footer, 23);
        sViewsWithIds.put(com.miterio.guests.R.id.divider, 24);
    }

    /**
     * The layout root, taken from slot 0 of the bindings array and kept here because the
     * superclass constructor is not passed it.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Each listener wraps this binding with a fixed id from 1 to 10, and those ids must match the
     * cases in onClick; the suffix names do not decide what a click does.
     */
    private final View.OnClickListener adultsDecrementListener;
    private final View.OnClickListener dogsDecrementListener;
    private final View.OnClickListener adultsIncrementListener;
    private final View.OnClickListener dogsIncrementListener;
    private final View.OnClickListener childrenDecrementListener;
    private final View.OnClickListener clearFiltersListener;
    private final View.OnClickListener clearButtonListener;
    private final View.OnClickListener childrenIncrementListener;
    private final View.OnClickListener applyFiltersListener;
    private final View.OnClickListener retryListener;

    /**
     * Bits 0x1 to 0x1000 mark the 13 LiveData slots (slot n uses bit 1 << n), 0x2000 marks a new
     * model and 0x4000 a full rebind; bits above 0x4000 are only ever set in executeBindings'
     * local copy.
     */
    private long mDirtyFlags = -1L;

    public GuestFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the size of the views array: the root at index 0, bound views at 1 to 15 and
        // id-only views at 16 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private GuestFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of LiveData slots the base class tracks, matching cases 0 to 12 in
        // onFieldChange and the first argument of every updateLiveDataRegistration call.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[24]
            );
        // Clearing the tags that mapBindings used to find the bound views leaves those tags free
        // for other code.
        this.adultsCountText.setTag(null);
        this.decreaseAdultsButton.setTag(null);
        this.increaseAdultsButton.setTag(null);
        this.closeButton.setTag(null);
        this.clearButton.setTag(null);
        this.childrenRow.setTag(null);
        this.childrenCountText.setTag(null);
        this.decreaseChildrenButton.setTag(null);
        this.increaseChildrenButton.setTag(null);
        this.dogsRow.setTag(null);
        this.dogsCountText.setTag(null);
        this.decreaseDogsButton.setTag(null);
        this.increaseDogsButton.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        adultsDecrementListener = new ClickListener(this, 3);
        dogsDecrementListener = new ClickListener(this, 7);
        adultsIncrementListener = new ClickListener(this, 4);
        dogsIncrementListener = new ClickListener(this, 8);
        childrenDecrementListener = new ClickListener(this, 5);
        clearFiltersListener = new ClickListener(this, 1);
        clearButtonListener = new ClickListener(this, 9);
        childrenIncrementListener = new ClickListener(this, 6);
        applyFiltersListener = new ClickListener(this, 2);
        retryListener = new ClickListener(this, 10);
        // Sets bit 0x4000 and requests a rebind, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits without losing work, because
                // 0x4000 is inside every mask that executeBindings tests.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2000 or 0x4000 alone, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdultsEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDogsEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmChildrenEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmAdultsCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeVmClearEnabled((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmSubtitle((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmChildrenCount((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmCloseEnabled((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeVmChildrenAge((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeVmFooter((LiveData<String>) object, fieldId);
            case 11 :
                return onChangeVmApplyEnabled((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeVmDogsCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; any other id returns false and leaves the flags alone.
     * The same pattern repeats below, with each method setting its own bit.
     */
    private boolean onChangeVmAdultsEnabled(LiveData<Boolean> VmAdultsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDogsEnabled(LiveData<Boolean> VmDogsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is included in both the 0x6006 and 0x600c masks, so a change in this value re-reads
     * both enabled flags, which then decide whether loading is read again.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChildrenEnabled(LiveData<Boolean> VmChildrenEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibility of childrenRow, through mask 0x6010.
     */
    private boolean onChangeVmAdultsCount(androidx.lifecycle.MutableLiveData<Integer> VmAdultsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClearEnabled(LiveData<Boolean> VmClearEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(LiveData<String> VmSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChildrenCount(LiveData<String> VmChildrenCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCloseEnabled(LiveData<Boolean> VmCloseEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChildrenAge(LiveData<Boolean> VmChildrenAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFooter(LiveData<String> VmFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApplyEnabled(LiveData<Boolean> VmApplyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDogsCount(androidx.lifecycle.MutableLiveData<Integer> VmDogsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFilter(GuestCountViewModel Filter) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.m_viewModel = Filter;
        synchronized(this) {
            // 0x2000 is in every slot's mask, so the next bind fetches all 13 LiveData from the
            // new model and re-registers them, replacing the observers held on the old one.
            mDirtyFlags |= 0x2000L;
        }
        // 79 is the same variable id that setVariable accepts.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuestCountViewModel vm = m_viewModel;
        java.lang.String vmChildrenCountText = null;
        boolean vmApplyEnabledBoolean = false;
        java.lang.String vmSubtitleText = null;
        boolean vmClearEnabledBoolean = false;
        java.lang.String vmFooterText = null;
        boolean vmAdultsEnabledBoolean = false;
        boolean vmDogsEnabledBoolean = false;
        boolean vmChildrenEnabledBoolean = false;
        boolean vmAdultsCountIntegerGt0 = false;
        boolean vmCloseEnabledBoolean = false;
        boolean vmChildrenAgeBoolean = false;
        boolean vmDogsCountIntegerGt0 = false;
        boolean vmNotLoading = false;
        LiveData<Boolean> vmAdultsEnabled = null;
        LiveData<Boolean> vmDogsEnabled = null;
        LiveData<Boolean> vmLoading = null;
        LiveData<Boolean> vmChildrenEnabled = null;
        LiveData<Integer> vmAdultsCount = null;
        LiveData<Boolean> vmClearEnabled = null;
        LiveData<String> vmSubtitle = null;
        LiveData<String> vmChildrenCount = null;
        LiveData<Boolean> vmCloseEnabled = null;
        LiveData<Boolean> vmChildrenAge = null;
        LiveData<String> vmFooter = null;
        LiveData<Boolean> vmApplyEnabled = null;
        LiveData<Integer> vmDogsCount = null;

        // With a null vm every LiveData stays null and unboxes to false or 0. The bound buttons
        // are then disabled, childrenRow and dogsRow hidden, and the three texts set to
        // null.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each mask is one slot bit plus 0x6000. For example, mask 0x6001 is true for a change
            // in slot 0, a new model, or invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (vm != null) {
                        vmAdultsEnabled = vm.isPetsAboveDefault();
                    }
                    // Registering in slot 0 makes later changes of this LiveData come back through
                    // onFieldChange case 0. Passing null removes any previous observer in that
                    // slot.
                    updateLiveDataRegistration(0, vmAdultsEnabled);
                    vmAdultsEnabledBoolean = ViewDataBinding.safeUnbox(vmAdultsEnabled != null ? vmAdultsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6006L) != 0) {
                    if (vm != null) {
                        vmDogsEnabled = vm.canAddChildren();
                    }
                    updateLiveDataRegistration(1, vmDogsEnabled);
                    vmDogsEnabledBoolean = ViewDataBinding.safeUnbox(vmDogsEnabled != null ? vmDogsEnabled.getValue() : null);
                    // This repeats the outer test, so exactly one of the two local bits is always
                    // set here: 0x40000 when this value is true, 0x20000 when it is false.
                    if ((dirtyFlags & 0x6006L) != 0) {
                        if (vmDogsEnabledBoolean) {
                            dirtyFlags |= 262144L;
                        }
                        else {
                            dirtyFlags |= 131072L;
                        }
                    }
            }
            if ((dirtyFlags & 0x600cL) != 0) {
                    if (vm != null) {
                        vmChildrenEnabled = vm.canAddAdults();
                    }
                    updateLiveDataRegistration(3, vmChildrenEnabled);
                    vmChildrenEnabledBoolean = ViewDataBinding.safeUnbox(vmChildrenEnabled != null ? vmChildrenEnabled.getValue() : null);
                    if ((dirtyFlags & 0x600cL) != 0) {
                        // The same scheme for slot 3: 0x10000 means true and 0x8000 means false.
                        // Only the true bits, which together make 0x50000, cause loading to be
                        // read below.
                        if (vmChildrenEnabledBoolean) {
                            dirtyFlags |= 65536L;
                        }
                        else {
                            dirtyFlags |= 32768L;
                        }
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (vm != null) {
                        vmAdultsCount = vm.getChildrenMax();
                    }
                    updateLiveDataRegistration(4, vmAdultsCount);
                    // A null count unboxes to 0, so childrenRow stays hidden until a positive
                    // count arrives.
                    vmAdultsCountIntegerGt0 = ViewDataBinding.safeUnbox(vmAdultsCount != null ? vmAdultsCount.getValue() : null) > 0;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (vm != null) {
                        vmClearEnabled = vm.isChildrenAboveDefault();
                    }
                    updateLiveDataRegistration(5, vmClearEnabled);
                    vmClearEnabledBoolean = ViewDataBinding.safeUnbox(vmClearEnabled != null ? vmClearEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (vm != null) {
                        vmSubtitle = vm.getAdultsText();
                    }
                    updateLiveDataRegistration(6, vmSubtitle);
                    // The text stays null when either the LiveData or its value is null, and
                    // setText then receives null.
                    if (vmSubtitle != null) {
                        vmSubtitleText = vmSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (vm != null) {
                        vmChildrenCount = vm.getPetsText();
                    }
                    updateLiveDataRegistration(7, vmChildrenCount);
                    if (vmChildrenCount != null) {
                        vmChildrenCountText = vmChildrenCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (vm != null) {
                        vmCloseEnabled = vm.canAddPets();
                    }
                    updateLiveDataRegistration(8, vmCloseEnabled);
                    vmCloseEnabledBoolean = ViewDataBinding.safeUnbox(vmCloseEnabled != null ? vmCloseEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (vm != null) {
                        vmChildrenAge = vm.isAdultsAboveDefault();
                    }
                    updateLiveDataRegistration(9, vmChildrenAge);
                    vmChildrenAgeBoolean = ViewDataBinding.safeUnbox(vmChildrenAge != null ? vmChildrenAge.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (vm != null) {
                        vmFooter = vm.getChildrenText();
                    }
                    updateLiveDataRegistration(10, vmFooter);
                    if (vmFooter != null) {
                        vmFooterText = vmFooter.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (vm != null) {
                        vmApplyEnabled = vm.getApplyEnabled();
                    }
                    updateLiveDataRegistration(11, vmApplyEnabled);
                    vmApplyEnabledBoolean = ViewDataBinding.safeUnbox(vmApplyEnabled != null ? vmApplyEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (vm != null) {
                        vmDogsCount = vm.getPetsMax();
                    }
                    updateLiveDataRegistration(12, vmDogsCount);
                    // Same rule as the adults count: null or 0 hides dogsRow.
                    vmDogsCountIntegerGt0 = ViewDataBinding.safeUnbox(vmDogsCount != null ? vmDogsCount.getValue() : null) > 0;
            }
        }

        // the loading state is only read when one of the two conditional flags above was set to true
        if ((dirtyFlags & 0x50000L) != 0) {
                    // The loading value comes from getValidityEvent and is registered in slot 2,
                    // which onFieldChange maps to bit 0x4.
                    if (vm != null) {
                        vmLoading = vm.getValidityEvent();
                    }
                    updateLiveDataRegistration(2, vmLoading);
                    // A null value unboxes to false, so a missing loading value counts as not
                    // loading. If neither enabled flag is true this block is skipped and
                    // vmNotLoading keeps its default of false, which the results below ignore in
                    // that case.
                    vmNotLoading = !ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
        }
        long childrenEnabledFlags = dirtyFlags & 0x600cL;
        // This reads as (mask dirty && enabled) ? vmNotLoading : false. For example, enabled true
        // with loading true gives false, and enabled true with loading false gives true.
        boolean vmChildrenEnabledAndNotLoading = childrenEnabledFlags != 0 && vmChildrenEnabledBoolean ? vmNotLoading : false;
        long dogsEnabledFlags = dirtyFlags & 0x6006L;
        // From here vmNotLoading means dogs enabled and not loading, and that value drives
        // increaseChildrenButton. It stays false when the dogs mask was clean or dogs are
        // disabled.
        if (dogsEnabledFlags == 0 || !vmDogsEnabledBoolean) {
            vmNotLoading = false;
        }

        if ((dirtyFlags & 0x6040L) != 0) {
            // The value from getAdultsText goes into adultsCountText only when slot 6, the model
            // or a full rebind is dirty.
            TextBindingAdapters.setText(this.adultsCountText, vmSubtitleText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // decreaseAdultsButton follows getApplyEnabled (slot 11), and a null value disables
            // it.
            this.decreaseAdultsButton.setEnabled(vmApplyEnabledBoolean);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Listeners are reattached only on a full rebind. A new model needs no reattachment,
            // because onClick reads the model field when a click happens.
            this.decreaseAdultsButton.setOnClickListener(adultsDecrementListener);
            this.increaseAdultsButton.setOnClickListener(adultsIncrementListener);
            this.closeButton.setOnClickListener(clearFiltersListener);
            View view = this.closeButton;
            // Passes the min_touch_target dimension, already converted to pixels by getDimension,
            // to the adapter for closeButton.
            ViewBindingAdapters.setMinTouchTarget(view, view.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            this.clearButton.setOnClickListener(clearButtonListener);
            this.decreaseChildrenButton.setOnClickListener(childrenDecrementListener);
            this.increaseChildrenButton.setOnClickListener(childrenIncrementListener);
            this.decreaseDogsButton.setOnClickListener(dogsDecrementListener);
            this.increaseDogsButton.setOnClickListener(dogsIncrementListener);
            this.saveButton.setOnClickListener(applyFiltersListener);
            this.cancelButton.setOnClickListener(retryListener);
        }
        if (childrenEnabledFlags != 0) {
            // increaseAdultsButton is enabled only when canAddAdults is true and loading is false.
            this.increaseAdultsButton.setEnabled(vmChildrenEnabledAndNotLoading);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // childrenRow is shown only when getChildrenMax holds a value greater than 0.
            ViewBindingAdapters.setVisible(this.childrenRow, vmAdultsCountIntegerGt0);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // childrenCountText shows getChildrenText (slot 10).
            TextBindingAdapters.setText(this.childrenCountText, vmFooterText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // decreaseChildrenButton follows isChildrenAboveDefault (slot 5).
            this.decreaseChildrenButton.setEnabled(vmClearEnabledBoolean);
        }
        if (dogsEnabledFlags != 0) {
            this.increaseChildrenButton.setEnabled(vmNotLoading);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // dogsRow is shown only when getPetsMax holds a value greater than 0.
            ViewBindingAdapters.setVisible(this.dogsRow, vmDogsCountIntegerGt0);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // dogsCountText shows getPetsText (slot 7).
            TextBindingAdapters.setText(this.dogsCountText, vmChildrenCountText);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // decreaseDogsButton follows isPetsAboveDefault (slot 0).
            this.decreaseDogsButton.setEnabled(vmAdultsEnabledBoolean);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // increaseDogsButton follows canAddPets (slot 8).
            this.increaseDogsButton.setEnabled(vmCloseEnabledBoolean);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // cancelButton follows isAdultsAboveDefault (slot 9), and its click calls onRetry.
            this.cancelButton.setEnabled(vmChildrenAgeBoolean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, android.view.View view) {
        // Each case reads the current model field and does nothing when it is null, so a click
        // that comes before setFilter, or after it is passed null, is dropped.
        switch(callbackId) {
            case 1: {
                // Ids 1 (closeButton) and 9 (clearButton) both call clearFilterResult.
                GuestCountViewModel modal = m_viewModel;
                if (modal != null) {
                    modal.clearFilterResult();
                }
                break;
            }
            case 2: {
                GuestCountViewModel vm = m_viewModel;
                if (vm != null) {
                    // Id 2 comes from saveButton.
                    vm.commitFilter();
                }
                break;
            }
            case 3: {
                GuestCountViewModel vm = m_viewModel;
                if (vm != null) {
                    // Ids 3 to 8 pair a decrement (false) with an increment (true) for adults,
                    // children and pets in turn.
                    vm.adjustAdults(false);
                }
                break;
            }
            case 4: {
                GuestCountViewModel vm = m_viewModel;
                if (vm != null) {
                    vm.adjustAdults(true);
                }
                break;
            }
            case 5: {
                GuestCountViewModel vm = m_viewModel;
                if (vm != null) {
                    vm.adjustChildren(false);
                }
                break;
            }
            case 6: {
                GuestCountViewModel vm = m_viewModel;
                if (vm != null) {
                    vm.adjustChildren(true);
                }
                break;
            }
            case 7: {
                GuestCountViewModel vm = m_viewModel;
                if (vm != null) {
                    vm.adjustPets(false);
                }
                break;
            }
            case 8: {
                GuestCountViewModel vm = m_viewModel;
                if (vm != null) {
                    vm.adjustPets(true);
                }
                break;
            }
            case 9: {
                GuestCountViewModel modal = m_viewModel;
                if (modal != null) {
                    modal.clearFilterResult();
                }
                break;
            }
            case 10: {
                GuestCountViewModel vm = m_viewModel;
                if (vm != null) {
                    // Id 10 comes from cancelButton.
                    vm.onRetry();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 79, so the caller can tell that this layout does not
        // accept that variable; the cast throws if the value is not a GuestCountViewModel.
        boolean variableSet = true;
        if (79 == variableId) {
            setFilter((GuestCountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

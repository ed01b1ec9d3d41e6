/*
 * Binds a layout made of a root constraint layout, an inner content layout, a progress bar and a
 * bottom navigation view to a MainViewModel. Visibility is driven by three LiveData values, and
 * the view model is forwarded into an included snackbar binding. Setters and LiveData callbacks
 * only set bits in dirtyFlags under a lock and request a rebind; executeBindings later takes and
 * clears those bits and recomputes just the views whose inputs changed. Each LiveData read there
 * is also registered under a local field id, so a later value change reaches onFieldChange, sets
 * its bit and starts another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miterio.guests.R;

import adapters.ViewBindingAdapters;
import app.injection.MainViewModel;

public class NavigationBindingImpl extends MainBinding  {

    /**
     * Describes one include: view index 1 hosts split_message_snackbar, whose binding lands at
     * index 4; the 6 is the size of the bindings array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * divider2 has an id but no expression; mapping it to index 5 lets it reach the base
     * constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1, 
            new String[] {"split_message_snackbar"},
            new int[] {4},
            new int[] {R.layout.split_message_snackbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider2, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Maps the inflated tree into a six-slot array: index 0 is the root constraintLayout, 1 the
     * inner rootLayout, 2 the bottom navigation, 3 the progress bar, 4 the snackbar binding and 5
     * the divider.
     */
    public NavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private NavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observer slots, one for each local field id (0 to 3) handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (SplitMessageSnackbarBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Makes this binding the container of the snackbar binding, so rebind requests from the
        // snackbar are routed through this one.
        setContainedBinding(this.splitMessageSnackbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags the mapping step used to find these views.
        this.rootLayout.setTag(null);
        this.bottomNavigationView.setTag(null);
        this.progressBar.setTag(null);
        this.constraintLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can later find the binding from the
        // view.
        setRootTag(root);
        // Starts with a full pass so the first executeBindings computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone rebinds everything, because every mask tested in executeBindings
                // (0x3e, 0x34, 0x3a, 0x30) contains it; assigning rather than OR-ing also drops
                // the all-ones start value.
                dirtyFlags = 0x20L;
        }
        // The snackbar keeps its own dirty state, so it must be invalidated separately.
        splitMessageSnackbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since its views are part of
        // this layout.
        if (splitMessageSnackbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 sits in masks 0x30, 0x34 and 0x3a, so the next pass re-reads every LiveData,
            // re-registers observers on the new model's objects and passes the model to the
            // snackbar.
            dirtyFlags |= 0x10L;
        }
        // 79 is the same id that setVariable accepts for this view model, so property observers
        // learn of the change.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included snackbar observes its LiveData with the same lifecycle as this
        // binding.
        splitMessageSnackbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under in executeBindings: 1 holds
        // getShowOverlay, 2 getProgressState and 3 getSplashVisible. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSnackbarBinding((SplitMessageSnackbarBinding) object, fieldId);
            case 1 :
                return onChangeIsEmpty((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeHasError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSnackbarBinding(SplitMessageSnackbarBinding SnackbarBinding, int fieldId) {
        // Only field id 0 sets a bit; the return value tells the base class whether to rebind, so
        // any other id triggers nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 1 (0x2) falls in mask 0x3a, the bottom navigation block.
     */
    private boolean onChangeIsEmpty(androidx.lifecycle.MutableLiveData<Boolean> IsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 2 (0x4) falls in masks 0x3e and 0x34, so a progress change refreshes the content layout
     * and the progress bar but not the bottom navigation.
     */
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<Boolean> IsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 3 (0x8) falls only in mask 0x3a, so a splashVisible change recomputes just the bottom
     * navigation's visibility.
     */
    private boolean onChangeHasError(androidx.lifecycle.MutableLiveData<Boolean> HasError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isLoadingBooleanValue = null;
        MainViewModel viewModel = this.mViewModel;
        boolean isSplitSplashVisibleValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOverlay = null;
        boolean isSplitSplashVisibleValue1 = false;
        boolean isSplitVisibleValue = false;
        java.lang.Boolean isSplitSplashVisibleValue2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSplashVisible = null;
        boolean isSplitVisibleValue2 = false;
        java.lang.Boolean viewModelSplashVisibleBooleanValue = null;

        // 0x3e covers bits 1 to 5; a change to the snackbar binding alone (bit 0) skips every read
        // and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x3eL) != 0) {

                // Progress block, run for bit 2, 4 or 5.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getProgressState()
                            viewModelIsLoading = viewModel.getProgressState();
                        }
                        // Registers slot 2 even when the value is null, which lets the base class
                        // drop an observer left on an old model's object.
                        updateLiveDataRegistration(2, viewModelIsLoading);


                        // safeUnbox turns null into false, so a missing model or an unset value
                        // gives isSplitVisibleValue true and the content layout is shown.
                        if (viewModelIsLoading != null) {
                            // read viewModel.getProgressState().getValue()
                            isLoadingBooleanValue = viewModelIsLoading.getValue();
                        }


                        // read !(viewModel.getProgressState().getValue())
                        isSplitVisibleValue = !safeUnbox(isLoadingBooleanValue);
                }
                // Splash block, run for bit 1, 3, 4 or 5.
                if ((dirtyFlags & 0x3aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSplashVisible()
                            viewModelSplashVisible = viewModel.getSplashVisible();
                        }
                        updateLiveDataRegistration(3, viewModelSplashVisible);


                        if (viewModelSplashVisible != null) {
                            // read viewModel.getSplashVisible().getValue()
                            isSplitSplashVisibleValue2 = viewModelSplashVisible.getValue();
                        }


                        isSplitSplashVisibleValue1 = safeUnbox(isSplitSplashVisibleValue2);
                    // Bits 7 and 6 are set only on the local copy, never on the field, and record
                    // which branch of the ternary below needs the overlay value.
                    if((dirtyFlags & 0x3aL) != 0) {
                        if(isSplitSplashVisibleValue1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                // The overlay LiveData is read and registered only when splashVisible was true in
                // this pass; with splash false, the result is false whatever the overlay holds.
                if ((dirtyFlags & 0x80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getShowOverlay()
                            viewModelShowOverlay = viewModel.getShowOverlay();
                        }
                        updateLiveDataRegistration(1, viewModelShowOverlay);


                        if (viewModelShowOverlay != null) {
                            // read viewModel.getShowOverlay().getValue()
                            viewModelSplashVisibleBooleanValue = viewModelShowOverlay.getValue();
                        }


                        // read !(viewModel.getShowOverlay().getValue())
                        isSplitSplashVisibleValue = !safeUnbox(viewModelSplashVisibleBooleanValue);
                }

                // Example: splash true and overlay false gives true, so the bottom navigation
                // shows; splash true with overlay true, or splash false or null, gives false.
                if ((dirtyFlags & 0x3aL) != 0) {
                        // read viewModel.getSplashVisible().getValue() ? !(viewModel.getShowOverlay().getValue()) : false
                        isSplitVisibleValue2 = ((isSplitSplashVisibleValue1) ? (isSplitSplashVisibleValue) : (false));
                }
        }
        // Runs when the view model reference changed or on a full invalidate, so the snackbar gets
        // the same model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.splitMessageSnackbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The two views move in opposite senses: loading true hides the content layout and
            // shows the progress bar. The progress bar receives the boxed value, which is null
            // when there is no model.
            ViewBindingAdapters.setVisible(this.rootLayout, isSplitVisibleValue);
            ViewBindingAdapters.setVisible(this.progressBar, isLoadingBooleanValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            ViewBindingAdapters.setVisible(this.bottomNavigationView, isSplitVisibleValue2);
        }
        // Runs the snackbar's pending bindings in this same pass, after it has received the view
        // model.
        executeBindingsOn(this.splitMessageSnackbar);
    }
    // dirty flag
    // bit 0: splitMessageSnackbar, bit 1: showOverlay, bit 2: progressVisible, bit 3: splashVisible,
    // bit 4: viewModel, bit 5: invalidateAll, bits 6/7: splashVisible false/true
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id but 79 is rejected with false; a value of the wrong type for 79 throws
        // ClassCastException at the cast.
        if (79 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the booking landing screen's views to three view models and to an included offline layout,
 * and sends five click targets back to the landing view model. Each setter or LiveData change ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the values whose bits are set, re-registers observers on the
 * LiveData it reads, and pushes the results into views. The included offlineView is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.booking.BookingDataViewModel;
import com.miterio.app.ui.booking.landing.LandingViewModel;
import com.miterio.guests.R;
import app.injection.MainViewModel;
import app.modal.ModalViewModel;

public class BookingLandingBinding extends FragmentBookingLandingBinding implements callback.ClickListener.ClickHandler {

    /**
     * Each listener wraps this binding with a numeric id. That id reaches onClick as its first
     * argument and selects the landing view model action to call.
     */
    private final android.view.View.OnClickListener nearbyClickListener;
    private final android.view.View.OnClickListener searchClickListener;
    private final android.view.View.OnClickListener logoClickListener;
    private final android.view.View.OnClickListener offlineClickListener;
    private final android.view.View.OnClickListener learnMoreClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of binding slots, the same count passed to mapBindings. Slot 0,
        // the root, includes view_offline_fullscreen, whose binding lands in slot 10 and becomes
        // offlineView.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] { "view_offline_fullscreen" },
                new int[] { 10 },
                new int[] { R.layout.view_offline_fullscreen });
        // Views found by resource id fill slots 11 to 21, while slots 1 to 9 come from views that
        // carry binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.BookingSearchContainer, 11);
        sViewsWithIds.put(R.id.ScrollView, 12);
        sViewsWithIds.put(R.id.ImageMiterioLogo, 13);
        sViewsWithIds.put(R.id.LearnMoreLabel, 14);
        sViewsWithIds.put(R.id.RecentlyViewedHomesSectionContainer, 15);
        sViewsWithIds.put(R.id.TrendingSectionContainer, 16);
        sViewsWithIds.put(R.id.NearbySectionContainer, 17);
        sViewsWithIds.put(R.id.HomesNearbySectionContainer, 18);
        sViewsWithIds.put(R.id.StayThereAgainSectionContainer, 19);
        sViewsWithIds.put(R.id.NavigateToMapLabel, 20);
        sViewsWithIds.put(R.id.ImageMap, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    private final android.view.View mboundView101;

    public BookingLandingBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings walks the inflated hierarchy once and returns an array indexed by slot,
        // which the private constructor casts into typed view fields. The 5 passed to super is the
        // number of locally observed fields, matching localFieldId 0 to 4 in onFieldChange.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }
    private BookingLandingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 5
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (LabelRowBinding) bindings[10]
            );
        this.searchIcon.setTag(null);
        this.logoContainer.setTag(null);
        this.offlineContainer.setTag(null);
        this.nearbyIcon.setTag(null);
        this.abTestImage.setTag(null);
        this.abTestLabel.setTag(null);
        this.learnMoreContainer.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView10.setTag(null);
        this.mboundView101 = (android.view.View) bindings[8];
        this.mboundView101.setTag(null);
        // Registering offlineView as a contained binding ties it to this binding, and setRootTag
        // lets the root view be mapped back to this binding.
        setContainedBinding(this.offlineView);
        setRootTag(view);
        // listeners
        nearbyClickListener = new callback.ClickListener(this, 4);
        searchClickListener = new callback.ClickListener(this, 2);
        logoClickListener = new callback.ClickListener(this, 1);
        offlineClickListener = new callback.ClickListener(this, 5);
        learnMoreClickListener = new callback.ClickListener(this, 3);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if any dirty bit of this binding is set or the included
        // offlineView still has its own pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offlineView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 8 (0x100) is set, yet every mask tested in executeBindings includes it, so
            // a full invalidation re-reads all values and also runs the listener and label block.
            // The constructor's call replaces the all-ones initial flag value this way.
            // offlineView is invalidated too, so both rebuild in the same pass.
            mDirtyFlags = 0x100L;
        }
        offlineView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 network
        // availability, 2 progress state, 3 test value, 4 user flag. Id 1 belongs to offlineView,
        // and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTripViewModelNetworkAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOfflineView((LabelRowBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProgressState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLandingViewModelAbTestValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLandingViewModelUserFlagState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property changed
    private boolean onChangeTripViewModelNetworkAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> TripViewModelNetworkAvailable, int fieldId) {
        // Flag 0 reruns the 0x121 block, so the offline container and the offlineView loading
        // state follow the new network value; returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineView(LabelRowBinding OfflineView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 appears in no mask in executeBindings, so this change only schedules
                    // a pass whose work is the executeBindingsOn(offlineView) call at its end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 falls under mask 0x184, which refreshes the progress bar and the
                    // plain View from slot 8.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandingViewModelAbTestValue(androidx.lifecycle.MutableLiveData<java.lang.String> LandingViewModelAbTestValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 3 falls under mask 0x148, which sets the test value text and content
                    // description. Flag 4, set below, falls under 0x150, which sets the logo
                    // container's enabled state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandingViewModelUserFlagState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LandingViewModelUserFlagState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its own LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        offlineView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBookingViewModel(@androidx.annotation.Nullable BookingDataViewModel BookingViewModel) {
        // Each setter stores the model, ORs its flag (booking 0x80, landing 0x40, trip 0x20),
        // announces the change with the variable's property id and schedules a rebind. Replacing a
        // model makes executeBindings re-read and re-register every LiveData taken from it.
        this.mBookingViewModel = BookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLandingViewModel(@androidx.annotation.Nullable com.miterio.app.ui.booking.landing.LandingViewModel LandingViewModel) {
        this.mLandingViewModel = LandingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTripViewModel(@androidx.annotation.Nullable MainViewModel TripViewModel) {
        this.mTripViewModel = TripViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    // localize variables for thread safety
        MainViewModel tripViewModel = mTripViewModel;
        LandingViewModel landingViewModel = mLandingViewModel;
        ModalViewModel bookingViewModel = mBookingViewModel;
        LiveData<java.lang.Boolean> tripViewModelNetworkAvailable = null;
        boolean tripViewModelNetworkAvailableGetValueBooleanFalse = false;
        LiveData<java.lang.String> landingViewModelAbTestValue = null;
        java.lang.String landingViewModelAbTestValueGetValue = null;
        LiveData<java.lang.Boolean> landingViewModelUserFlagState = null;
        boolean landingViewModelUserFlagStateGetValueJavaLangObjectNullBooleanFalse = false;
        LiveData<java.lang.Boolean> viewModelProgressState = null;
        boolean viewModelProgressStateGetValueJavaLangObjectNullBooleanFalse = false;

        // Mask 0x121 is flag 0, flag 5 or flag 8. Example: setTripViewModel sets 0x20, and 0x20 &
        // 0x121 is nonzero, so the network LiveData is fetched again from the new model and
        // re-registered under id 0.
        if ((dirtyFlags & 0x121L) != 0) {
            if (tripViewModel != null) {
                // read tripViewModel.networkAvailable
                tripViewModelNetworkAvailable = tripViewModel.getNetworkAvailable();
            }
            // With no trip model the registration is made with null. safeUnbox turns a missing
            // value into false, so an absent model or an unset LiveData makes the negated result
            // true.
            updateLiveDataRegistration(0, tripViewModelNetworkAvailable);
            // read !safeUnbox(tripViewModel.networkAvailable.getValue())
            tripViewModelNetworkAvailableGetValueBooleanFalse = !ViewDataBinding.safeUnbox(tripViewModelNetworkAvailable != null ? tripViewModelNetworkAvailable.getValue() : null);
        }
        // 0x158 covers flags 3, 4, 6 and 8. The inner masks split it, so a test value change (0x8)
        // does not re-read the user flag and the reverse also holds, while a new landing model
        // (0x40) refreshes both.
        if ((dirtyFlags & 0x158L) != 0) {
            if ((dirtyFlags & 0x148L) != 0) {
                if (landingViewModel != null) {
                    // read landingViewModel.abTestValue
                    landingViewModelAbTestValue = landingViewModel.getAbTestValue();
                }
                updateLiveDataRegistration(3, landingViewModelAbTestValue);
                // A null LiveData or an unset value leaves the text null, and null is what the
                // label and content description receive.
                if (landingViewModelAbTestValue != null) {
                    // read landingViewModel.abTestValue.getValue()
                    landingViewModelAbTestValueGetValue = landingViewModelAbTestValue.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (landingViewModel != null) {
                    // read landingViewModel.userFlagState
                    landingViewModelUserFlagState = landingViewModel.getUserFlagState();
                }
                updateLiveDataRegistration(4, landingViewModelUserFlagState);
                // read safeUnbox(landingViewModel.userFlagState.getValue())
                landingViewModelUserFlagStateGetValueJavaLangObjectNullBooleanFalse = ViewDataBinding.safeUnbox(landingViewModelUserFlagState != null ? landingViewModelUserFlagState.getValue() : null);
            }
        }
        // 0x184 covers flags 2, 7 and 8. The progress LiveData comes from the booking model and is
        // observed under id 2, and a missing value unboxes to false.
        if ((dirtyFlags & 0x184L) != 0) {
            if (bookingViewModel != null) {
                // read bookingViewModel.progressState
                viewModelProgressState = bookingViewModel.getProgressState();
            }
            updateLiveDataRegistration(2, viewModelProgressState);
            // read safeUnbox(bookingViewModel.progressState.getValue())
            viewModelProgressStateGetValueJavaLangObjectNullBooleanFalse = ViewDataBinding.safeUnbox(viewModelProgressState != null ? viewModelProgressState.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // This block runs only when flag 8 is set, which happens after invalidateAll. So
            // listeners, minimum touch targets and the offline label are applied once per full
            // invalidation, not on every data change.
            adapters.ViewBindingAdapters.setMinTouchTarget(this.searchIcon, this.searchIcon.getResources().getDimension(R.dimen.min_touch_target));
            this.searchIcon.setOnClickListener(this.searchClickListener);
            this.logoContainer.setOnClickListener(this.logoClickListener);
            this.offlineContainer.setOnClickListener(this.offlineClickListener);
            adapters.ViewBindingAdapters.setMinTouchTarget(this.nearbyIcon, this.nearbyIcon.getResources().getDimension(R.dimen.min_touch_target));
            this.nearbyIcon.setOnClickListener(this.nearbyClickListener);
            this.learnMoreContainer.setOnClickListener(this.learnMoreClickListener);
            this.offlineView.setLabel(getRoot().getResources().getString(R.string.BookingOfflineModeMessage));
        }
        if ((dirtyFlags & 0x150L) != 0) {
            adapters.ViewBindingAdapters.setEnabledState(this.logoContainer, landingViewModelUserFlagStateGetValueJavaLangObjectNullBooleanFalse);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The offline container's enabled state is the negated network value, so it is enabled
            // when the network is reported unavailable or unknown. offlineView receives the
            // LiveData itself, not its value.
            adapters.ViewBindingAdapters.setEnabledState(this.offlineContainer, tripViewModelNetworkAvailableGetValueBooleanFalse);
            this.offlineView.setLoading(tripViewModelNetworkAvailable);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // The content description is set only when the build SDK level is at least 4, while
            // the label text is set at any level.
            if (getBuildSdkInt() >= 4) {

                this.abTestImage.setContentDescription(landingViewModelAbTestValueGetValue);
            }
            adapters.TextBindingAdapters.setText(this.abTestLabel, landingViewModelAbTestValueGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The same progress value drives both the progress bar and the plain View from slot 8.
            adapters.ViewBindingAdapters.setEnabledState(this.progressBar, viewModelProgressStateGetValueJavaLangObjectNullBooleanFalse);
            adapters.ViewBindingAdapters.setEnabledState(this.mboundView101, viewModelProgressStateGetValueJavaLangObjectNullBooleanFalse);
        }
        // The included binding runs last, so the label and loading values set above reach its
        // views in this same pass.
        executeBindingsOn(offlineView);
    }
    /**
     * mLandingViewModel is read when the click happens, so a model set after the listeners were
     * created is still used; with no model set the click does nothing.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // landingViewModel != null
        boolean landingViewModelJavaLangObjectNull = false;
        // landingViewModel
        com.miterio.app.ui.booking.landing.LandingViewModel landingViewModel = mLandingViewModel;

        // Dispatch by listener id: 3 calls triggerReload, 1 openAboutUs, 4 hideProgress, 2
        // resetUserFlag and 5 openBookingMap.
        switch(callbackArg_0) {
            case 3: {
                // landingViewModel != null
                landingViewModelJavaLangObjectNull = (landingViewModel) != (null);
                if (landingViewModelJavaLangObjectNull) {

                    landingViewModel.triggerReload();
                }
                break;
            }
            case 1: {
                // landingViewModel != null
                landingViewModelJavaLangObjectNull = (landingViewModel) != (null);
                if (landingViewModelJavaLangObjectNull) {

                    landingViewModel.openAboutUs();
                }
                break;
            }
            case 4: {
                // landingViewModel != null
                landingViewModelJavaLangObjectNull = (landingViewModel) != (null);
                if (landingViewModelJavaLangObjectNull) {

                    landingViewModel.hideProgress();
                }
                break;
            }
            case 2: {
                // landingViewModel != null
                landingViewModelJavaLangObjectNull = (landingViewModel) != (null);
                if (landingViewModelJavaLangObjectNull) {

                    landingViewModel.resetUserFlag();
                }
                break;
            }
            case 5: {
                // landingViewModel != null
                landingViewModelJavaLangObjectNull = (landingViewModel) != (null);
                if (landingViewModelJavaLangObjectNull) {

                    landingViewModel.openBookingMap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripViewModel.networkAvailable
        flag 1 (0x2L): offlineView
        flag 2 (0x4L): bookingViewModel.progressState
        flag 3 (0x8L): landingViewModel.abTestValue
        flag 4 (0x10L): landingViewModel.userFlagState
        flag 5 (0x20L): tripViewModel
        flag 6 (0x40L): landingViewModel
        flag 7 (0x80L): bookingViewModel
        flag 8 (0x100L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

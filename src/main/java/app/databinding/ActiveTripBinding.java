/*
 * Binds the reservation screen's views to a ReservationViewModel and a MainViewModel, and feeds
 * two included layouts, the offline banner and the snack bar. Setters and LiveData change handlers
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and reruns only the blocks whose masks match. The reservation LiveData drives texts and
 * visibility, and the view model supplies three lazily created callbacks that go to the included
 * layouts. Click listeners route by source id to view model methods, and LiveData is observed only
 * once a lifecycle owner has been set, which is forwarded to both included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapters;
import callback.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.injection.MainViewModel;
import binding.LoadingBinding;
import androidx.appcompat.content.res.AppCompatResources;
import app.reservation.nav.ReservationViewModel;
import adapters.ViewBindingAdapters;

import com.miterio.guests.R;
import com.miterio.model.trip.Home;
import com.miterio.model.trip.HomeImage;
import com.miterio.model.trip.StayInfo;
import com.miterio.model.trip.TripReservation;
import com.miterio.model.trip.requiredactions.TripRequiredActions;

/**
 * Implements ClickHandler so that the three ClickListener objects built in the constructor report
 * back to onClick, which switches on the number each was created with.
 */
public class ActiveTripBinding extends FragmentReservationBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // 22 is the total number of bound view slots, the same count the public constructor passes
        // to mapBindings.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The root layout, index 0, includes the offline banner in slot 13 and the snack bar in
        // slot 14. The constructor casts those slots to LoadingBinding and ActionRowBinding, so
        // these indices must stay in step.
        INCLUDES.setIncludes(0, new String[] {"view_offline_banner", "view_snack_bar"},
            new int[] {13, 14},
            new int[] {R.layout.view_offline_banner, R.layout.view_snack_bar});
        // Views that have ids but no binding expressions are mapped to slots 15 to 21, which the
        // private constructor casts by slot; for example, slot 20 becomes the ViewPager and slot
        // 21 the ProgressBar.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 15);
        VIEW_IDS.put(R.id.collapsing, 16);
        VIEW_IDS.put(R.id.ImageInfo, 17);
        VIEW_IDS.put(R.id.HomeIsTerminatedMessage, 18);
        VIEW_IDS.put(R.id.toolbar, 19);
        VIEW_IDS.put(R.id.reservationViewpager, 20);
        VIEW_IDS.put(R.id.progressBar, 21);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final android.widget.FrameLayout loadingContainer;
    // listeners
    private StartStayCallback startStayAction;
    /**
     * Each callback object is created on the first pass with a non-null view model and is then
     * reused, being rebound to whichever view model is current.
     */
    private ClearTripCallback clearTripAction;
    private CheckInStatusCallback checkInStatusAction;
    /**
     * These listeners are final and created once, so executeBindings can attach the same instances
     * on every full rebind.
     */
    private final android.view.View.OnClickListener onRetryClickListener;
    private final android.view.View.OnClickListener onDetailsClickListener;
    private final android.view.View.OnClickListener onCloseClickListener;

    public ActiveTripBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and returns a 22-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }
    private ActiveTripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching ids 0 to 4 that onFieldChange
        // handles.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (ActionRowBinding) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (LoadingBinding) bindings[13]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clearing each tag removes the mapping markers from the view now that it is held in a
        // field.
        this.titleText.setTag(null);
        this.headerContainer.setTag(null);
        this.detailContainer.setTag(null);
        this.statusText.setTag(null);
        // Registers the included snack bar binding as a child of this binding; the offline banner
        // is registered the same way below.
        setContainedBinding(this.snackBar);
        this.propertyImage.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[12];
        this.loadingContainer.setTag(null);
        setContainedBinding(this.offlineBanner);
        this.menuIcon.setTag(null);
        this.tabBar.setTag(null);
        this.toolbarTitle.setTag(null);
        this.secondaryTabBar.setTag(null);
        this.tabPager.setTag(null);
        setRootTag(root);
        // listeners
        onRetryClickListener = new ClickListener(this, 2);
        onDetailsClickListener = new ClickListener(this, 3);
        onCloseClickListener = new ClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask tested against the incoming flags
                // includes it, so setting it alone reruns each block.
                mDirtyFlags = 128L;
        }
        // The included bindings keep their own flags apart from mDirtyFlags, so they must be
        // invalidated separately.
        offlineBanner.invalidateAll();
        snackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included binding also counts as pending here, because
        // executeBindings ends by running both of them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offlineBanner.hasPendingBindings()) {
            return true;
        }
        if (snackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot under which an observable was registered, and the handler
        // for each sets that field's bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8 and 4
        // sets 0x10; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onBannerChanged((LoadingBinding) object, fieldId);
            case 2 :
                return onSnackBarChanged((ActionRowBinding) object, fieldId);
            case 3 :
                return onReservationChanged((LiveData<TripReservation>) object, fieldId);
            case 4 :
                return onRequiredActionsChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other handlers, this marks the field dirty only for fieldId 0, the whole-value
     * change, and returns false for any other property id so that no rebind is requested.
     */
    private boolean onReservationChanged(LiveData<TripReservation> ReservationViewModel_liveReservation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBannerChanged(LoadingBinding ReservationViewModel_loadingBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSnackBarChanged(ActionRowBinding ReservationViewModel_snackBarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRequiredActionsChanged(LiveData<Boolean> ReservationViewModel_bookAgainVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> ReservationViewModel_loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that the LiveData they bind is observed under the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        offlineBanner.setLifecycleOwner(lifecycleOwner);
        snackBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setTripViewModel(MainViewModel tripViewModel) {
        this.tripViewModel = tripViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setReservationViewModel(ReservationViewModel reservationViewModel) {
        this.viewModel = reservationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is attached to coverImage and asks the view model for a refresh.
            case 1: {
                ReservationViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestRefresh();
                }
                break;
            }
            // Source 2 is attached to menuIcon.
            case 2: {
                ReservationViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.shareItinerary();
                }
                break;
            }
            // Source 3 is attached to headerContainer, which is visible only while required
            // actions are shown.
            case 3: {
                ReservationViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openReservation();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel tripViewModel = this.tripViewModel;
        ReservationViewModel viewModel = this.viewModel;
        LiveData<Boolean> tripViewModelNetworkAvailable = null;
        ClearTripCallback actionCallback0 = null;
        CheckInStatusCallback viewModelOnValue = null;
        StartStayCallback actionCallback1 = null;
        LiveData<Boolean> bookAgainVisible = null;
        boolean unitNull = false;
        int numberOfRequiredActions = 0;
        boolean unitDiscontinued = false;
        boolean notUnitDiscontinued = false;
        boolean notPastWithBuffer = false;
        boolean hasPhotos = false;
        boolean noPhotos = false;
        boolean showRequiredActions = true;
        java.lang.String requiredActionsCountText = null;
        java.lang.String attentionRequiredText = null;
        java.lang.String pastStayTripGaldeTix = null;
        java.lang.String unitName = null;

        // Runs on a full rebind, a new trip view model or a network LiveData change.
        // Re-registering slot 0 moves the observer to the current LiveData, or drops it when the
        // model or its LiveData is null.
        if ((dirtyFlags & 0xa1L) != 0) {
            if (tripViewModel != null) {
                tripViewModelNetworkAvailable = tripViewModel.getNetworkAvailable();
            }
            updateLiveDataRegistration(0, tripViewModelNetworkAvailable);

            if (tripViewModelNetworkAvailable != null) {
                java.lang.Boolean tripViewModelNetworkAvailableValue = tripViewModelNetworkAvailable.getValue();
            }
        }
        // 0xd8 covers every block driven by the view model; each inner block narrows it with its
        // own mask.
        if ((dirtyFlags & 0xd8L) != 0) {

            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // bind returns null for a null model, but the enclosing check keeps these locals
                // non-null here. When the view model is null, all three stay null, and null is
                // handed to the included layouts.
                actionCallback0 = ((clearTripAction) == (null) ? (clearTripAction = new ClearTripCallback()) : clearTripAction).bind(viewModel);
                viewModelOnValue = ((checkInStatusAction) == (null) ? (checkInStatusAction = new CheckInStatusCallback()) : checkInStatusAction).bind(viewModel);
                actionCallback1 = ((startStayAction) == (null) ? (startStayAction = new StartStayCallback()) : startStayAction).bind(viewModel);
            }

            // Everything derived from the reservation is recomputed together. A null reservation,
            // unit, stay or required-actions object leaves the defaults: count 0, no name, no
            // photos, not discontinued and not past.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<TripReservation> viewModelLiveReservation = null;
                if (viewModel != null) {
                    viewModelLiveReservation = viewModel.getLiveReservation();
                }
                updateLiveDataRegistration(3, viewModelLiveReservation);

                TripReservation reservation = null;
                if (viewModelLiveReservation != null) {
                    reservation = viewModelLiveReservation.getValue();
                }

                TripRequiredActions reservationRequiredActions = null;
                Home unit = null;
                StayInfo stay = null;
                if (reservation != null) {
                    reservationRequiredActions = reservation.getRequiredActions();
                    unit = reservation.getUnit();
                    stay = reservation.getStay();
                }
                // unitNull is true only when the reservation itself is null, and it alone decides
                // whether loadingContainer is visible.
                unitNull = reservation == (null);
                if (reservationRequiredActions != null) {
                    numberOfRequiredActions = reservationRequiredActions.numberOfRequiredActions();
                }

                java.util.List<HomeImage> requiredActionsUnitPhotos = null;
                if (unit != null) {
                    unitName = unit.getName();
                    requiredActionsUnitPhotos = unit.getPhotos();
                    unitDiscontinued = unit.getDiscontinued();
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= unitDiscontinued ? 512L : 256L;
                }
                boolean pastBuffer = stay != null ? stay.isPastWithBuffer() : false;
                // The plural lookup below picks its form from the same count that is formatted
                // here, so the title number and the status wording stay in agreement.
                requiredActionsCountText = this.titleText.getResources().getString(R.string.int_to_string, Integer.valueOf(numberOfRequiredActions));
                this.statusText.getResources().getQuantityString(R.plurals.attentionRequired, numberOfRequiredActions, Integer.valueOf(numberOfRequiredActions));
                attentionRequiredText = this.statusText.getResources().getQuantityString(R.plurals.attentionRequired, numberOfRequiredActions, Integer.valueOf(numberOfRequiredActions));
                notUnitDiscontinued = !unitDiscontinued;
                // A null unit counts as not discontinued, so it gets the stay-there-again label
                // rather than the discontinued one.
                if (unitDiscontinued) {
                    pastStayTripGaldeTix = getRoot().getResources().getString(R.string.PastTripDiscontinuedUnitStayThereAgainLabel);
                }
                else {
                    pastStayTripGaldeTix = getRoot().getResources().getString(R.string.PastTripStayThereAgainLabel);
                }
                // 0x800 records that the stay is not past its buffer, and 0x400 that it is; a null
                // stay counts as not past and therefore sets 0x800.
                notPastWithBuffer = !pastBuffer;
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (notPastWithBuffer) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A null photo list counts as zero. For example, three photos show secondaryTabBar
                // and tabPager and hide propertyImage, while zero photos do the reverse.
                int requiredActionsUnitPhotosSize = 0;
                if (requiredActionsUnitPhotos != null) {
                    requiredActionsUnitPhotosSize = requiredActionsUnitPhotos.size();
                }
                hasPhotos = requiredActionsUnitPhotosSize > 0;
                noPhotos = requiredActionsUnitPhotosSize == 0;
            }

            // Registering slot 4 means book-again changes set 0x10, which reruns this block and
            // the snack bar's loading-state update.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    bookAgainVisible = viewModel.getBookAgainVisible();
                }
                updateLiveDataRegistration(4, bookAgainVisible);

                if (bookAgainVisible != null) {
                    java.lang.Boolean bookAgainVisibleValue = bookAgainVisible.getValue();
                }
            }
        }
        // required actions are shown only while the stay is not past its buffer
        if ((dirtyFlags & 0x800L) == 0 || numberOfRequiredActions <= 0) {
            // Example: with 2 required actions and a stay not past its buffer, 0x800 is set and
            // the count is positive, so the flag stays true. With 0 actions, a past stay, or a
            // pass that skipped the reservation block, it becomes false and headerContainer is
            // hidden.
            showRequiredActions = false;
        }
        if ((dirtyFlags & 0xc8L) == 0 || !notPastWithBuffer) {
            showRequiredActions = false;
        }
        // Reservation-driven views are written only when the reservation block ran, so the default
        // locals from a skipped block never overwrite them.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextBindingAdapters.setText(this.titleText, requiredActionsCountText);
            ViewBindingAdapters.setVisible(this.headerContainer, showRequiredActions);
            // detailContainer and tabBar take opposite visibility from unitDiscontinued.
            ViewBindingAdapters.setVisible(this.detailContainer, unitDiscontinued);
            TextBindingAdapters.setText(this.statusText, attentionRequiredText);
            this.snackBar.setLabel(pastStayTripGaldeTix);
            ViewBindingAdapters.setVisible(this.propertyImage, noPhotos);
            ViewBindingAdapters.setVisible(this.loadingContainer, unitNull);
            ViewBindingAdapters.setVisible(this.tabBar, notUnitDiscontinued);
            TextBindingAdapters.setText(this.toolbarTitle, unitName);
            ViewBindingAdapters.setVisible(this.secondaryTabBar, hasPhotos);
            ViewBindingAdapters.setVisible(this.tabPager, hasPhotos);
        }
        // Only on a full rebind: the listeners, the snack bar icon and selected state, and the
        // minimum touch targets depend on no variable, so they are set once.
        if ((dirtyFlags & 0x80L) != 0) {
            this.headerContainer.setOnClickListener(onDetailsClickListener);
            this.snackBar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.no_trips_found));
            this.snackBar.setSelected(Boolean.TRUE);
            ViewBindingAdapters.setMinTouchTarget(this.coverImage, this.coverImage.getResources().getDimension(R.dimen.min_touch_target));
            this.coverImage.setOnClickListener(onCloseClickListener);
            ViewBindingAdapters.setMinTouchTarget(this.menuIcon, this.menuIcon.getResources().getDimension(R.dimen.min_touch_target));
            this.menuIcon.setOnClickListener(onRetryClickListener);
        }
        // A null view model passes null to all three inputs, which removes the previous callbacks.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.snackBar.setClickAction(actionCallback0);
            this.snackBar.setEnabledState(viewModelOnValue);
            this.offlineBanner.setLoadingState(actionCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.snackBar.setLoadingState(bookAgainVisible);
        }
        // The banner's loading input is the network availability LiveData, or null when there is
        // no trip view model.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.offlineBanner.setLoading(tripViewModelNetworkAvailable);
        }
        // The included bindings run after their inputs are set, so they bind in the same pass.
        executeBindingsOn(offlineBanner);
        executeBindingsOn(snackBar);
    }
    // Listener Stub Implementations
    public static class ClearTripCallback implements Function0<Unit> {
        private ReservationViewModel value;
        /**
         * Returning null for a null model lets the setter receive no callback at all; the same
         * object is rebound on later passes.
         */
        public ClearTripCallback bind(ReservationViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            // Calls emitReservation on the bound model; the Unit result is returned as null.
            this.value.emitReservation();
            return null;
        }
    }
    public static class CheckInStatusCallback implements Function0<Boolean> {
        private ReservationViewModel value;
        /**
         * Bound the same way as the other callbacks; invoking it returns the bound model's
         * bookAgain result, which reaches the snack bar through setEnabledState.
         */
        public CheckInStatusCallback bind(ReservationViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Boolean invoke() {
            return this.value.bookAgain();
        }
    }
    public static class StartStayCallback implements Function0<Unit> {
        private ReservationViewModel value;
        /**
         * Passed to the offline banner's setLoadingState; invoking it calls requestRefresh on the
         * bound model.
         */
        public StartStayCallback bind(ReservationViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.requestRefresh();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setTripViewModel((MainViewModel) variable);
        } else if (79 == variableId) {
            setReservationViewModel((ReservationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

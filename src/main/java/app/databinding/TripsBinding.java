/*
 * Binds the trips screen. It combines loading, empty and refreshing flags with three observed
 * LiveData values (the listener's progress state, the view model's network availability and the
 * auth manager's login state) to decide which sections, buttons and messages show. An offline
 * banner is a nested LoadingBinding that receives lifecycle, invalidation and pending checks, a
 * refresh action and the network LiveData. Setters and LiveData callbacks only set dirty bits.
 * executeBindings turns those bits into branch bits, updates each group of views under its own
 * mask, and finally runs the banner's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.ViewBindingAdapters;
import auth.AuthStateManager;
import binding.LoadingBinding;
import callback.CallbackHandler;
import callback.ClickListener;
import com.miterio.guests.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.injection.MainViewModel;
import app.modal.ModalViewModel;
import app.injection.reservations.ReservationsDataViewModel;
import app.di.session.ReservationsViewModel;
import app.support.ViewBindingAdaptersKt;

public class TripsBinding extends FragmentReservationsBinding implements ClickListener.ClickHandler, CallbackHandler.CallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mClickHome;
    @Nullable
    private final View.OnClickListener mClickTrips;
    @Nullable
    private final View.OnClickListener mClickUnits;
    @Nullable
    private final Function0 mClickSearch;
    @Nullable
    private final View.OnClickListener mClickHelp;
    @NonNull
    private final ConstraintLayout mContainer;
    @NonNull
    private final CoordinatorLayout mCoordinator;
    /**
     * Bits: 1 network, 2 banner model, 4 progress, 8 login, 16 isRefreshing, 32 setAdapterHelper,
     * 64 view model, 128 setListener, 256 isEmpty, 512 isLoading, 1024 full invalidation. Bits
     * 2048 to 1048576 are set only inside executeBindings to record which side of isEmpty,
     * isLoading, !isLoading and isRefreshing was taken.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TripsBinding.ViewModelInvoker mAction;

    static {
        // 26 slots in total. The banner layout is included inside slot 1 and lands in slot 19, and
        // the six ids below have no expressions and take slots 20 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[]{"view_offline_banner"}, new int[]{19}, new int[]{R.layout.view_offline_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ScrollView, 20);
        sViewsWithIds.put(R.id.ImageBottomBarrier, 21);
        sViewsWithIds.put(R.id.noTripImage, 22);
        sViewsWithIds.put(R.id.noTripLabel, 23);
        sViewsWithIds.put(R.id.noTripBottomImage, 24);
        sViewsWithIds.put(R.id.CreateAccountOrSignInLabel, 25);
    }

    public TripsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler accepts only field id 0, the id that LiveData changes arrive with, and
     * sets the bit for its own local field.
     */
    private boolean onChangeOfflineData(LiveData<Boolean> offlineData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeTripsModel(LoadingBinding model, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 2 appears in none of executeBindings' masks, so this only marks the binding
                // as pending.
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeFlagData(androidx.lifecycle.LiveData<Boolean> flagData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeHasTrips(LiveData<Boolean> hasTrips, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The banner's pending work counts too, because its bindings run at the end of this
        // binding's executeBindings.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 1024, so setting only this bit recomputes
            // every view. The banner is invalidated as well.
            this.mDirtyFlags = 1024L;
        }

        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are the network, progress and login LiveData registered in
        // executeBindings; slot 1 belongs to the banner model.
        switch(localFieldId) {
        case 0:
            return this.onChangeOfflineData((LiveData)object, fieldId);
        case 1:
            return this.onChangeTripsModel((LoadingBinding)object, fieldId);
        case 2:
            return this.onChangeFlagData((androidx.lifecycle.LiveData)object, fieldId);
        case 3:
            return this.onChangeHasTrips((LiveData)object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the banner's own LiveData observe the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setIsRefreshing(boolean IsRefreshing) {
        this.isRefreshing = IsRefreshing;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.isEmpty = IsEmpty;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // adapterHelper is the field that setListener fills. The filter and sort buttons (sources
        // 1 and 4) call onComplete, and the retry and trips buttons (2 and 3) call clearMessage;
        // all of them skip while it is null.
        ReservationsViewModel adapterHelper = this.adapterHelper;
        switch(sourceId) {
        case 1:
            if (adapterHelper != null) {
                adapterHelper.onComplete();
            }
            break;
        case 2:
            if (adapterHelper != null) {
                adapterHelper.clearMessage();
            }
            break;
        case 3:
            if (adapterHelper != null) {
                adapterHelper.clearMessage();
            }
            break;
        case 4:
            if (adapterHelper != null) {
                adapterHelper.onComplete();
            }
        }

    }

    @Override
    public void setAdapterHelper(@Nullable ReservationsDataViewModel AdapterHelper) {
        // Stores into listener, whose progress state drives the progress bar, content, loading and
        // empty sections; sets bit 32.
        this.listener = AdapterHelper;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ReservationsViewModel Listener) {
        // Stores into adapterHelper, the model behind clicks, login state and the banner's refresh
        // action; sets bit 128.
        this.adapterHelper = Listener;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // The search button's handler, built with id 5, is the only callback, so sourceId is not
        // checked; null is returned in place of Unit.
        ReservationsViewModel adapterHelper = this.adapterHelper;
        if (adapterHelper != null) {
            adapterHelper.requestLogin();
        }

        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Every variable is read once into a local, so all masks in this pass work from the same
        // values.
        boolean isRefreshing = this.isRefreshing;
        ModalViewModel listener = this.listener;
        MainViewModel viewModel = this.viewModel;
        ReservationsViewModel adapterHelper = this.adapterHelper;
        boolean isEmpty = this.isEmpty;
        boolean isLoading = this.isLoading;
        // 0x434 is 1024, 32, 16 and 4: invalidation, a new listener, isRefreshing or a progress
        // change. Example: isRefreshing true adds 1048576, which later forces a fresh read of the
        // progress state.
        long refreshingFlags = dirtyFlags & 0x434L;
        if (refreshingFlags != 0L && refreshingFlags != 0L) {
            dirtyFlags |= isRefreshing ? 1048576L : 524288L;
        }

        LiveData progressData;
        Boolean progressValue;
        boolean inProgress;
        // 0x424 is 1024, 32 and 4: the progress LiveData matters only after invalidation, a new
        // listener or a change of its own value.
        if ((dirtyFlags & 0x424L) != 0L) {
            if (listener != null) {
                progressData = listener.getProgressState();
            } else {
                progressData = null;
            }

            // Registering null drops the observer left from a previous listener.
            this.updateLiveDataRegistration(2, progressData);
            if (progressData != null) {
                progressValue = (Boolean)progressData.getValue();
            } else {
                progressValue = null;
            }

            // safeUnbox turns null into false, so no listener or no value counts as not in
            // progress.
            inProgress = ViewDataBinding.safeUnbox(progressValue);
        } else {
            inProgress = false;
            progressData = null;
            progressValue = null;
        }

        LiveData<Boolean> networkData;
        // 0x441 is 1024, 64 and 1. Only the LiveData object is needed, since it is handed to the
        // banner as it is.
        if ((dirtyFlags & 0x441L) != 0L) {
            if (viewModel != null) {
                networkData = viewModel.getNetworkAvailable();
            } else {
                networkData = null;
            }

            this.updateLiveDataRegistration(0, networkData);
            if (networkData != null) {
                Boolean networkValue = networkData.getValue();
            }
        } else {
            networkData = null;
        }

        boolean loggedIn;
        boolean notLoggedIn;
        TripsBinding.ViewModelInvoker searchAction;
        // 0x488 is 1024, 128 and 8. A missing adapterHelper or auth manager gives a null LiveData,
        // which safeUnbox reads as logged out.
        if ((dirtyFlags & 0x488L) != 0L) {
            AuthStateManager authStateManager;
            if (adapterHelper != null) {
                authStateManager = adapterHelper.getAuthStateManager();
            } else {
                authStateManager = null;
            }

            LiveData<Boolean> loggedInData;
            if (authStateManager != null) {
                loggedInData = authStateManager.isLoggedIn();
            } else {
                loggedInData = null;
            }

            this.updateLiveDataRegistration(3, loggedInData);
            loggedIn = ViewDataBinding.safeUnbox(loggedInData != null ? loggedInData.getValue() : null);
            notLoggedIn = !loggedIn;
            // 0x480 leaves out bit 8, so a login change alone does not rebuild the action; with no
            // adapterHelper the banner is given null.
            if ((dirtyFlags & 0x480L) != 0L && adapterHelper != null) {
                TripsBinding.ViewModelInvoker action = this.mAction;
                if (action == null) {
                    action = new TripsBinding.ViewModelInvoker();
                    this.mAction = action;
                }

                searchAction = action.bind(adapterHelper);
            } else {
                searchAction = null;
            }
        } else {
            searchAction = null;
            loggedIn = false;
            notLoggedIn = false;
        }

        // 0x524 is 1024, 256, 32 and 4. The text below depends on isEmpty alone and so uses only
        // 0x500.
        long emptyFlags = dirtyFlags & 0x524L;
        String messageString;
        boolean notEmpty;
        if (emptyFlags != 0L) {
            if (emptyFlags != 0L) {
                dirtyFlags |= isEmpty ? 4096L : 2048L;
            }

            if ((dirtyFlags & 0x500L) != 0L) {
                dirtyFlags |= isEmpty ? 262144L : 131072L;
            }

            if ((dirtyFlags & 0x500L) != 0L) {
                // Example: isEmpty true shows DontSeeTripLabel and imageView1; false shows
                // NoUpcomingtripsLabel and headerImage.
                notEmpty = !isEmpty;
                messageString = isEmpty ? this.messageText.getResources().getString(R.string.DontSeeTripLabel)
                        : this.messageText.getResources().getString(R.string.NoUpcomingtripsLabel);
            } else {
                notEmpty = false;
                messageString = null;
            }
        } else {
            notEmpty = false;
            messageString = null;
        }

        // 0x624 is 1024, 512, 32 and 4. Both isLoading and its negation get branch bits, so the
        // next step can tell whether progress is needed.
        long loadingFlags = dirtyFlags & 0x624L;
        boolean notLoading;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                dirtyFlags |= isLoading ? 65536L : 32768L;
            }

            notLoading = !isLoading;
            if ((dirtyFlags & 0x624L) != 0L) {
                dirtyFlags |= notLoading ? 16384L : 8192L;
            }
        } else {
            notLoading = false;
        }

        // The progress state is read again when one of the dependent branches needs it.
        boolean notInProgress;
        // 0x115000 joins the true branches of isRefreshing (1048576), isLoading (65536),
        // !isLoading (16384) and isEmpty (4096); each of those results is combined with
        // !inProgress. When progressData is still null, the value from the first read is used.
        if ((dirtyFlags & 0x115000L) != 0L) {
            if (listener != null) {
                progressData = listener.getProgressState();
            }

            this.updateLiveDataRegistration(2, progressData);
            inProgress = ViewDataBinding.safeUnbox(progressData != null ? (Boolean)progressData.getValue() : progressValue);
            notInProgress = !inProgress;
        } else {
            notInProgress = false;
        }

        long emptyViewFlags = dirtyFlags & 0x524L;
        boolean showEmptyViews;
        // Empty-state views show only when the list is empty and nothing is in progress.
        if (emptyViewFlags != 0L && isEmpty) {
            showEmptyViews = notInProgress;
        } else {
            showEmptyViews = false;
        }

        long loadingViewFlags = dirtyFlags & 0x624L;
        boolean showContent;
        boolean showLoading;
        if (loadingViewFlags != 0L) {
            // Example: isLoading false with no progress shows content and hides loading; isLoading
            // true with progress under way hides both.
            showContent = notLoading ? notInProgress : false;
            if (isLoading) {
                showLoading = notInProgress;
            } else {
                showLoading = false;
            }
        } else {
            showContent = false;
            showLoading = false;
        }

        long refreshingViewFlags = dirtyFlags & 0x434L;
        // From here notInProgress means isRefreshing and not in progress, and it drives the trip
        // list and status text. Example: isRefreshing false hides both whatever the progress.
        if (refreshingViewFlags == 0L || !isRefreshing) {
            notInProgress = false;
        }

        // Listeners are set once, on full invalidation. Search takes a Function0 through
        // setClickAction, and the other buttons take ClickListener instances.
        if ((dirtyFlags & 0x400L) != 0L) {
            ViewBindingAdaptersKt.setClickAction(this.searchButton, this.mClickSearch);
            this.filterButton.setOnClickListener(this.mClickHelp);
            this.retryButton.setOnClickListener(this.mClickUnits);
            this.tripsButton.setOnClickListener(this.mClickTrips);
            this.sortButton.setOnClickListener(this.mClickHome);
        }

        if ((dirtyFlags & 0x488L) != 0L) {
            // Pull-to-refresh is enabled only when logged in, and mContainer (slot 17) shows only
            // when logged out.
            ViewBindingAdaptersKt.setRefreshEnabled(this.refreshLayout, loggedIn);
            ViewBindingAdapters.setVisible(this.mContainer, notLoggedIn);
        }

        if (loadingViewFlags != 0L) {
            ViewBindingAdapters.setVisible(this.contentLayout, showContent);
            ViewBindingAdapters.setVisible(this.loadingLayout, showLoading);
        }

        if ((dirtyFlags & 0x500L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, messageString);
            ViewBindingAdapters.setVisible(this.headerImage, notEmpty);
            ViewBindingAdapters.setVisible(this.imageView1, isEmpty);
        }

        if ((0x424L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.progressBar, inProgress);
        }

        if ((dirtyFlags & 0x480L) != 0L) {
            // Written only on invalidation or a new setListener value, matching the mask under
            // which searchAction was built.
            this.includedBinding.setLoadingState(searchAction);
        }

        if ((dirtyFlags & 0x441L) != 0L) {
            // The banner receives the network LiveData itself, not its current value.
            this.includedBinding.setLoading(networkData);
        }

        if (refreshingViewFlags != 0L) {
            ViewBindingAdapters.setVisible(this.tripList, notInProgress);
            ViewBindingAdapters.setVisible(this.statusText, notInProgress);
        }

        if (emptyViewFlags != 0L) {
            ViewBindingAdapters.setVisible(this.dateText, showEmptyViews);
            ViewBindingAdapters.setVisible(this.imageView2, showEmptyViews);
            ViewBindingAdapters.setVisible(this.suggestionList, showEmptyViews);
        }

        // Runs the banner's pending bindings after its variables were set above, so it updates in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    private TripsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields. Slot 0 is the SwipeRefreshLayout root and slot 19 the included
        // banner, and slots 1 and 17 are kept here as mCoordinator and mContainer.
        super(bindingComponent, root, 4, (AppCompatButton)bindings[18], (TextView)bindings[25], (Barrier)bindings[21], (SwipeRefreshLayout)bindings[0], (NestedScrollView)bindings[20], (ConstraintLayout)bindings[5], (AppCompatButton)bindings[9], (TextView)bindings[8], (AppCompatButton)bindings[10], (ProgressBar)bindings[16], (ConstraintLayout)bindings[13], (AppCompatButton)bindings[14], (AppCompatButton)bindings[15], (ImageView)bindings[24], (ImageView)bindings[22], (TextView)bindings[23], (ImageView)bindings[7], (LoadingBinding)bindings[19], (RecyclerView)bindings[12], (TextView)bindings[11], (ImageView)bindings[6], (TextView)bindings[3], (ImageView)bindings[2], (RecyclerView)bindings[4]);
        this.searchButton.setTag((Object)null);
        this.refreshLayout.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.filterButton.setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.retryButton.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.mCoordinator = (CoordinatorLayout)bindings[1];
        this.mCoordinator.setTag((Object)null);
        this.mContainer = (ConstraintLayout)bindings[17];
        this.mContainer.setTag((Object)null);
        this.loadingLayout.setTag((Object)null);
        this.tripsButton.setTag((Object)null);
        this.sortButton.setTag((Object)null);
        this.headerImage.setTag((Object)null);
        // Registers the banner as a contained binding of this one.
        this.setContainedBinding(this.includedBinding);
        this.tripList.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.imageView1.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.imageView2.setTag((Object)null);
        this.suggestionList.setTag((Object)null);
        this.setRootTag(root);
        // Ids 1 to 4 match the cases in onClick, and id 5 is the callback routed to
        // _internalCallbackInvoke.
        this.mClickHome = new ClickListener(this, 4);
        this.mClickTrips = new ClickListener(this, 3);
        this.mClickUnits = new ClickListener(this, 2);
        this.mClickSearch = new CallbackHandler(this, 5);
        this.mClickHelp = new ClickListener(this, 1);
        this.invalidateAll();
    }

    // Reusable action handed to the offline banner; bind returns null when no view model is set.
    public static class ViewModelInvoker implements Function0<Unit> {

        private ReservationsViewModel mViewModel;

        @Override
        public Unit invoke() {
            // Forwards to the model from the most recent bind call.
            this.mViewModel.requestRefresh();
            return null;
        }

        /**
         * Each call overwrites the stored model, so the single cached instance always targets the
         * latest adapterHelper.
         */
        public TripsBinding.ViewModelInvoker bind(ReservationsViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 23, 24, 27, 34, 54 and 55 map to the six setters; any other id returns false.
        if (23 == variableId) {
            setIsRefreshing((boolean) variable);
        } else if (24 == variableId) {
            setIsEmpty((boolean) variable);
        } else if (27 == variableId) {
            setIsLoading((boolean) variable);
        } else if (34 == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (54 == variableId) {
            setAdapterHelper((ReservationsDataViewModel) variable);
        } else if (55 == variableId) {
            setListener((ReservationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

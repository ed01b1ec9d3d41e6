/*
 * Binds the favorites layout, which includes an offline banner, to two variables: a MainViewModel
 * and a FavoriteUnitsViewModel. The setters and the LiveData change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then re-reads only the LiveData values whose bits are set and updates view visibility from
 * them. Click and login actions reach the FavoriteUnitsViewModel through two callback objects that
 * the constructor builds with ids 1 and 2. The included banner gets its own invalidation, its own
 * lifecycle owner and its own bindings pass, all started from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.guests.R;

import auth.AuthStateManager;
import callback.CallbackHandler;
import callback.ClickListener;
import app.support.ViewBindingAdaptersKt;
import app.favorites.FavoriteUnitsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.injection.MainViewModel;
import adapters.ViewBindingAdapters;

/**
 * Implements both handler interfaces so that the callbacks built with this as their handler can
 * route back into onClick and _internalCallbackInvoke below.
 */
public class FavoritesOfflineBinding extends FavoriteUnitsBinding implements ClickListener.ClickHandler, CallbackHandler.CallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback6;
    private final Function0 mCallback7;
    /**
     * Bit map guarded by this: 0x1 is slot 0 (viewModel.getNetworkAvailable()), 0x2 is slot 1
     * (isLoggedIn), 0x4 is slot 2 (getFavoritesEmpty), 0x8 is slot 3, 0x10 is slot 4
     * (getProgressState), 0x20 is viewModel, 0x40 is unitListItem and 0x80 is a full rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout favoritesLayout;
    private final View divider;
    private final LinearLayout emptyStateLayout;
    private final ConstraintLayout offlineContainer;
    private final FrameLayout rootFrame;

    static {
        // Sized to the same 15 views that mapBindings fills. It records that root index 0 includes
        // view_offline_fullscreen, whose binding lands at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                0,
                new String[] {"view_offline_fullscreen"},
                new int[] {9},
                new int[] {R.layout.view_offline_fullscreen}
        );
        // These ids have no binding expressions. They are listed so that mapBindings still places
        // those views at indices 10 to 14, which the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noTripBottomImage, 10);
        sViewsWithIds.put(R.id.FavoriteUnitsTitle, 11);
        sViewsWithIds.put(R.id.NoFavoritesImage, 12);
        sViewsWithIds.put(R.id.NoSavedFavoritesLabel, 13);
        sViewsWithIds.put(R.id.CreateAccountOrSignInLabel, 14);
    }

    public FavoritesOfflineBinding(DataBindingComponent bindingComponent, View objectRef) {
        // mapBindings walks objectRef and returns an array of 15 views, indexed as the two static
        // tables and the layout define. The private constructor then casts that array by index.
        this(bindingComponent, objectRef, mapBindings(
                bindingComponent,
                objectRef,
                15,
                sIncludes,
                sViewsWithIds
        ));
    }

    private FavoritesOfflineBinding(
            DataBindingComponent bindingComponent,
            View objectRef,
            Object[] containerRef
    ) {
        // The 5 is the number of observable slots, matching onFieldChange cases 0 to 4. Each
        // containerRef index must agree with the view type it is cast to here.
        super(
                bindingComponent,
                objectRef,
                5,
                (AppCompatButton) containerRef[4],
                (AppCompatButton) containerRef[6],
                (TextView) containerRef[14],
                (TextView) containerRef[11],
                (RecyclerView) containerRef[2],
                (ImageView) containerRef[12],
                (TextView) containerRef[13],
                (ProgressBar) containerRef[8],
                (ImageView) containerRef[10],
                (LabelRowBinding) containerRef[9]
        );
        // This value is temporary. invalidateAll, called at the end of the constructor, overwrites
        // it with 0x80.
        mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views, so that only real tags remain
        // on them.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.unitList.setTag(null);
        this.progressBar.setTag(null);
        this.rootFrame = (FrameLayout) containerRef[0];
        this.rootFrame.setTag(null);
        this.favoritesLayout = (LinearLayout) containerRef[1];
        this.favoritesLayout.setTag(null);
        this.offlineContainer = (ConstraintLayout) containerRef[3];
        this.offlineContainer.setTag(null);
        this.emptyStateLayout = (LinearLayout) containerRef[5];
        this.emptyStateLayout.setTag(null);
        this.divider = (View) containerRef[7];
        this.divider.setTag(null);
        // Registers the included banner binding as a child of this binding, so that it is treated
        // as part of this binding.
        setContainedBinding(this.offlineBanner);
        setRootTag(objectRef);
        // Both callbacks are built once and reused. The ids 1 and 2 tell the handlers apart,
        // although the handler methods here ignore them.
        this.mCallback6 = new ClickListener(this, 1);
        this.mCallback7 = new CallbackHandler(this, 2);
        // Runs last, after every field is assigned, so that the first bindings pass sees all views
        // and runs every block.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock, then the included banner outside the lock.
        // Either one with pending work makes the answer true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offlineBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so pending bits are replaced by 0x80 alone. Every
            // mask in executeBindings contains 0x80, so every block still runs.
            mDirtyFlags = 0x80L;
        }
        this.offlineBanner.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        // The field argument is the registration slot passed to updateLiveDataRegistration. An
        // unknown slot returns false and marks nothing dirty.
        switch (field) {
            case 0:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIsOffline((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeOfflineViewModel((LabelRowBinding) object, fieldId);
            case 4:
                return onChangeHasFavorites((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> data, int dataId) {
        // A dataId of 0 means the whole value changed. Returning true tells the base class that a
        // rebind is needed.
        if (dataId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsOffline(LiveData<Boolean> data, int dataId) {
        if (dataId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEmpty(LiveData<Boolean> data, int dataId) {
        if (dataId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfflineViewModel(LabelRowBinding viewModel, int dataId) {
        if (dataId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasFavorites(LiveData<Boolean> liveData, int dataId) {
        if (dataId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.offlineBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 34 is the same variable id that setVariable routes to setViewModel.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setUnitListItem(FavoriteUnitsViewModel unitListItem) {
        this.unitListItem = unitListItem;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // 79 is the same variable id that setVariable routes to setUnitListItem.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the flags and clearing them together means any change that arrives during this
        // pass sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> isLoading = null;
        MainViewModel viewModel = this.viewModel;
        boolean isLoadingFav = false;
        boolean notHasFavorites = false;
        Boolean isEmpty = null;
        Boolean isOffline = null;
        Boolean notLoading = null;
        FavoriteUnitsViewModel unitListItem = this.unitListItem;
        // 0xa1 is 0x80, 0x20 and 0x1. A new viewModel or a change in its network LiveData re-reads
        // it, while unitListItem changes do not.
        if ((dirtyFlags & 0xa1) != 0L) {
            if (viewModel != null) {
                isLoading = viewModel.getNetworkAvailable();
            }
            // Registering with null drops the observer on the previous LiveData, so a null
            // viewModel stops updates from its old value.
            updateLiveDataRegistration(0, isLoading);
            boolean expected = isLoading != null;
            if (expected) {
                isLoading.getValue();
            }
        }
        // 0xd6 is the union of the three inner masks: 0xc4 | 0xc2 | 0xd0. Setting unitListItem
        // (0x40) matches all three, so all of its LiveData values are re-read.
        if ((dirtyFlags & 0xd6) != 0) {
            if ((dirtyFlags & 0xc4) != 0) {
                LiveData<Boolean> isLoadingValue = null;
                if (unitListItem != null) {
                    isLoadingValue = unitListItem.getFavoritesEmpty();
                }
                updateLiveDataRegistration(2, isLoadingValue);
                boolean expected = isLoadingValue != null;
                if (expected) {
                    notLoading = isLoadingValue.getValue();
                }
                // safeUnbox turns null into false. If getFavoritesEmpty holds true, isLoadingFav
                // becomes false. If it holds null or false, isLoadingFav becomes true.
                isLoadingFav = !ViewDataBinding.safeUnbox(notLoading);
            }
            if ((dirtyFlags & 0xc2) != 0) {
                AuthStateManager manager = null;
                LiveData<Boolean> hasFavs = null;
                if (unitListItem != null) {
                    manager = unitListItem.getAuthStateManager();
                }
                if (manager != null) {
                    hasFavs = manager.isLoggedIn();
                }
                updateLiveDataRegistration(1, hasFavs);
                boolean hasFavoritesValue = hasFavs != null;
                if (hasFavoritesValue) {
                    isOffline = hasFavs.getValue();
                }
                // If the manager or its LiveData is missing, isOffline stays null and
                // notHasFavorites becomes true.
                notHasFavorites = !ViewDataBinding.safeUnbox(isOffline);
            }
            if ((dirtyFlags & 0xd0) != 0) {
                LiveData<Boolean> isEmptyData = null;
                if (unitListItem != null) {
                    isEmptyData = unitListItem.getProgressState();
                }
                updateLiveDataRegistration(4, isEmptyData);
                boolean expected = isEmptyData != null;
                if (expected) {
                    isEmpty = (Boolean) isEmptyData.getValue();
                }
            }
        }
        // 0x80 is only set by invalidateAll(), so the static bindings run once per full rebind
        if ((dirtyFlags & 0x80) != 0) {
            // Listeners are attached only in the full-rebind block, because the callback objects
            // never change after construction.
            this.primaryButton.setOnClickListener(this.mCallback6);
            ViewBindingAdaptersKt.setClickAction(this.secondaryButton, this.mCallback7);
            this.offlineBanner.setLabel(getRoot().getResources().getString(R.string.FavoritesOfflineModeMessage));
        }
        if ((dirtyFlags & 0xc4) != 0) {
            // unitList gets the negated boolean. offlineContainer gets the raw Boolean, which may
            // be null.
            ViewBindingAdapters.setVisible(this.unitList, isLoadingFav);
            ViewBindingAdapters.setVisible(this.offlineContainer, notLoading);
        }
        if ((dirtyFlags & 0xd0) != 0) {
            // Both views follow the same getProgressState value.
            ViewBindingAdapters.setVisible(this.progressBar, isEmpty);
            ViewBindingAdapters.setVisible(this.divider, isEmpty);
        }
        if ((dirtyFlags & 0xc2) != 0) {
            // favoritesLayout takes the isLoggedIn value and emptyStateLayout its negation, so at
            // most one of them gets true.
            ViewBindingAdapters.setVisible(this.favoritesLayout, isOffline);
            ViewBindingAdapters.setVisible(this.emptyStateLayout, notHasFavorites);
        }
        if ((dirtyFlags & 0xa1) != 0) {
            // Passes the LiveData object itself rather than its value.
            this.offlineBanner.setLoading(isLoading);
        }
        // Runs the included banner's pending bindings at the end of every pass, after its label
        // and loading source are set.
        executeBindingsOn(this.offlineBanner);
    }

    @Override
    public final void onClick(int field, View view) {
        // Reads the field at click time, so the current unitListItem handles the click. The field
        // argument is not used, and nothing happens if no item is set.
        FavoriteUnitsViewModel viewModel = this.unitListItem;
        boolean nonNull = viewModel != null;
        if (nonNull) {
            viewModel.postUndo();
        }
    }

    @Override
    public final Unit _internalCallbackInvoke(int index) {
        // Calls requestLogin on the current item when one is set. It returns null where a Unit is
        // declared.
        FavoriteUnitsViewModel viewModel = this.unitListItem;
        boolean nonNull = viewModel != null;
        if (nonNull) {
            viewModel.requestLogin();
        }
        return null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 34 or 79, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (79 == variableId) {
            setUnitListItem((FavoriteUnitsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

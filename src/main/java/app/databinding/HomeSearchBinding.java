/*
 * Binds a map search screen to two view models: a BookingDataViewModel supplies loading state,
 * result count and an empty-results flag, and a UnitMapViewModel supplies bottom-sheet visibility
 * and whether the camera can go back. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads only the values whose bits are set, re-registers each LiveData in its numbered
 * slot, and pushes visibility, text and click listeners to the views. Clicks arrive through
 * ClickListener instances carrying a source id, and onClick routes each id to one presenter call,
 * skipped while the presenter is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;
import com.miterio.guests.R;

import adapters.ViewBindingAdapters;
import app.booking.BookingDataViewModel;
import callback.ClickListener;
import app.modal.ModalViewModel;
import adapters.TextBindingAdapters;
import app.unitmap.UnitMapViewModel;

public class HomeSearchBinding extends FragmentBookingMapBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout IDs of views that have no binding expression to slots 12–19 of the bindings
     * array, so mapBindings can place them and the constructor can pass them to the superclass by
     * index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.map, 12);
        sViewsWithIds.put(R.id.BottomSheetContainer, 13);
        sViewsWithIds.put(R.id.ButtonBarrier, 14);
        sViewsWithIds.put(R.id.HorizontalBar, 15);
        sViewsWithIds.put(R.id.UnitViewPager, 16);
        sViewsWithIds.put(R.id.NoHomesFoundLabel, 17);
        sViewsWithIds.put(R.id.loading, 18);
        sViewsWithIds.put(R.id.SearchingForHomesLabel, 19);
    }
    // views
    @NonNull
    private final CoordinatorLayout mRoot;
    /**
     * Slot 10 of the bindings array; its visibility comes from showNoHomesContainer in
     * executeBindings.
     */
    @NonNull
    private final LinearLayout mNoHomesContainer;
    /**
     * Slot 11; its visibility comes from showSearchingContainer in executeBindings.
     */
    @NonNull
    private final LinearLayout mSearchingContainer;
    // callback impls
    @Nullable
    private final View.OnClickListener mClickHandler2;
    /**
     * Each handler wraps this binding with the source id in its name; ClickListener hands that id
     * back to onClick, which picks the presenter call.
     */
    @Nullable
    private final View.OnClickListener mClickHandler6;
    @Nullable
    private final View.OnClickListener mClickHandler5;
    @Nullable
    private final View.OnClickListener mClickHandler3;
    @Nullable
    private final View.OnClickListener mClickHandler1;
    @Nullable
    private final View.OnClickListener mClickHandler4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills 20 slots (0–19), placed by the layout's
     * binding tags and by sViewsWithIds.
     */
    public HomeSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeSearchBinding(DataBindingComponent bindingComponent, View root
            , @NonNull Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching localFieldId 0–4
        // in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[16]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[18]
                , (com.google.android.gms.maps.MapView) bindings[12]
                );
        // Clears the binding tag on each bound view now that mapBindings has located it in the
        // array.
        this.imageView.setTag(null);
        this.containerLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.topLayout.setTag(null);
        this.titleText.setTag(null);
        this.arrowImage.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.iconImage.setTag(null);
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNoHomesContainer = (android.widget.LinearLayout) bindings[10];
        this.mNoHomesContainer.setTag(null);
        this.mSearchingContainer = (android.widget.LinearLayout) bindings[11];
        this.mSearchingContainer.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mClickHandler2 = new ClickListener(this, 2);
        mClickHandler6 = new ClickListener(this, 6);
        mClickHandler5 = new ClickListener(this, 5);
        mClickHandler3 = new ClickListener(this, 3);
        mClickHandler1 = new ClickListener(this, 1);
        mClickHandler4 = new ClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x80, so the first executeBindings reads every
        // value and attaches the click listeners created just above.
        invalidateAll();
    }

    /**
     * Reports pending work while any bit in mDirtyFlags is set, including the 0x80 left by
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x80. Every mask executeBindings tests (0xf7, 0xf1, 0xe6, 0xcc,
     * 0xc4, 0xc8, 0xa2) contains 0x80, so this one bit forces a full refresh, and it is the only
     * bit that reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Called when a LiveData registered by updateLiveDataRegistration in slot localFieldId
     * changes. Each slot maps to one dirty bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10. Returning true
     * asks the base class for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUnitCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSearching((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHasResults((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; any other fieldId returns false. The handlers below
     * follow the same pattern with their own bits.
     */
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingValue
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.getResultCount(); bit 0x2 refreshes the titleText text and its
     * visibility.
     */
    private boolean onChangeUnitCount(LiveData<java.lang.Integer> UnitCountValue
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.getNoResults(); bit 0x10 falls in mask 0xf1, so it re-evaluates the
     * loading and empty-state containers.
     */
    private boolean onChangeEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyStateValue
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is filled with presenter.getBottomSheetVisible(), so bit 0x4 refreshes the
     * bottom-sheet views and the result-count visibility.
     */
    private boolean onChangeSearching(LiveData<java.lang.Boolean> SearchingValue
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is filled with presenter.getCanGoBack(), so bit 0x8 only changes containerLayout's
     * visibility.
     */
    private boolean onChangeHasResults(LiveData<java.lang.Boolean> HasResultsValue
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 falls in the loading and result-count masks, so a new view model rereads those
     * LiveData and moves the slot registrations to it. 13 is the variable id that setVariable
     * routes here.
     */
    @Override
    public void setViewModel(@Nullable BookingDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 0x40 falls in every value mask except 0xa2, so a new presenter triggers a reread of
     * everything except the result-count text.
     */
    @Override
    public void setPresenter(@Nullable UnitMapViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Ids map to views as follows: 1 imageView (retry), 2 containerLayout (pop camera), 3
     * footerLayout and 4 iconImage (both notifyMapReady), 5 arrowImage (open sheet), 6
     * contentLayout (refresh). Each case copies mPresenter to a local, so a concurrent
     * setPresenter cannot change it between the null check and the call.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                ModalViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onRetry();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                UnitMapViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.popCameraPosition();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                UnitMapViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.notifyMapReady();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                UnitMapViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.notifyMapReady();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                UnitMapViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // If this updates presenter.getBottomSheetVisible(), the slot-2 callback sets
                    // 0x4 and the next rebind hides imageView, topLayout and the result count.
                    presenter.setBottomSheetVisible(true);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                UnitMapViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.requestRefresh();
                }
                break;
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock, so changes arriving during binding set
     * fresh bits for the next pass. Bits above 0x80 are derived inside this pass: 0x100/0x200
     * loading false/true, 0x400/0x800 not-loading false/true, 0x1000/0x2000 count not
     * positive/positive. They select which dependent values to read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BookingDataViewModel viewModel = mViewModel;
        // presenter
        UnitMapViewModel presenter = mPresenter;
        // searching container: shown while loading, otherwise follows presenter.emptyState
        boolean showSearchingContainer = true;
        // viewModel.loading
        boolean viewModelLoading;
        // !viewModel.loading
        boolean notViewModelLoading;
        // viewModel.resultCount > 0
        boolean resultCountPositive;
        // "" + viewModel.resultCount
        java.lang.String resultCountText;

        // 0xf7 covers every input bit except 0x8, and canGoBack affects none of the view-model
        // values.
        if ((dirtyFlags & 0xf7L) != 0) {
            long loadingFlags = dirtyFlags & 0xf1L;
            if (loadingFlags != 0) {
                // read viewModel.loading
                LiveData<java.lang.Boolean> viewModelLoadingData = null;
                if (viewModel != null) {
                    viewModelLoadingData = viewModel.getProgressState();
                }
                updateLiveDataRegistration(0, viewModelLoadingData);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingData != null ? viewModelLoadingData.getValue() : null);
                if (loadingFlags != 0) {
                    if (viewModelLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Sets 0x800 when not loading, which later enables reading the empty-state flag
                // and showing the no-homes container.
                notViewModelLoading = !viewModelLoading;
                if ((dirtyFlags & 0xf1L) != 0) {
                    if (notViewModelLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            } else {
                notViewModelLoading = false;
                viewModelLoading = false;
            }
            // 0xe6 covers count changes, bottom-sheet changes (0x4), either model being set, and
            // full invalidation.
            long resultCountFlags = dirtyFlags & 0xe6L;
            if (resultCountFlags != 0) {
                // read viewModel.resultCount
                LiveData<java.lang.Integer> viewModelResultCount = null;
                if (viewModel != null) {
                    viewModelResultCount = viewModel.getResultCount();
                }
                updateLiveDataRegistration(1, viewModelResultCount);
                java.lang.Integer resultCount = null;
                if (viewModelResultCount != null) {
                    resultCount = viewModelResultCount.getValue();
                }
                // Example: a value of 3 gives true and sets 0x2000; 0 or null gives false and sets
                // 0x1000.
                resultCountPositive = ViewDataBinding.safeUnbox(resultCount) > 0;
                if (resultCountFlags != 0) {
                    if (resultCountPositive) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Text is rebuilt only for count, view-model or full-invalidate changes; a count
                // of 3 becomes "3".
                if ((dirtyFlags & 0xa2L) != 0) {
                    resultCountText = "" + resultCount;
                } else {
                    resultCountText = null;
                }
            } else {
                resultCountPositive = false;
                resultCountText = null;
            }
        } else {
            notViewModelLoading = false;
            viewModelLoading = false;
            resultCountPositive = false;
            resultCountText = null;
        }
        // presenter.bottomSheetVisible
        LiveData<java.lang.Boolean> presenterBottomSheetVisible;
        // presenter.bottomSheetVisible.getValue()
        java.lang.Boolean presenterBottomSheetVisibleValue;
        // !presenter.bottomSheetVisible
        boolean bottomSheetHidden;
        // presenter.canGoBack
        boolean presenterCanGoBack;
        // The presenter block: 0xc4 rereads bottom-sheet visibility and 0xc8 rereads canGoBack.
        if ((dirtyFlags & 0xccL) != 0) {
            if ((dirtyFlags & 0xc4L) != 0) {
                presenterBottomSheetVisible = null;
                if (presenter != null) {
                    presenterBottomSheetVisible = presenter.getBottomSheetVisible();
                }
                updateLiveDataRegistration(2, presenterBottomSheetVisible);
                presenterBottomSheetVisibleValue = null;
                if (presenterBottomSheetVisible != null) {
                    presenterBottomSheetVisibleValue = presenterBottomSheetVisible.getValue();
                }
                // A null value counts as not visible, so bottomSheetHidden becomes true.
                bottomSheetHidden = !ViewDataBinding.safeUnbox(presenterBottomSheetVisibleValue);
            } else {
                presenterBottomSheetVisible = null;
                presenterBottomSheetVisibleValue = null;
                bottomSheetHidden = false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read presenter.canGoBack
                LiveData<java.lang.Boolean> presenterCanGoBackData = null;
                if (presenter != null) {
                    presenterCanGoBackData = presenter.getCanGoBack();
                }
                updateLiveDataRegistration(3, presenterCanGoBackData);
                presenterCanGoBack = ViewDataBinding.safeUnbox(presenterCanGoBackData != null ? presenterCanGoBackData.getValue() : null);
            } else {
                presenterCanGoBack = false;
            }
        } else {
            presenterBottomSheetVisible = null;
            presenterCanGoBack = false;
            presenterBottomSheetVisibleValue = null;
            bottomSheetHidden = false;
        }
        // presenter.emptyState
        boolean presenterEmptyState;
        boolean showNoHomesContainer;
        // 0x2900 means either the count is positive (0x2000) or the loading flag is false (0x800
        // or 0x100).
        if ((dirtyFlags & 0x2900L) != 0) {
            // Rereads bottom-sheet visibility when the count is positive, so showResultCount has a
            // current bottomSheetHidden even in a pass where only 0x2 was set and the presenter
            // block was skipped.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (presenter != null) {
                    presenterBottomSheetVisible = presenter.getBottomSheetVisible();
                }
                updateLiveDataRegistration(2, presenterBottomSheetVisible);
                if (presenterBottomSheetVisible != null) {
                    presenterBottomSheetVisibleValue = presenterBottomSheetVisible.getValue();
                }
                bottomSheetHidden = !ViewDataBinding.safeUnbox(presenterBottomSheetVisibleValue);
            }
            // 0x900 is set only when not loading; the empty-state flag then comes from
            // viewModel.getNoResults() in slot 4.
            if ((dirtyFlags & 0x900L) != 0) {
                // read presenter.emptyState
                LiveData<java.lang.Boolean> presenterEmptyStateData = null;
                if (viewModel != null) {
                    presenterEmptyStateData = viewModel.getNoResults();
                }
                updateLiveDataRegistration(4, presenterEmptyStateData);
                presenterEmptyState = ViewDataBinding.safeUnbox(presenterEmptyStateData != null ? presenterEmptyStateData.getValue() : null);
                if ((dirtyFlags & 0x800L) != 0) {
                    showNoHomesContainer = !presenterEmptyState;
                } else {
                    showNoHomesContainer = false;
                }
            } else {
                presenterEmptyState = false;
                showNoHomesContainer = false;
            }
        } else {
            presenterEmptyState = false;
            showNoHomesContainer = false;
        }
        long loadingBindingFlags = dirtyFlags & 0xf1L;
        // Trace: loading gives searching shown and no-homes hidden; not loading with no results
        // gives searching shown and no-homes hidden; not loading with results gives searching
        // hidden and no-homes shown.
        if (loadingBindingFlags != 0) {
            if (!viewModelLoading) {
                showSearchingContainer = presenterEmptyState;
            }
            if (!notViewModelLoading) {
                showNoHomesContainer = false;
            }
        } else {
            showSearchingContainer = false;
            showNoHomesContainer = false;
        }
        // showResultCount is true only when the count is positive and the sheet is hidden; for
        // example, 5 homes with the sheet closed gives true.
        long resultCountBindingFlags = 0xe6L & dirtyFlags;
        // result count is shown only when positive and the bottom sheet is hidden
        boolean showResultCount = resultCountBindingFlags != 0 && resultCountPositive ? bottomSheetHidden : false;

        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // frameLayout and footerLayout take the raw Boolean while imageView and topLayout take
            // its negation, so for a non-null value the two pairs are in opposite states.
            ViewBindingAdapters.setVisible(this.imageView, bottomSheetHidden);
            ViewBindingAdapters.setVisible(this.frameLayout, presenterBottomSheetVisibleValue);
            ViewBindingAdapters.setVisible(this.topLayout, bottomSheetHidden);
            ViewBindingAdapters.setVisible(this.footerLayout, presenterBottomSheetVisibleValue);
        }
        // Listeners and the minimum touch target for imageView are applied only after
        // invalidateAll; handler ids 1–6 pair with the views as listed at onClick.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imageView.setOnClickListener(mClickHandler1);
            ViewBindingAdapters.setTouchTargetSize(this.imageView, imageView.getResources().getDimension(R.dimen.min_touch_target));
            this.containerLayout.setOnClickListener(mClickHandler2);
            this.arrowImage.setOnClickListener(mClickHandler5);
            this.contentLayout.setOnClickListener(mClickHandler6);
            this.footerLayout.setOnClickListener(mClickHandler3);
            this.iconImage.setOnClickListener(mClickHandler4);
        }
        // containerLayout shows only while presenter.getCanGoBack() holds true.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapters.setVisible(this.containerLayout, presenterCanGoBack);
        }
        if (resultCountBindingFlags != 0) {
            ViewBindingAdapters.setVisible(this.titleText, showResultCount);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextBindingAdapters.setText(this.titleText, resultCountText);
        }
        // Both containers are updated together under the loading mask, so they are never set from
        // different passes.
        if (loadingBindingFlags != 0) {
            ViewBindingAdapters.setVisible(this.mNoHomesContainer, showNoHomesContainer);
            ViewBindingAdapters.setVisible(this.mSearchingContainer, showSearchingContainer);
        }
    }

    /**
     * Ids 13 and 35 select the view model and the presenter. Any other id returns false to signal
     * the variable is not in this layout, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((BookingDataViewModel) variable);
        } else if (35 == variableId) {
            setPresenter((UnitMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

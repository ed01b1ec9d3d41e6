/*
 * Binds a booking search-results layout to a presenter and a view model, so that each view is
 * refreshed only when one of its inputs has changed. LiveData change callbacks, the two setters
 * and invalidateAll each OR a bit into mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears that mask under the lock, re-reads only the inputs whose bits are set, and
 * re-registers their observers. It then updates the filter bar visibility, the units-count text,
 * the progress and overlay visibility, and the click listeners. Clicks on the icon and header come
 * back through onClick by callback id and are forwarded to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

import adapters.ViewBindingAdapters;
import callback.ClickListener;
import adapters.TextBindingAdapters;

/**
 * Implements ClickListener.ClickHandler so that the two ClickListener instances built in the
 * constructor can call onClick with their own id.
 */
public class SearchResultsBindingImpl extends FragmentBookingListBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no binding expression to slots 7–17 of the bindings
        // array, so mapBindings can fill those slots by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsing, 8);
        sViewsWithIds.put(R.id.BookingSearchContainer, 9);
        sViewsWithIds.put(R.id.SearchResultSuggestionContainer, 10);
        sViewsWithIds.put(R.id.SearchResultSuggestionTitle, 11);
        sViewsWithIds.put(R.id.ListSearchResultSuggestions, 12);
        sViewsWithIds.put(R.id.ScrollView, 13);
        sViewsWithIds.put(R.id.NoHomesFoundLabel, 14);
        sViewsWithIds.put(R.id.ListUnits, 15);
        sViewsWithIds.put(R.id.NavigateToMapLabel, 16);
        sViewsWithIds.put(R.id.ImageMap, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.view.View overlayView;
    // listeners
    private final android.view.View.OnClickListener mOnClickCallback1;
    private final android.view.View.OnClickListener mOnClickCallback2;

    // long field to indicate which field is dirty, so we can optimally evaluate the modified field only
    private long mDirtyFlags = -1L;

    public SearchResultsBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated root and returns an 18-slot array, indexes 0–17, that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SearchResultsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching localFieldId 0–3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.miterio.app.ui.common.MaxHeightRecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Clears the view tags that mapBindings used to find these views.
        this.filterBar.setTag(null);
        this.icon.setTag(null);
        this.header.setTag(null);
        this.retryText.setTag(null);
        this.progress.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (android.view.View) bindings[5];
        this.overlayView.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback1 = new ClickListener(this, 1);
        mOnClickCallback2 = new ClickListener(this, 2);
        // Sets bit 0x40 and schedules the first executeBindings, which therefore applies every
        // expression, including the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and change callbacks write under, so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 alone already covers everything: every
                // mask tested in executeBindings (0x7f, 0x51, 0x76, 0x58, 0x40) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true marks a
        // change this binding tracks, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered in executeBindings with the presenter's units-count text, so bit 0x1
     * reruns the 0x51 text block.
     */
    private boolean onChangeTitle(final androidx.lifecycle.LiveData<java.lang.String> Title, final int fieldId) {
        // fieldId 0 means the observed LiveData emitted; other ids leave the flags unchanged and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the view model's progress-state LiveData, and bit 0x2 falls in the 0x76
     * progress and overlay mask.
     */
    private boolean onChangeIsVisible(final androidx.lifecycle.LiveData<java.lang.Boolean> IsVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the presenter's empty-state LiveData, and bit 0x4 falls in the 0x76 mask.
     */
    private boolean onChangeIsEmpty(final androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the presenter's no-results LiveData, and bit 0x8 falls in the 0x58 filter bar
     * mask.
     */
    private boolean onChangeIsLoading(final androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable final app.booking.BookingDataViewModel Presenter) {
        // Bit 0x10 is in the 0x51, 0x76 and 0x58 masks, so a new presenter re-reads all three
        // presenter values. The 13 passed on is the same id that setVariable maps to this setter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable final booking.search.results.BookingListViewModel ViewModel) {
        // Bit 0x20 is only in the 0x76 mask, so a new view model recomputes only the progress and
        // overlay visibility, reading loading state when the empty state is false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int callbackId, final android.view.View viewArg) {
        // A click that arrives before a view model is set does nothing, because each branch checks
        // for null first.
        switch(callbackId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                booking.search.results.BookingListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerLogin();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                booking.search.results.BookingListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerMapNavigation();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask in one locked step means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.booking.BookingDataViewModel presenter = mPresenter;
        java.lang.String presenterGetUnitsCountTextRetryTextResourcesGetStringR1RidTotalHomesFoundPresenterGetUnitsCountTextF = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> presenterNoResults = null;
        java.lang.String presenterGetUnitsCountTextF = null;
        androidx.lifecycle.LiveData<java.lang.String> presenterUnitsCountText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> presenterEmptyState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading = null;
        boolean presenterEmptyStateF = false;
        boolean viewModelIsLoadingF = false;
        java.lang.Boolean ViewModelIsLoadingF = null;
        app.modal.ModalViewModel viewModel = mViewModel;
        boolean presenterEmptyStateOrViewModelIsLoading = false;
        java.lang.Boolean presenterErrorStateFHiddenErrorStateHiddenRecyclerViewHidden = null;
        java.lang.Boolean presenterEmptyState1F = null;


        // 0x7f covers the seven input bits; 0x80 and 0x100 are set only below, from the
        // empty-state result.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Runs for units-count changes, a new presenter or a full invalidate. When no
                // value has been read, the format argument stays null.
                if ((dirtyFlags & 0x51L) != 0) {
                                        if (presenter != null) {
                                            // read presenter.unitsCountText
                                            presenterUnitsCountText = presenter.getUnitsCountText();
                                        }
                                                        // Re-registering on each pass keeps slot 0 observing
                                                        // whatever LiveData the current presenter returns.
                                                        updateLiveDataRegistration(0, presenterUnitsCountText);


                                        if (presenterUnitsCountText != null) {
                                            // read presenter.unitsCountText.getValue()
                                            presenterGetUnitsCountTextF = presenterUnitsCountText.getValue();
                                        }


                        // read retryText.getResources().getString(R.string.TotalHomesFound, presenter.unitsCountText.getValue())
                        presenterGetUnitsCountTextRetryTextResourcesGetStringR1RidTotalHomesFoundPresenterGetUnitsCountTextF = retryText.getResources().getString(R.string.TotalHomesFound, presenterGetUnitsCountTextF);
                }
                // Runs when the empty state, the loading state, either variable or a full
                // invalidate is dirty. A null LiveData or null value unboxes to false.
                if ((dirtyFlags & 0x76L) != 0) {

                                if (presenter != null) {
                                    // read presenter.emptyState
                                    presenterEmptyState = presenter.getNoResults();
                                }
                                                updateLiveDataRegistration(2, presenterEmptyState);


                                if (presenterEmptyState != null) {
                                    // read presenter.emptyState.getValue()
                                    presenterEmptyState1F = presenterEmptyState.getValue();
                                }
                            // read ViewDataBinding.safeUnbox(presenter.emptyState.getValue())
                            presenterEmptyStateF = ViewDataBinding.safeUnbox(presenterEmptyState1F);
                        // Chooses which branch feeds the combined value. If empty is true, 0x100
                        // is set and loading is not read. If empty is false, 0x80 is set so the
                        // next block reads loading.
                        if((dirtyFlags & 0x76L) != 0) {
                            if(presenterEmptyStateF) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                }
                // Runs for no-results changes, a new presenter or a full invalidate. The value
                // stays a nullable Boolean and goes straight to the visibility adapter.
                if ((dirtyFlags & 0x58L) != 0) {
                        if (presenter != null) {







                            // read presenter.noResults
                            presenterNoResults = presenter.getNoResults();
                        }
                                        updateLiveDataRegistration(3, presenterNoResults);


                        if (presenterNoResults != null) {
                            // read presenter.noResults.getValue()
                            presenterErrorStateFHiddenErrorStateHiddenRecyclerViewHidden = presenterNoResults.getValue();
                        }
                }
        }
        // the loading state is only read while the empty state is not shown
        if ((dirtyFlags & 0x80L) != 0) {
                        // With no view model, the loading LiveData stays null and the unboxed
                        // loading flag stays false.
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            ViewModelIsLoading = viewModel.getProgressState();
                        }
                                        updateLiveDataRegistration(1, ViewModelIsLoading);


                        if (ViewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            ViewModelIsLoadingF = ViewModelIsLoading.getValue();
                        }
                    // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingF = ViewDataBinding.safeUnbox(ViewModelIsLoadingF);
        }
        // Example: empty true gives true whatever the loading state is. Empty false with loading
        // null gives false, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x76L) != 0) {
                    // read presenter.emptyState.getValue() ? true : viewModel.isLoading.getValue()
                    presenterEmptyStateOrViewModelIsLoading = ViewDataBinding.safeUnbox(presenterEmptyStateF ? true : viewModelIsLoadingF);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The filter bar's visibility follows the no-results value, not the empty-state value.
            ViewBindingAdapters.setVisible(this.filterBar, presenterErrorStateFHiddenErrorStateHiddenRecyclerViewHidden);
        }
        // Only a full invalidate attaches the listeners, because the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.icon.setOnClickListener(mOnClickCallback1);
            this.header.setOnClickListener(mOnClickCallback2);
        }
        // The text comes from the TotalHomesFound string resource, formatted with the current
        // units-count value.
        if ((dirtyFlags & 0x51L) != 0) {

            TextBindingAdapters.setText(this.retryText, presenterGetUnitsCountTextRetryTextResourcesGetStringR1RidTotalHomesFoundPresenterGetUnitsCountTextF);
        }
        // Progress and overlay always share one visibility, so the overlay appears whenever the
        // progress bar does.
        if ((dirtyFlags & 0x76L) != 0) {

            ViewBindingAdapters.setVisible(this.progress, presenterEmptyStateOrViewModelIsLoading);
            ViewBindingAdapters.setVisible(this.overlayView, presenterEmptyStateOrViewModelIsLoading);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 and 32 are the variable ids for presenter and view model. Any other id returns false,
        // which tells the caller this layout has no such variable.
        if (13 == variableId) {
            setPresenter((app.booking.BookingDataViewModel) variable);
        } else if (32 == variableId) {
            setViewModel((booking.search.results.BookingListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the recently viewed homes layout to a RecentlyViewedHomesViewModel. Two of its LiveData
 * values set the visibility of the list, the empty-state layout and the container. The setter and
 * the change callbacks mark bits in mDirtyFlags, and executeBindings re-reads only the values
 * whose bits are set, registering an observer on each.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.guests.R;

import app.ui.recentlyviewed.RecentlyViewedHomesViewModel;
import adapters.ViewBindingAdapters;

/**
 * Dirty bits: 0x1 is field 0 (getProgressState), 0x2 is field 1 (getIsEmpty), 0x4 is viewModel and 0x8
 * is a full rebind. 0xd and 0xe each add one field to 0x8 | 0x4, and 0xf covers both.
 */
public class RecentlyViewedBinding2 extends RecentlyViewedBinding {

    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private long mDirtyFlags;
    private final LinearLayout emptyStateLayout;

    static {
        // With no included layouts, mapBindings only needs this id table. It places the label view
        // at index 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RecentlyViewedHomesLabel, 3);
    }

    public RecentlyViewedBinding2(DataBindingComponent bindingComponent, View objectRef) {
        // mapBindings returns the four views of this layout as an array indexed from 0 to 3.
        this(bindingComponent, objectRef, mapBindings(
                bindingComponent,
                objectRef,
                4,
                sIncludes,
                sViewsWithIds
        ));
    }

    private RecentlyViewedBinding2(
            DataBindingComponent bindingComponent,
            View objectRef,
            Object[] containerRef
    ) {
        // The 2 matches the two observable slots handled in onFieldChange. Index 1 goes to list, 3
        // to the label and 0 to container.
        super(
                bindingComponent,
                objectRef,
                2,
                (RecyclerView) containerRef[1],
                (TextView) containerRef[3],
                (LinearLayout) containerRef[0]
        );
        // This value is temporary. invalidateAll below replaces it with 0x8 before any pass runs.
        mDirtyFlags = -1;
        this.list.setTag(null);
        this.container.setTag(null);
        this.emptyStateLayout = (LinearLayout) containerRef[2];
        this.emptyStateLayout.setTag(null);
        setRootTag(objectRef);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no included binding, so only its own bits decide the answer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Since 0x8 sits in both 0xd and 0xe, every block in
            // executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        // Slot 0 is the progress LiveData and slot 1 is the empty-state LiveData. Any other slot
        // is ignored.
        switch (field) {
            case 0:
                return onChangeProgressState((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressState(LiveData<Boolean> data, int dataId) {
        if (dataId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEmpty(LiveData<Boolean> liveData, int dataId) {
        if (dataId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RecentlyViewedHomesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 79 is the id that setVariable accepts for this view model.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and reset together, so changes that arrive during the pass
        // schedule a fresh one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentlyViewedHomesViewModel viewModel = this.viewModel;
        Boolean isEmpty = null;
        boolean notLoading = false;
        boolean notEmpty = false;
        if ((dirtyFlags & 0xf) != 0L) {
            if ((dirtyFlags & 0xd) != 0L) {
                LiveData<Boolean> isLoadingData = null;
                if (viewModel != null) {
                    isLoadingData = viewModel.getProgressState();
                }
                // Registering null when there is no view model removes the observer left on an
                // earlier LiveData.
                updateLiveDataRegistration(0, isLoadingData);
                // A progress value of true gives notLoading false. Null or false gives true,
                // because safeUnbox maps null to false.
                notLoading = !ViewDataBinding.safeUnbox(isLoadingData == null ? null : isLoadingData.getValue());
            }
            if ((dirtyFlags & 0xe) != 0L) {
                LiveData isEmptyData = null;
                if (viewModel != null) {
                    isEmptyData = viewModel.getIsEmpty();
                }
                updateLiveDataRegistration(1, isEmptyData);
                boolean expected = isEmptyData != null;
                if (expected) {
                    isEmpty = (Boolean) isEmptyData.getValue();
                }
                // If getIsEmpty holds true, notEmpty is false and the list is hidden. If it holds
                // null, notEmpty is true, while the empty-state layout receives null.
                notEmpty = !ViewDataBinding.safeUnbox(isEmpty);
            }
        }
        if ((dirtyFlags & 0xe) != 0) {
            ViewBindingAdapters.setVisible(this.list, notEmpty);
            // The list gets the negated boolean, while the empty-state layout gets the raw
            // Boolean, which may be null.
            ViewBindingAdapters.setVisible(this.emptyStateLayout, isEmpty);
        }
        if ((dirtyFlags & 0xd) != 0) {
            // The container follows only the progress value, so a change in the empty flag alone
            // leaves it untouched.
            ViewBindingAdapters.setVisible(this.container, notLoading);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 79 returns false, so the caller knows the variable was not applied.
        if (79 == variableId) {
            setViewModel((RecentlyViewedHomesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

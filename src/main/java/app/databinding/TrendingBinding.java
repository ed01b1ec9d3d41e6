/*
 * Toggles between the trending destination list and a second container based on the view model's
 * progress LiveData. Setting the view model sets bit 2, a change of the observed progress value
 * sets bit 1, and invalidateAll sets bit 4. Any of these makes executeBindings read and
 * re-register the progress LiveData and update both views together. Only one local field is
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.modal.ModalViewModel;
import app.ui.recentlyviewed.TrendingDestinationViewModel;
import adapters.ViewBindingAdapters;
import com.miterio.guests.R;

public class TrendingBinding extends FragmentTrendingDestinationBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Held from slot 2 of the mapped views. Its visibility flag takes the raw progress value.
     */
    private final LinearLayout mboundView0;
    /**
     * Bit 1 is the progress LiveData, bit 2 the view model and bit 4 full invalidation. The
     * initial -1 keeps hasPendingBindings true until the constructor runs.
     */
    private long mDirtyFlags = -1;

    public TrendingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TrendingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed field, the progress state at field 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[0]);
        this.destinationList.setTag(null);
        this.emptyContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgressState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelProgressState(LiveData<Boolean> liveData, int fieldId) {
        // Only a change of the LiveData value itself (fieldId 0) marks bit 1; returning true makes
        // the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TrendingDestinationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read through its ModalViewModel type, which provides getProgressState.
        ModalViewModel modalViewModel = this.mViewModel;
        // Mask 7 covers all three bits, so every kind of change takes the same path.
        long progressDirty = dirtyFlags & 7;
        boolean trendingLoadingFlag = false;
        Boolean miterioLoading = null;
        if (progressDirty != 0) {
            LiveData<Boolean> progress = modalViewModel != null ? modalViewModel.getProgressState() : null;
            // Registering on each pass follows a replaced view model and drops the observer when
            // the view model is null.
            updateLiveDataRegistration(0, progress);
            if (progress != null) {
                miterioLoading = progress.getValue();
            }
            // Example: progress true gives false for the list and TRUE for the container. With no
            // view model or no value, the list gets true and the container gets null.
            trendingLoadingFlag = !ViewDataBinding.safeUnbox(miterioLoading);
        }
        if (progressDirty != 0) {
            ViewBindingAdapters.setVisibleFlag(this.destinationList, trendingLoadingFlag);
            ViewBindingAdapters.setVisibleFlag(this.mboundView0, miterioLoading);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the label has an id-based slot, 3. Slots 0 to 2 are found by tag.
        sparseIntArray.put(R.id.TrendingLabel, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 79 is the id that setViewModel notifies; any other id returns false.
        if (79 == variableId) {
            setViewModel((TrendingDestinationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

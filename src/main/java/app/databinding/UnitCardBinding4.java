/*
 * Binds a unit card: a CardView root wrapping an included unit item binding, to which it forwards
 * the unit presentation data and the favorite actions listener. Dirty bits are 1 (included binding
 * changed), 2 (unit), 4 (listener) and 8 (full rebind). executeBindings forwards each value only
 * when its bit or the full-rebind bit is set, then flushes the included binding. Invalidation,
 * pending checks and the lifecycle owner are passed on to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miterio.guests.R;
import guests.ui.data.UnitOverviewPresentationData;
import app.favorites.FavoriteUnitActions;

public class UnitCardBinding4 extends UnitVerticalItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    private long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        // item_unit_v2 is included into the root at slot 0 and bound at slot 1; no view is looked
        // up by id.
        INCLUDES.setIncludes(0, new String[]{"item_unit_v2"}, new int[]{1}, new int[]{R.layout.item_unit_v2});
        VIEW_ID_MAP = null;
    }

    public UnitCardBinding4(DataBindingComponent obj, View view) {
        this(obj, view, mapBindings(obj, view, 2, INCLUDES, VIEW_ID_MAP));
    }

    private UnitCardBinding4(DataBindingComponent obj, View view, Object[] objArr) {
        // The 1 reserves one observed field, which onFieldChange handles as id 0 for the included
        // binding.
        super(obj, view, 1, (ReviewItemBinding) objArr[1], (CardView) objArr[0]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.unitInfo);
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeUnitItem(ReviewItemBinding obj, int i) {
        if (i == 0) {
            synchronized (this) {
                // Only change id 0 is recorded; bit 1 marks this binding pending without selecting
                // any forwarding step.
                this.mDirtyFlags |= 0x1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        // Pending work in the included binding counts here, because executeBindings always flushes
        // it.
        return this.unitInfo.hasPendingBindings();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8;
        }
        // The included binding is invalidated too, so a full rebind refreshes its views along with
        // this one.
        this.unitInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeUnitItem((ReviewItemBinding) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.unitInfo.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void setUnit(UnitOverviewPresentationData unitPresentationData) {
        this.unitData = unitPresentationData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setListener(FavoriteUnitActions favoriteUnitActions) {
        this.listener = favoriteUnitActions;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnitOverviewPresentationData unitPresentationData = this.unitData;
        FavoriteUnitActions favoriteUnitActions = this.listener;
        // Mask 10 is a unit change or a full rebind, and mask 12 a listener change or a full
        // rebind. Setting only the listener sets bit 4, so only setRatingModel runs.
        if ((j & 10) != 0) {
            this.unitInfo.setReviewModel(unitPresentationData);
        }
        if ((j & 12) != 0) {
            this.unitInfo.setRatingModel(favoriteUnitActions);
        }
        // Runs on every pass so the included binding applies whatever was just forwarded, plus any
        // changes of its own.
        executeBindingsOn(this.unitInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 8 and 74 match the notifyPropertyChanged ids of the two setters; any other id
        // returns false.
        if (8 == variableId) {
            setUnit((UnitOverviewPresentationData) variable);
        } else if (74 == variableId) {
            setListener((FavoriteUnitActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Places an included item_unit_v2 layout inside a card and passes two models on to the included
 * binding. The constructor maps two slots, the card at 0 and the included binding at 1. It
 * registers that binding both as observed local field 0 and as a contained child. The unit model
 * is stored in handler (bit 0x2) and the card model in unit (bit 0x4). invalidateAll raises 0x8
 * and also invalidates the child. executeBindings hands handler to setReviewModel and unit to
 * setRatingModel when their bits are set, then runs the child's pending bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorites.FavoriteUnitActions;
import guests.ui.data.UnitOverviewPresentationData;

import com.miterio.guests.R;

public class UnitCardBinding2 extends ItemUnitHorizontalShortBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // The root at index 0 includes one item_unit_v2 layout, whose binding lands in slot 1. No
        // views need fixed ids, so viewsWithIds is null.
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[] {"item_unit_v2"}, new int[] {1}, new int[] {R.layout.item_unit_v2});
        viewsWithIds = null;
    }
    private long dirtyFlags = -1L;


    public UnitCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                        includes, viewsWithIds));
    }


    private UnitCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, handled as field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
                , (ReviewItemBinding) bindings[1]
                , (CardView) bindings[0]
        );
        // Links the child binding to this one so it takes part in this binding's rebind cycle.
        setContainedBinding(itemUnitV2);
        cardView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, because executeBindings runs the child's bindings.
        if (itemUnitV2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Also invalidates the child, so a full rebind refreshes its views even when its models
        // are unchanged.
        itemUnitV2.invalidateAll();
        requestRebind();
    }

    /**
     * A whole-object change (fieldId 0) reported by the included binding raises 0x1. Other field
     * ids are ignored.
     */
    private boolean onChangeUnitViewModel(ReviewItemBinding UnitViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnitViewModel((ReviewItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so LiveData in the included layout is observed under
        // the same lifecycle.
        itemUnitV2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setUnitModel(UnitOverviewPresentationData UnitModel) {
        this.handler = UnitModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setUnitCardModel(FavoriteUnitActions UnitCardModel) {
        this.unit = UnitCardModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // handler
        UnitOverviewPresentationData handler = this.handler;
        FavoriteUnitActions unit = this.unit;

        // 0xa is 0x2 plus 0x8: the unit model is handed on when set or on a full rebind. Mask 0xc
        // does the same for the card model with 0x4.
        if ((dirtyFlags & 0xaL) != 0) {
            itemUnitV2.setReviewModel(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            itemUnitV2.setRatingModel(unit);
        }
        // Runs on every pass, so the models just handed over and the child's own pending changes
        // apply together.
        ViewDataBinding.executeBindingsOn(this.itemUnitV2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 8 and 74 match the notifyPropertyChanged calls in the two setters. Any other id
        // returns false.
        if (8 == variableId) {
            setUnitModel((UnitOverviewPresentationData) variable);
        } else if (74 == variableId) {
            setUnitCardModel((FavoriteUnitActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Wraps a root CardView and one included item_unit_v2 layout, and forwards two variables into that
 * nested binding. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object's lock and passes only the
 * changed values on to the nested binding, then runs that binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cascade to the nested binding, so the two stay in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.favorites.FavoriteUnitActions;
import com.miterio.guests.R;
import guests.ui.data.UnitOverviewPresentationData;

public class ItemUnitHorizontalShortBindingImpl extends ItemUnitHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are two binding slots. Slot 0 is the root, which contains one include of
        // item_unit_v2 whose binding lands in slot 1. No other views need id lookups.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_unit_v2"},
            new int[] {1},
            new int[] {R.layout.item_unit_v2});
        sViewsWithIds = null;
    }

    public ItemUnitHorizontalShortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-element array that matches the slots declared
        // in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUnitHorizontalShortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the nested binding, whose changes
        // come back through onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (ReviewItemBinding) bindings[1]
            , (CardView) bindings[0]
            );
        // Registers the nested binding so that its changes are reported to this binding.
        setContainedBinding(this.image);
        // the card view is kept by the superclass
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the first pass binds everything once every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside both masks in executeBindings
                // (0xa and 0xc), so the next pass pushes both variables.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so it refreshes its own views as well as
        // receiving new values.
        image.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (image.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // variable ids are the ones passed to notifyPropertyChanged by the setters
        if (8 == variableId) {
            setItemViewModel((UnitOverviewPresentationData) variable);
        }
        else if (74 == variableId) {
            setUnit((FavoriteUnitActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable UnitOverviewPresentationData UnitModel) {
        this.mItemViewModel = UnitModel;
        synchronized(this) {
            // 0x2 is tested by mask 0xa in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 8, that setVariable dispatches on.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable FavoriteUnitActions UnitCardModel) {
        this.mUnitItem = UnitCardModel;
        synchronized(this) {
            // 0x4 is tested by mask 0xc in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding registered in the constructor.
                return onChangeUnit((ReviewItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnit(ReviewItemBinding Unit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 makes hasPendingBindings report true until the next
                        // executeBindings clears it. Returning true asks the library to schedule a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final UnitOverviewPresentationData unitModel = mItemViewModel;
        final FavoriteUnitActions unitCardModel = mUnitItem;

        // Example: after setItemViewModel alone the flags are 0x2. Then 0x2 & 0xa is nonzero and
        // 0x2 & 0xc is zero, so only setReviewModel runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.image.setReviewModel(unitModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.image.setRatingModel(unitCardModel);
        }
        // Flushes the nested binding immediately rather than waiting for its own scheduled pass.
        executeBindingsOn(image);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): unitModel
        flag 2 (0x4L): unitCardModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

/*
 * Binds a guest placeholder row that holds no variables. Its only work is to locate its views and
 * clear dirty state. The three placeholder views are found by resource id through VIEW_ID_MAP and
 * handed to the superclass, while the root LinearLayout is kept in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

public class GuestInfoBinding extends GuestPlaceholderItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        // Each placeholder id maps to a slot from 1 to 3, where mapBindings stores the view it
        // finds with that id; slot 0 holds the root.
        VIEW_ID_MAP.put(R.id.GuestAvatarPlaceholder, 1);
        VIEW_ID_MAP.put(R.id.GuestFirstNamePlaceholder, 2);
        VIEW_ID_MAP.put(R.id.GuestLastNamePlaceholder, 3);
    }

    public GuestInfoBinding(DataBindingComponent obj, View view) {
        this(obj, view, mapBindings(obj, view, 4, INCLUDES, VIEW_ID_MAP));
    }

    private GuestInfoBinding(DataBindingComponent obj, View view, Object[] objArr) {
        super(obj, view, 0, (View) objArr[1], (View) objArr[2], (View) objArr[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears bit 1, the single full-rebind bit
            // that invalidateAll sets.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}

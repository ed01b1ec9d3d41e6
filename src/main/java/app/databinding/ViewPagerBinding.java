/*
 * A concrete BookingHostBinding whose layout has a single ViewPager and no bound variables. It
 * finds that view through mapBindings, clears its binding tag and tags the root so the binding can
 * be found from the root view. The dirty-flag methods keep to the ViewDataBinding contract, but
 * executeBindings only clears the flags because there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewPagerBinding extends BookingHostBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray EMPTY_VIEW_IDS = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1.
     */
    private long dirtyFlags = -1;

    public ViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the array to one entry, the pager at bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, EMPTY_INCLUDES, EMPTY_VIEW_IDS));
    }

    private ViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 0 means no observable fields are registered, which is why onFieldChange
        // never has a case to handle.
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[0]
        );
        this.pager.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; the pass that follows only resets the flags.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binds the cancel section layout, whose only child binding is the included cancel row in slot 1.
 * It has no variables or expressions, so its own dirty flag records only that a rebind is pending.
 * Calls about pending work, invalidation, the lifecycle owner and execution each also reach the
 * included row's binding, so the section and its row rebind as one unit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miterio.guests.R;

/**
 * Binding of view_cancel_section: the trip details' cancel section, which holds the cancel row
 * (view_cancel_layout) as an include at slot 1.
 */
public class ViewCancelSectionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        // Layout index 0, the section root, includes view_cancel_layout into binding slot 1.
        // mapBindings inflates that include as a ViewCancelLayoutBinding, which is why the
        // constructor can cast bindings[1] to that type.
        includes.setIncludes(0, new String[] {"view_cancel_layout"}, new int[] {1}, new int[] {R.layout.view_cancel_layout});
    }

    public final ViewCancelLayoutBinding cancelLayout;

    private long mDirtyFlags = -1L;

    public ViewCancelSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, null));
    }

    private ViewCancelSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cancelLayout = (ViewCancelLayoutBinding) bindings[1];
        // Registering the row as a contained binding lets the parent's rebinding and lifecycle
        // handling reach it.
        setContainedBinding(this.cancelLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cancelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The section counts as pending when either its own flag is set or the included row still
        // has work.
        return cancelLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        cancelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, only the row's pending bindings run here, after this
        // flag is cleared.
        executeBindingsOn(cancelLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * A concrete binding for a layout whose single view is a TextView, kept in the labelText field
 * inherited from LabelBinding. No variable or observable is wired, so a rebind only clears the
 * dirty flag and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTextBinding extends LabelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ItemTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings with a count of 1 and no includes or extra ids yields one slot, the root view
    // itself, which the private constructor casts to TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, which is why onFieldChange can always return false.
    super(bindingComponent, root, 0
            , (TextView) bindings[0]
    );
    this.labelText.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 flags with 0x1 so hasPendingBindings reports true until the
    // scheduled executeBindings clears them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound here; only the dirty flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}

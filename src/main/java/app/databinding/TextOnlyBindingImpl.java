/*
 * Writes label into the single TextView. Bit 0x1 stands for label and 0x2 for invalidateAll;
 * executeBindings takes and clears the bits under the lock and calls TextBindingAdapters.setText
 * when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapters;

public class TextOnlyBindingImpl extends TextOnlyBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits are set at first, so hasPendingBindings reports true and the first pass writes the
   * text.
   */
  private long mDirtyFlags = -1L;

  public TextOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Overwrites any pending bits with 0x2, which still matches the 0x3 mask.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = this.label;

    if ((dirtyFlags & 0x3L) != 0) {

        TextBindingAdapters.setText(this.textView, label);
    }
  }
  /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
  private TextOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself is the TextView, hence slot 0 and a count of 1 in mapBindings.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[0]
      );
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Shows a title in a text label and a drawable in an image view for one feature item. setTitle and
 * setIcon each mark their own bit and request a rebind. executeBindings then updates only the
 * views tied to the set bits, and invalidateAll refreshes both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import adapters.ImageBindingAdapters;
import adapters.TextBindingAdapters;

public class ItemUnitFeatureBindingImpl extends ItemUnitFeatureBinding  {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both null, so views are located through their binding tags alone.
    sViewsWithIds = null;
  }

  // views
  private final ImageView icon2;

  private long mDirtyFlags = -1L;

  public ItemUnitFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setIcon(Drawable icon) {
    this.icon = icon;
    synchronized(this) {
      // Bit 0x2 feeds the 0x6 mask, so a new icon redraws the image without touching the label.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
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
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    android.graphics.drawable.Drawable icon = this.icon;
    java.lang.String title = this.title;

    // 0x5 is title or invalidateAll. Example: after setTitle alone dirtyFlags is 0x1, so the label
    // text and the image's content description update while the 0x6 branch is skipped.
    if ((dirtyFlags & 0x5L) != 0) {

        TextBindingAdapters.setText(this.label, title);
        // setContentDescription exists from API level 4, so older builds skip it.
        if (getBuildSdkInt() >= 4) {
            this.icon2.setContentDescription(title);
        }

    }
    if ((dirtyFlags & 0x6L) != 0) {

        ImageBindingAdapters.setImageDrawable(this.icon2, icon);
    }
  }
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
  private ItemUnitFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      );
    this.label.setTag(null);
    this.root.setTag(null);
    // Slot 1 is the image view, kept privately as icon2; slot 0 is the root LinearLayout and slot
    // 2 the label.
    this.icon2 = (android.widget.ImageView) bindings[1];
    this.icon2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setIcon((Drawable) variable);
        } else if (20 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

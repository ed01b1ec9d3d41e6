/*
 * Locates the root LinearLayout and three id'd views of the amenity search layout and keeps the
 * HomeGuideViewModel reference. No expression ties the model to a view here: setViewModel only
 * stores it, and executeBindings only clears mDirtyFlags. invalidateAll sets a bit and requests a
 * rebind, which clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.homeguide.HomeGuideViewModel;
import com.miterio.guests.R;

public class ViewAmenitySearchBindingImpl extends ViewAmenitySearchBinding  {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 3; slot 0 is the root, taken by the private constructor as
    // mboundView0.
    sViewsWithIds.put(R.id.SearchView, 1);
    sViewsWithIds.put(R.id.SearchResultsLabel, 2);
    sViewsWithIds.put(R.id.recyclerview, 3);
  }

  // views
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewAmenitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setViewModel(HomeGuideViewModel viewModel) {
    // Stores without setting a dirty bit or requesting a rebind, so hasPendingBindings is
    // unaffected.
    this.viewModel = viewModel;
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Resets the pending bits so hasPendingBindings reports false after a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
  private ViewAmenitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (androidx.appcompat.widget.SearchView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 79 selects the model; any other id returns false and leaves the binding unchanged.
    if (79 == variableId) {
      setViewModel((HomeGuideViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}

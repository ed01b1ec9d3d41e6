/*
 * Applies a GaldeTixState to three views by toggling visibility: the list, the whole container and
 * a message section. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the state once and
 * pushes the three booleans through ViewBindingAdapters.setVisible. Nothing inside the state is
 * observed, so views change only when setViewModel or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.galdetix.GaldeTixState;
import adapters.ViewBindingAdapters;
import com.miterio.guests.R;

public class FragmentGaldeTixBindingImpl extends FragmentGaldeTixBinding  {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the title label's id to slot 3 of the bindings array, which the private constructor
    // casts to titleText.
    sViewsWithIds.put(R.id.StayThereAgainLabel, 3);
  }

  // views
  private final LinearLayout mboundView2;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentGaldeTixBindingImpl(DataBindingComponent bindingComponent, View root) {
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
  public void setViewModel(GaldeTixState viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 56 is the same variable id that setVariable accepts for this model.
    notifyPropertyChanged(56);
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
    boolean viewModelSectionVisible = false;
    boolean viewModelMessageVisible = false;
    boolean viewModelListVisible = false;
    app.galdetix.GaldeTixState viewModel = this.viewModel;

    // 0x3 covers the model bit and the invalidateAll bit; with a null model all three views
    // receive false. Example: isLoading true and isNotLoading false makes the message section
    // visible and the list not.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            viewModelSectionVisible = viewModel.isVisible();
            viewModelMessageVisible = viewModel.isLoading();
            viewModelListVisible = viewModel.isNotLoading();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ViewBindingAdapters.setVisible(this.recyclerView, viewModelListVisible);
        ViewBindingAdapters.setVisible(this.container, viewModelSectionVisible);
        ViewBindingAdapters.setVisible(this.mboundView2, viewModelMessageVisible);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
  private FragmentGaldeTixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      );
    this.recyclerView.setTag(null);
    this.container.setTag(null);
    // Slot 2 has no public field, so it is kept privately; its visibility follows isLoading.
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setViewModel((GaldeTixState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a prompt row, a LinearLayout holding an image button and a text view, to an
 * InvitePromptItem: the item's button text goes to the text view and its enabled flag to the
 * button. The setter marks bit 0x1 and invalidateAll marks bit 0x2, and executeBindings reads and
 * applies both values whenever either bit is set.
 */
package app.databinding;

import android.view.View;

public class ImageButtonBinding extends GuestInvitePromptBinding {

	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = null;
	}
	// views
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootLayout;

	public ImageButtonBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// Three slots: 0 is the root, 1 the button and 2 the text view; there are no id-only
		// views, since sViewsWithIds is null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ImageButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.closeButton.setTag(null);
		this.promptText.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the full-refresh bit; it replaces the all-ones start value and is covered
				// by the 0x3 mask.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(@androidx.annotation.Nullable guests.ui.states.GuestListItem.InvitePromptItem ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		guests.ui.states.GuestListItem.InvitePromptItem viewModel = this.viewModel;
		java.lang.String viewModelButtonText = null;
		boolean viewModelEnabled = false;

		if ((dirtyFlags & 0x3L) != 0) {



				// With a null item the text stays null and the enabled flag false, so the button
				// is disabled until a model arrives.
				if (viewModel != null) {
					// read viewModel.buttonText
					viewModelButtonText = viewModel.getButtonText();
					// read viewModel.enabled
					viewModelEnabled = viewModel.getEnabled();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// setEnabled is called directly on the button rather than through an adapter.
			this.closeButton.setEnabled(viewModelEnabled);
			adapters.TextBindingAdapters.setText(this.promptText, viewModelButtonText);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): null
	flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

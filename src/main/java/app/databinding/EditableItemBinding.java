/*
 * Binds a GuestViewModel to a dialog row layout of nine views. The public constructor locates the
 * views through mapBindings, and the private one hands them to GuestDialogBinding and calls
 * invalidateAll. Each later setViewModel or setVariable call sets a dirty bit and asks for a
 * rebind. executeBindings copies the dirty bits under the lock, clears them, reads the view
 * model's values once and pushes text and enabled state to four views. No observable fields are
 * tracked, so changes inside the view model reach the views only when setViewModel or
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import guests.ui.states.GuestViewModel;
import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;

public class EditableItemBinding extends GuestDialogBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		// Views found by id land at indices 5 to 8 of the array mapBindings returns; indices 0 to
		// 4 hold the views located by their binding tags.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.image_close, 5);
		viewIds.put(R.id.RemoveButton, 6);
		viewIds.put(R.id.divider, 7);
		viewIds.put(R.id.EditButton, 8);
	}

	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Bit 1 means the view model was replaced and bit 2 means everything must be redrawn; starting
	 * at -1 sets every bit, so the first pass binds all views.
	 */
	private long dirtyFlags = -1L;

	/**
	 * Constructor
	 * @param dataBindingComponent	data binding component
	 * @param view					root view
	 */
	public EditableItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includes, viewIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning instead of OR-ing is enough, because executeBindings treats bit 1 and bit
			// 2 alike under mask 0x3.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(@Nullable GuestViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		// Variable id 30 is the same id that setVariable routes to this setter.
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	/**
	 * Bind the data with the view
	 */
	@Override
	protected void executeBindings() {
		String email;
		String initials;
		long dirtyFlags;
		String fullName;
		boolean hasEmail;
		boolean interactionsVisibility;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		initials = null;
		fullName = null;
		hasEmail = false;
		email = null;
		interactionsVisibility = false;
		GuestViewModel viewModel = mViewModel;
		// A null view model leaves all five values null or false, so the texts are cleared and
		// both views disabled instead of keeping old data.
		if ((dirtyFlags & 0x3L) != 0L && viewModel != null) {
			email = viewModel.getEmail();
			interactionsVisibility = viewModel.getInteractionsVisibility();
			initials = viewModel.getInitials();
			hasEmail = viewModel.hasEmail();
			fullName = viewModel.getFullName();
		}
		if ((dirtyFlags & 0x3L) != 0L) {
			ViewBindingAdapters.setEnabledState(layoutRoot, interactionsVisibility);
			TextBindingAdapters.setText(textName, initials);
			ViewBindingAdapters.setEnabledState(textEmail, hasEmail);
			TextBindingAdapters.setText(textEmail, email);
			TextBindingAdapters.setText(textPhone, fullName);
		}
	}

	private EditableItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
		// Each cast follows the index the view got from mapBindings, and the argument order must
		// match the GuestDialogBinding constructor.
		super(dataBindingComponent, view, 0, (LinearLayout) objects[8], (ConstraintLayout) objects[4], (TextView) objects[1], (TextView) objects[3], (TextView) objects[2], (AppCompatButton) objects[6], (View) objects[7], (ImageView) objects[5]);
		// Binding tags are cleared once the views are mapped; invalidateAll at the end starts the
		// first full pass.
		layoutRoot.setTag((Object)null);
		textName.setTag((Object)null);
		textEmail.setTag((Object)null);
		textPhone.setTag((Object)null);
		rootLayout = (LinearLayout) objects[0];
		rootLayout.setTag((Object)null);
		setRootTag(view);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (30 == variableId) {
            setViewModel((GuestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a popup layout of a root LinearLayout, an icon, a title, a message and two buttons to six
 * nullable variables, and forwards button taps to a ModalListener. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the same lock, then refreshes only the views whose bit, or the full-refresh bit 0x40,
 * is set. Clicks go through two ClickListener instances that call back into onClick with ids 1 and
 * 2, and onClick reads the popup model at tap time.
 */
package app.databinding;

import android.view.View;

public class ActionButtonsBinding extends PopupViewBinding implements callback.ClickListener.ClickHandler {

	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = null;
	}
	// views
	@androidx.annotation.NonNull
	private final android.widget.ImageView icon;
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootLayout;
	// listeners
	private final android.view.View.OnClickListener firstClickListener;
	private final android.view.View.OnClickListener secondClickListener;

	public ActionButtonsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// mapBindings fills an array of six slots, indices 0 to 5, which the private constructor
		// casts into the root, the icon, two text views and two buttons; no view is looked up by
		// id because sViewsWithIds is null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 passed up means this binding observes no fields, which matches onFieldChange
		// returning false.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatButton) bindings[5]
			, (androidx.appcompat.widget.AppCompatButton) bindings[4]
			);
		this.titleView.setTag(null);
		this.messageView.setTag(null);
		this.primaryButton.setTag(null);
		this.secondaryButton.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.icon = (android.widget.ImageView) bindings[1];
		this.icon.setTag(null);
		setRootTag(root);
		// listeners
		firstClickListener = new callback.ClickListener(this, 1);
		secondClickListener = new callback.ClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning 0x40 instead of OR-ing replaces the all-ones start value; every bind
				// block's mask includes 0x40, so this one bit refreshes all views.
				mDirtyFlags = 0x40L;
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
	public void setPopupModel(@androidx.annotation.Nullable app.ui.modal.ModalListener PopupModel) {
		this.popupModel = PopupModel;
		synchronized(this) {
			// No bind block tests 0x1, so a new popup model changes no view; onClick picks it up
			// on the next tap.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}
	@Override
	public void setBadgeCount(@androidx.annotation.Nullable java.lang.Integer BadgeCount) {
		this.badgeCount = BadgeCount;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(25);
		super.requestRebind();
	}
	@Override
	public void setMessageText(@androidx.annotation.Nullable java.lang.String MessageText) {
		this.messageText = MessageText;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}
	@Override
	public void setPrimaryLabel(@androidx.annotation.Nullable java.lang.String PrimaryLabel) {
		this.primaryLabel = PrimaryLabel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}
	@Override
	public void setSecondaryLabel(@androidx.annotation.Nullable java.lang.String SecondaryLabel) {
		this.secondaryLabel = SecondaryLabel;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}
	@Override
	public void setTitleText(@androidx.annotation.Nullable java.lang.String TitleText) {
		this.titleText = TitleText;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(71);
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
			// Snapshot and clear under the lock so a setter that runs after this point sets its
			// bit again and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Integer badgeCount = this.badgeCount;
		java.lang.String messageText = this.messageText;
		java.lang.String secondaryLabel = this.secondaryLabel;
		java.lang.String primaryLabel = this.primaryLabel;
		java.lang.String titleText = this.titleText;
		int badgeCountBoxedInt = 0;
		boolean secondaryLabelNotNull = false;
		boolean primaryLabelNotNull = false;

		// 0x42 is badgeCount or full refresh; safeUnbox turns a null count into 0, so with no
		// badge set setImageRes receives 0.
		if ((dirtyFlags & 0x42L) != 0) {

			badgeCountBoxedInt = androidx.databinding.ViewDataBinding.safeUnbox(badgeCount);
		}
		// Example: setSecondaryLabel(null) sets 0x8, so 0x48 matches and secondaryLabelNotNull
		// stays false, which the later 0x48 block passes to setEnabledState for the secondary
		// button.
		if ((dirtyFlags & 0x48L) != 0) {

				// read secondaryLabel != null
				secondaryLabelNotNull = (secondaryLabel) != (null);
		}
		if ((dirtyFlags & 0x50L) != 0) {

				// read primaryLabel != null
				primaryLabelNotNull = (primaryLabel) != (null);
		}
		if ((dirtyFlags & 0x60L) != 0) {

			// The titleView shows titleText, and the messageView below shows messageText.
			adapters.ViewBindingAdapters.setTextOrGone(this.titleView, titleText);
		}
		if ((dirtyFlags & 0x44L) != 0) {

			adapters.TextBindingAdapters.setText(this.messageView, messageText);
		}
		if ((dirtyFlags & 0x50L) != 0) {

			adapters.ViewBindingAdapters.setEnabledState(this.primaryButton, primaryLabelNotNull);
			adapters.TextBindingAdapters.setText(this.primaryButton, primaryLabel);
		}
		if ((dirtyFlags & 0x40L) != 0) {

			// The primary button gets the id-2 listener and the secondary button the id-1
			// listener, so primary taps call onPrimaryClick and secondary taps call onDismiss.
			this.primaryButton.setOnClickListener(this.secondClickListener);
			this.secondaryButton.setOnClickListener(this.firstClickListener);
		}
		if ((dirtyFlags & 0x48L) != 0) {

			adapters.ViewBindingAdapters.setEnabledState(this.secondaryButton, secondaryLabelNotNull);
			adapters.TextBindingAdapters.setText(this.secondaryButton, secondaryLabel);
		}
		if ((dirtyFlags & 0x42L) != 0) {

			app.support.ViewBindingAdaptersKt.setImageRes(this.icon, badgeCountBoxedInt);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		// Both cases skip the call when no popup model is set, so taps before setPopupModel, or
		// after it is set to null, do nothing.
		switch(sourceId) {
			case 1: {
				// popupModel
				app.ui.modal.ModalListener popupModel = this.popupModel;
				// popupModel != null
				boolean popupModelJavaLangObjectNull = false;



				popupModelJavaLangObjectNull = (popupModel) != (null);
				if (popupModelJavaLangObjectNull) {



					popupModel.onDismiss();
				}
				break;
			}
			case 2: {
				// popupModel
				app.ui.modal.ModalListener popupModel = this.popupModel;
				// popupModel != null
				boolean popupModelJavaLangObjectNull = false;



				popupModelJavaLangObjectNull = (popupModel) != (null);
				if (popupModelJavaLangObjectNull) {



					popupModel.onPrimaryClick();
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): popupModel
		flag 1 (0x2L): badgeCount
		flag 2 (0x4L): messageText
		flag 3 (0x8L): secondaryLabel
		flag 4 (0x10L): primaryLabel
		flag 5 (0x20L): titleText
		flag 6 (0x40L): null
	flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

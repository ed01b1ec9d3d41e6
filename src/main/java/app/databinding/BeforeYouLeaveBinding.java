/*
 * Binds a required-actions screen to one ReservationRequiredActionsScreen view model, filling
 * text, colour filters, text colours and setEnabledState inputs of many of its views from the
 * model's instruction and its pay-balance, register-vehicle and rental-agreement items.
 * setViewModel marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings snapshots the bits,
 * reads every value from the model when either bit is set, and then applies them all in one block.
 * The back button's minimum touch target is set only on a full refresh, since it comes from a
 * dimension resource rather than the model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public class BeforeYouLeaveBinding extends RequiredActionsBinding {

	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// sViewsWithIds gives id-only views fixed slots 17 to 24 in the mapBindings array, after
		// slots 0 to 16 that hold bound views; the 25 passed to mapBindings is the total slot
		// count, indices 0 to 24.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.miterio.guests.R.id.ImagePageWave, 17);
		sViewsWithIds.put(com.miterio.guests.R.id.ScrollView, 18);
		sViewsWithIds.put(com.miterio.guests.R.id.before_you_leave, 19);
		sViewsWithIds.put(com.miterio.guests.R.id.title_content, 20);
		sViewsWithIds.put(com.miterio.guests.R.id.container_pay_balance, 21);
		sViewsWithIds.put(com.miterio.guests.R.id.divider1, 22);
		sViewsWithIds.put(com.miterio.guests.R.id.container_sign_agreement, 23);
		sViewsWithIds.put(com.miterio.guests.R.id.divider3, 24);
	}
	// views
	@androidx.annotation.NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@androidx.annotation.NonNull
	private final FrameLayout payBalanceContainer;
	@androidx.annotation.NonNull
	private final FrameLayout signAgreementContainer;

	public BeforeYouLeaveBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
	}
	private BeforeYouLeaveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes views in its own parameter order, not slot order, so adding a view
		// means updating this index list and the sViewsWithIds table together; the 0 means no
		// observed fields, so onFieldChange returns false.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.FrameLayout) bindings[6]
			, (android.widget.ImageView) bindings[17]
			, (androidx.core.widget.NestedScrollView) bindings[18]
			, (android.widget.ImageView) bindings[19]
			, (android.widget.LinearLayout) bindings[21]
			, (android.widget.LinearLayout) bindings[12]
			, (android.widget.LinearLayout) bindings[23]
			, (android.view.View) bindings[22]
			, (android.view.View) bindings[11]
			, (android.view.View) bindings[24]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[20]
			);
		// Only views that the bind step writes are untagged here; views from slots 17 to 24 go to
		// the superclass without a setTag call.
		this.backButton.setTag(null);
		this.contentFrame.setTag(null);
		this.actionsLayoutTwo.setTag(null);
		this.dividerTwo.setTag(null);
		this.iconThree.setTag(null);
		this.iconFour.setTag(null);
		this.iconFive.setTag(null);
		this.iconSix.setTag(null);
		this.iconSeven.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.bodyText.setTag(null);
		this.buttonText.setTag(null);
		this.actionText.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.payBalanceContainer = (android.widget.FrameLayout) bindings[10];
		this.payBalanceContainer.setTag(null);
		this.signAgreementContainer = (android.widget.FrameLayout) bindings[16];
		this.signAgreementContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets only the full-refresh bit 0x2, replacing the all-ones start value; both
				// bind masks, 0x3 and 0x2, contain it.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reports true from construction until the first executeBindings clears the bits, and
		// again after any setter or invalidateAll.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(@androidx.annotation.Nullable guests.viewmodels.ReservationRequiredActionsScreen ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// The 0x1 bit alone still rebuilds every model-driven view, because all of them share
			// the single 0x3 block.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(56);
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
		guests.viewmodels.ReservationRequiredActionsScreen viewModel = this.viewModel;
		boolean viewModelPayBalance2Visible = false;
		java.lang.CharSequence viewModelInstruction = null;
		guests.viewmodels.RequiredActionItem.PayBalance viewModelPayBalance2 = null;
		guests.viewmodels.RequiredActionItem.RentalAgreement viewModelRentalAgreement = null;
		boolean viewModelRentalAgreementHidden = false;
		int viewModelPayBalance2Color = 0;
		int viewModelRegisterVehicleColor = 0;
		boolean viewModelRegisterVehicleHidden = false;
		guests.viewmodels.RequiredActionItem.RegisterVehicle viewModelRegisterVehicle = null;
		boolean viewModelPayBalance2Hidden = false;
		boolean viewModelRentalAgreementVisible = false;
		int viewModelRentalAgreementColor = 0;
		java.lang.String viewModelPayBalance2Amount = null;
		boolean viewModelRegisterVehicleVisible = false;
		boolean viewModelRegisterVehicleSection = false;

		// 0x3 matches a new view model or a full refresh; with a null view model every local keeps
		// its default, so the views get false, colour resource 0 and null text.
		if ((dirtyFlags & 0x3L) != 0) {



				if (viewModel != null) {
					// read viewModel.payBalance2
					viewModelPayBalance2 = viewModel.getPayBalance();
					// read viewModel.instruction
					viewModelInstruction = viewModel.getInstruction();
					// read viewModel.registerVehicle
					viewModelRegisterVehicle = viewModel.getRegisterVehicle();
					// read viewModel.rentalAgreement
					viewModelRentalAgreement = viewModel.getRentalAgreement();
				}


				// Each item is null-checked on its own; for example, a model whose getPayBalance
				// returns null still fills the vehicle and agreement values, while contentFrame
				// and bodyText get false and iconFive and subtitleText get colour resource 0.
				if (viewModelPayBalance2 != null) {
					// read viewModel.payBalance2.hidden
					viewModelPayBalance2Hidden = viewModelPayBalance2.isCompletedActionHidden();
					// read viewModel.payBalance2.amount
					viewModelPayBalance2Amount = viewModelPayBalance2.getAmount();
					// read viewModel.payBalance2.color
					viewModelPayBalance2Color = viewModelPayBalance2.getColor();
					// read viewModel.payBalance2.visible
					viewModelPayBalance2Visible = viewModelPayBalance2.isCompletedActionVisible();
				}


				if (viewModelRegisterVehicle != null) {
					// read viewModel.registerVehicle.hidden
					viewModelRegisterVehicleHidden = viewModelRegisterVehicle.isCompletedActionHidden();
					// read viewModel.registerVehicle.color
					viewModelRegisterVehicleColor = viewModelRegisterVehicle.getColor();
					// read viewModel.registerVehicle.section
					viewModelRegisterVehicleSection = viewModelRegisterVehicle.getSectionVisibility();
					// read viewModel.registerVehicle.visible
					viewModelRegisterVehicleVisible = viewModelRegisterVehicle.isCompletedActionVisible();
				}


				if (viewModelRentalAgreement != null) {
					// read viewModel.rentalAgreement.hidden
					viewModelRentalAgreementHidden = viewModelRentalAgreement.isCompletedActionHidden();
					// read viewModel.rentalAgreement.color
					viewModelRentalAgreementColor = viewModelRentalAgreement.getColor();
					// read viewModel.rentalAgreement.visible
					viewModelRentalAgreementVisible = viewModelRentalAgreement.isCompletedActionVisible();
				}
		}
		if ((dirtyFlags & 0x2L) != 0) {

			// Runs only on the 0x2 full refresh; setViewModel does not reach it, so the touch
			// target is set once per invalidation, not per model change.
			adapters.ViewBindingAdapters.setMinTouchTarget(this.backButton, this.backButton.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Values go to views as the superclass field names stand: for example the
			// register-vehicle section flag drives both actionsLayoutTwo and dividerTwo, and the
			// rental-agreement visible flag drives payBalanceContainer.
			adapters.ViewBindingAdapters.setEnabledState(this.contentFrame, viewModelPayBalance2Visible);
			adapters.ViewBindingAdapters.setEnabledState(this.actionsLayoutTwo, viewModelRegisterVehicleSection);
			adapters.ViewBindingAdapters.setEnabledState(this.dividerTwo, viewModelRegisterVehicleSection);
			adapters.ViewBindingAdapters.setEnabledState(this.iconThree, viewModelRentalAgreementHidden);
			adapters.ViewBindingAdapters.setEnabledState(this.iconFour, viewModelRegisterVehicleHidden);
			guests.ui.colors.ViewColorKt.setColorFilterRes(this.iconFive, viewModelPayBalance2Color);
			guests.ui.colors.ViewColorKt.setColorFilterRes(this.iconSix, viewModelRegisterVehicleColor);
			guests.ui.colors.ViewColorKt.setColorFilterRes(this.iconSeven, viewModelRentalAgreementColor);
			// The instruction is passed on as a CharSequence rather than a String.
			adapters.TextBindingAdapters.setText(this.titleText, viewModelInstruction);
			guests.ui.colors.ViewColorKt.setTextColorRes(this.subtitleText, viewModelPayBalance2Color);
			adapters.ViewBindingAdapters.setEnabledState(this.bodyText, viewModelPayBalance2Hidden);
			adapters.TextBindingAdapters.setText(this.bodyText, viewModelPayBalance2Amount);
			guests.ui.colors.ViewColorKt.setTextColorRes(this.buttonText, viewModelRegisterVehicleColor);
			guests.ui.colors.ViewColorKt.setTextColorRes(this.actionText, viewModelRentalAgreementColor);
			adapters.ViewBindingAdapters.setEnabledState(this.payBalanceContainer, viewModelRentalAgreementVisible);
			adapters.ViewBindingAdapters.setEnabledState(this.signAgreementContainer, viewModelRegisterVehicleVisible);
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

/*
 * Binds a ReviewViewModel to the rate-stay screen. setViewModel sets bit 2 and requests a rebind.
 * executeBindings re-reads the view model's canSubmit LiveData, registers it at observer slot 0
 * and enables the submit button from its value, so later changes to that LiveData arrive through
 * onFieldChange and set bit 1. Two ClickListeners made in the constructor send ids 1 and 2 to
 * onClick, which calls requestRefresh or submitReview on whatever view model is held at that
 * moment.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.modal.ModalViewModel;
import app.review.ReviewViewModel;
import com.miterio.guests.R;
import adapters.ViewBindingAdapters;
import callback.ClickListener;

public class RateStayBinding extends TripReviewBinding implements ClickListener.ClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		// Views found by id take indices 3 to 8; indices 0 to 2 are the tagged root, the avatar
		// image and the submit button.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.ImagePageWave, 3);
		viewIds.put(R.id.ScrollView, 4);
		viewIds.put(R.id.ImageRateStay, 5);
		viewIds.put(R.id.TitleRateStay, 6);
		viewIds.put(R.id.LabelRateStay, 7);
		viewIds.put(R.id.RatingBar, 8);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final View.OnClickListener firstClickListener;
	@NonNull
	private final View.OnClickListener secondClickListener;
	/**
	 * Bit 1 marks a canSubmit change, bit 2 a new view model and bit 4 a full redraw; -1 sets them
	 * all for the first pass.
	 */
	private long dirtyFlags = -1L;

	/**
	 * Constructor
	 * @param dataBindingComponent	data binding component
	 * @param view					root view
	 */
	public RateStayBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includes, viewIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0:
				return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	private boolean onChangeEnabled(MutableLiveData<Boolean> object, int fieldId) {
		// Only a change reported with field id 0 sets the dirty bit; returning true asks the
		// caller to schedule a rebind.
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		return true;
	}

	@Override
	public void setViewModel(@Nullable ReviewViewModel viewModel) {
		mViewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(79);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ReviewViewModel reviewViewModel = mViewModel;
		boolean b = false;
		// Any dirty bit passes mask 0x7, so either a new view model or a new canSubmit value
		// re-reads the LiveData, and registering it again keeps slot 0 watching the LiveData the
		// current view model returns.
		if ((dirtyFlags & 0x7L) != 0L) {
			LiveData<Boolean> enabled = null;
			if (reviewViewModel != null) {
				enabled = reviewViewModel.getCanSubmit();
			}
			updateLiveDataRegistration(0, enabled);
			if (enabled != null) {
				// safeUnbox turns a null value into false, so the button stays disabled until
				// canSubmit holds true.
				b = safeUnbox(enabled.getValue());
			}
		}
		// The listeners and the minimum touch target never change, so they are applied only on a
		// full redraw, which the constructor triggers.
		if ((dirtyFlags & 0x4L) != 0L) {
			imageAvatar.setOnClickListener(firstClickListener);
			Resources resources = imageAvatar.getResources();
			ViewBindingAdapters.setMinTouchTarget(imageAvatar, resources.getDimension(R.dimen.min_touch_target));
			buttonSubmit.setOnClickListener(secondClickListener);
		}
		if ((dirtyFlags & 0x7L) != 0L) {
			buttonSubmit.setEnabled(b);
		}
	}

	@Override
	public final void onClick(int id, View view) {
		// Id 2 comes from the submit button's listener and id 1 from the avatar image's; a null
		// view model makes either click do nothing, and other ids are ignored.
		switch (id) {
			case 2:
				ReviewViewModel viewModel = mViewModel;
				if (viewModel == null) {
					break;
				}
				viewModel.submitReview();
				break;
			case 1:
				// The same view model object is used here through its ModalViewModel type to reach
				// requestRefresh.
				ModalViewModel viewModel2 = mViewModel;
				if (viewModel2 == null) {
					break;
				}
				viewModel2.requestRefresh();
				break;
		}
	}

	private RateStayBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
		// localFieldCount 1 reserves the single observer slot that executeBindings uses for
		// canSubmit.
		super(dataBindingComponent, view, 1, (ImageView) objects[1], (ImageView) objects[3], (ImageView) objects[5], (TextView) objects[7], (AppCompatButton) objects[2], (RatingBar) objects[8], (NestedScrollView) objects[4], (TextView) objects[6]);
		imageAvatar.setTag((Object)null);
		buttonSubmit.setTag((Object)null);
		rootLayout = (ConstraintLayout) objects[0];
		rootLayout.setTag((Object)null);
		setRootTag(view);
		firstClickListener = new ClickListener(this, 1);
		secondClickListener = new ClickListener(this, 2);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

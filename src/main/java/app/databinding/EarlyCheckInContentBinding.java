/*
 * Binds the early check-in screen's close image and confirm button to a
 * TripReservationHolderViewModel, forwarding clicks rather than displaying model data. The
 * constructor maps eight views, hands them to EarlyCheckInBinding, creates two click listeners and
 * calls invalidateAll. The first executeBindings then attaches the listeners and enlarges the
 * close image's touch area. onClick reads mViewModel at click time, so setViewModel only flags bit
 * 0 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapters;
import app.modal.ModalViewModel;
import callback.ClickListener;
import com.miterio.guests.R;
import app.reservations.args.TripReservationHolderViewModel;

public class EarlyCheckInContentBinding extends EarlyCheckInBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag, each mapped to its slot in the array: wave image 3,
     * scroll view 4, check-in image 5, title 6, label 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ImagePageWave, 3);
        sViewsWithIds.put(R.id.ScrollView, 4);
        sViewsWithIds.put(R.id.ImageEarlyCheckIn, 5);
        sViewsWithIds.put(R.id.TitleEarlyCheckIn, 6);
        sViewsWithIds.put(R.id.LabelEarlyCheckIn, 7);
    }
    private final ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public EarlyCheckInContentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the close image, 2 the confirm button, and 3 to 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EarlyCheckInContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[6]
            );
        // Only the tag-located button, close image and root have their tags cleared.
        this.buttonConfirm.setTag(null);
        this.imageClose.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // executeBindings gives id 1 to the close image and id 2 to the confirm button; onClick
        // switches on these ids.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, so the next pass reattaches the listeners and reapplies the
                // touch target.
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
    public void setViewModel(TripReservationHolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0; the bit only keeps hasPendingBindings true until
            // the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        // 79 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(79);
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
            // Copy and clear under the lock, so bits that a concurrent setter sets during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonConfirm.setOnClickListener(mCallback2);
            this.imageClose.setOnClickListener(mCallback1);
            View view = this.imageClose;
            // The minimum touch size is the min_touch_target dimension, read in pixels through
            // getDimension, and it is applied in the same pass that attaches the listeners.
            ViewBindingAdapters.setMinTouchTarget(view, view.getResources().getDimension(R.dimen.min_touch_target));
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ModalViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Close (id 1) calls requestRefresh and confirm (id 2) calls reset; either click
                // does nothing while no model is set.
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestRefresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TripReservationHolderViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.reset();
                }
                break;
            }
        }
    }
    // bit 0: viewModel changed, bit 1: listeners not yet bound
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without changing anything.
        if (79 == variableId) {
            setViewModel((TripReservationHolderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

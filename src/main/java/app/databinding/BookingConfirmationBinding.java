/*
 * Binds a checkout confirmation screen's views to a header view model and sends two clicks back to
 * that model. The constructor maps the inflated layout into an eight-slot array and keeps slots 1
 * and 2 as the clickable icon and button. It then calls invalidateAll, which sets the 0x4 bit, so
 * the first executeBindings pass wires both click listeners. Setting the header model raises 0x2
 * and schedules a rebind, but executeBindings checks only 0x4. A click reaches onClick with id 1
 * or 2 and reads the model at that moment, so a model set after the listeners were attached is
 * still used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import adapters.ViewBindingAdapters;
import app.modal.ModalViewModel;
import checkout.CheckoutFlowViewModel;
import checkout.ConfirmationViewModel;

import com.miterio.guests.R;

public class BookingConfirmationBinding extends CheckoutSuccessBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the views that have no binding expression fixed slots 3 to 7 in the array that
     * mapBindings builds. The layout's bound views fill the remaining slots 0 to 2.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ImagePageWave, 3);
        viewsWithIds.put(R.id.BookingSuccessImage, 4);
        viewsWithIds.put(R.id.BookingConfirmedTitle, 5);
        viewsWithIds.put(R.id.BookingConfirmedMessage, 6);
        viewsWithIds.put(R.id.BookingConfirmationCode, 7);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4, the full-rebind
     * bit.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    private final View.OnClickListener clickListener2;


    public BookingConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        includes, viewsWithIds));
    }


    private BookingConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (AppCompatButton) bindings[2]
        );
        // Clears the tags on the mapped views and on the root layout. setRootTag then lets the
        // binding be found from its root view.
        secondaryIconView.setTag(null);
        actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Both listeners forward to onClick with their id: 1 for the secondary icon and 2 for the
        // action button, as attached in executeBindings.
        clickListener = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);

        // Raises 0x4, the only case in which executeBindings attaches the listeners, so the first
        // pass wires them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // raised on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, because 0x4 is the only bit executeBindings checks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItemModel(CheckoutFlowViewModel ItemModel) {
        this.mItemModel = ItemModel;

    }

    @Override
    public void setHeaderModel(ConfirmationViewModel HeaderModel) {
        this.mViewModel = HeaderModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 79 is the id that setVariable routes to this setter, so observers of that variable id
        // learn of the new model.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackOtherEvent2, android.view.View _internalCallbackNonNull0) {
        switch (_internalCallbackOtherEvent2) {
            // Icon click: calls requestRefresh on the current model through its ModalViewModel
            // type. With no model set, the click does nothing.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ModalViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestRefresh();
                }
                break;
            }
            // Action button click: calls fireConfirmation on the current model and is skipped when
            // no model is set.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ConfirmationViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireConfirmation();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit raised while the views are
        // being updated survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener and the minimum touch target are applied only on a full rebind. Setting the
        // header model alone (0x2) changes no view here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.secondaryIconView.setOnClickListener(clickListener);
            // getDimension converts the min_touch_target resource to pixels before it is passed
            // on.
            ViewBindingAdapters.setMinTouchTarget(this.secondaryIconView, this.secondaryIconView.getResources().getDimension(R.dimen.min_touch_target));

            this.actionButton.setOnClickListener(clickListener2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 79 is accepted. Any other id returns false and leaves the binding unchanged.
        if (79 == variableId) {
            setHeaderModel((ConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds an identity-verification screen to an IdvViewModel: the toolbar title is built from the
 * reservation's home name and state, and two click listeners forward taps to the view model. No
 * LiveData is observed and onFieldChange ignores every change, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) mark the binding dirty. executeBindings clears the bits under the lock,
 * recomputes the title when either bit is set, and attaches the listeners only after
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import com.miterio.model.trip.Home;
import com.miterio.model.trip.TripReservation;

import callback.ClickListener;
import app.idv.IdvViewModel;
import app.modal.ModalViewModel;

public class VerifyIdentityBinding extends FragmentIdentityVerificationBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of the security image, title and label to slots 3–5 so the superclass receives
     * them without binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ImageSecurity, 3);
        sViewsWithIds.put(R.id.TitleVerifyIdentity, 4);
        sViewsWithIds.put(R.id.LabelVerifyIdentity, 5);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    // callback impls
    @Nullable
    private final View.OnClickListener mClickHandler1;
    @Nullable
    private final View.OnClickListener mClickHandler2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 6 slots (0–5) from the root view tree.
     */
    public VerifyIdentityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VerifyIdentityBinding(DataBindingComponent bindingComponent, View root
            , @NonNull Object[] bindings) {
        // The 0 means no LiveData slots, which is consistent with onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        // Clears the binding tags of the bound views now that they are in the array, then stores
        // this binding on the root.
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mClickHandler1 = new ClickListener(this, 1);
        mClickHandler2 = new ClickListener(this, 2);
        // Sets 0x2, so the first pass builds the title and attaches both listeners created above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the all-ones initial value; both the title and the
                // listener checks include this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no observed fields, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 makes the next pass rebuild the toolbar title; 79 is the variable id that
     * setVariable routes here.
     */
    @Override
    public void setViewModel(@Nullable IdvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Id 1 comes from a toolbar tap and calls requestRefresh; id 2 comes from contentLayout and
     * calls requestIdvUrl. mViewModel is copied to a local so the null check and the call see the
     * same object.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ModalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestRefresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                IdvViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestIdvUrl();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        IdvViewModel viewModel = mViewModel;
        // 0x3 is set by either a new view model or a full invalidate.
        long titleFlags = 0x3L & dirtyFlags;
        // unit.name + ", " + unit.state
        java.lang.String toolbarTitle = null;

        if (titleFlags != 0) {
            // read viewModel.requireReservation()
            TripReservation reservation = null;
            if (viewModel != null) {
                // requireReservation is called on every pass that has either bit set.
                reservation = viewModel.requireReservation();
            }
            // read reservation.unit
            Home unit = null;
            if (reservation != null) {
                unit = reservation.getUnit();
            }
            java.lang.String unitState = null;
            if (unit != null) {
                unitState = unit.getState();
                toolbarTitle = unit.getName();
            }
            // Example: a home named "Loft" in state "CA" gives the title "Loft, CA".
            toolbarTitle = toolbarTitle + ", " + unitState;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only after invalidateAll (bit 0x2), not on view-model
            // changes.
            this.contentLayout.setOnClickListener(mClickHandler2);
            this.toolbar.setOnClickListener(mClickHandler1);
        }
        if (titleFlags != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 79 is accepted; any other id returns false.
        if (79 == variableId) {
            setViewModel((IdvViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the payment-received layout: the public constructor lets mapBindings() collect five views,
 * hands the image, two text views and the progress bar to the base class, and keeps the root
 * itself. No variable or observable is wired in, so the only state is one dirty flag that
 * invalidateAll() raises and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

/**
 * A static layout: every child is in sViewsWithIds and no variable is bound, so executeBindings() only clears
 * the flags.
 */
public class TripPaymentReceivedBinding extends LoadingImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions carry no tag, so they are found by id; each number is
        // the view's slot in the array that mapBindings() fills, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImagePaymentReceived, 1);
        sViewsWithIds.put(R.id.TitlePaymentReceived, 2);
        sViewsWithIds.put(R.id.LabelPaymentReceived, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public TripPaymentReceivedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root at slot 0 and the four id-mapped views at slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TripPaymentReceivedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable slots, which is why onFieldChange()
        // has nothing to handle.
        super(bindingComponent, root, 0

                , (ImageView) bindings[1]

                , (TextView) bindings[3]

                , (TextView) bindings[2]

                , (ProgressBar) bindings[4]

        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout tag that was used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Sets 0x1 so hasPendingBindings() reports pending work until executeBindings() has run once.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, even though nothing is stored and no flag changes.
        return variableSet;
    }
}

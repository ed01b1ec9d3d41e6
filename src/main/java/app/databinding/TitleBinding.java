/*
 * Binds a single String title into a header TextView through TextBindingAdapters.setText. setTitle
 * sets bit 1 and requests a rebind, and invalidateAll sets bit 2; executeBindings applies the
 * title when either bit is set. Nothing is observed, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;

public class TitleBinding extends ItemCategorisedAmenityHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * The initial -1 keeps hasPendingBindings true until the constructor narrows it to bit 2.
     */
    private long mDirtyFlags = -1;

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, and slot 0 is the header text view itself, which is also
        // the root.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because the mask 3 in executeBindings includes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // Mask 3 covers both bits, so a full invalidation and a new title take the same path. A
        // null title is passed through as null.
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapters.setText(this.headerText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the id that setTitle notifies.
        if (10 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

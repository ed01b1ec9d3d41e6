/*
 * Binds a three-view row (a container, an icon and a text label) to two plain variables, an icon
 * resource id and a message. Each setter ORs a flag into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * inputs changed. No LiveData is observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.support.ViewBindingAdaptersKt;

public class LabelIconBinding extends ViewToastMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.ImageView icon;
    private final android.widget.TextView label;

    public LabelIconBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The layout yields 3 slots: 0 container, 1 icon, 2 label. All are found by binding tag,
        // since no views are mapped by id or included.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private LabelIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(view);
        // Invalidate all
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
        synchronized (this) {
            // Flag 2 (0x4) is in both masks used by executeBindings, so a full invalidation
            // applies the message and the icon together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setIconResId(@androidx.annotation.Nullable Integer IconResId) {
        // The icon setter uses flag 0x1 and the message setter uses 0x2. Each also announces the
        // change with its property id.
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setMessage(@androidx.annotation.Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconResId = mIconResId;
        int androidxDatabindingViewDataBindingSafeUnboxIconResId = 0;
        java.lang.String message = mMessage;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps a null id to 0, which is what setImageRes receives when no icon was
            // set.
            androidxDatabindingViewDataBindingSafeUnboxIconResId = ViewDataBinding.safeUnbox(iconResId);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The message is the label text and, on SDK level 4 or higher, also the icon's content
            // description.
            if (getBuildSdkInt() >= 4) {

                this.icon.setContentDescription(message);
            }
            adapters.TextBindingAdapters.setText(this.label, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdaptersKt.setImageRes(this.icon, androidxDatabindingViewDataBindingSafeUnboxIconResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconResId
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binds a gallery dialog layout (title text, toolbar and image grid) to a WebLinkViewModel; a
 * single click listener on the toolbar is its only bound behavior. The constructor maps four views
 * into UnitImageGalleryDialogBinding, creates the listener and invalidates, and the first
 * executeBindings attaches the listener. onClick reads galleryModel when clicked and calls
 * requestRefresh, so setting a model only flags bit 0 and requests a rebind. mDirtyFlags is read
 * and written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.modal.ModalViewModel;
import app.booking.details.WebLinkViewModel;
import callback.ClickListener;
import com.miterio.guests.R;

public class UnitTitleBinding extends UnitImageGalleryDialogBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id, each mapped to its slot: title 2, image grid 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Title, 2);
        sViewsWithIds.put(R.id.UnitImageGrid, 3);
    }
    private final LinearLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public UnitTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the toolbar, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UnitTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Only the tag-located toolbar and root have their tags cleared.
        this.toolbar.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Overwrites the all-ones initial flags with bit 1 alone, so the first pass attaches the
        // toolbar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setGalleryModel(WebLinkViewModel GalleryModel) {
        this.galleryModel = GalleryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 79 is the same id that setVariable accepts.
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
        // Copy and clear under the lock, so bits that a concurrent setter sets during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 alone does no view work, because the listener reads galleryModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setOnClickListener(mCallback);
        }
    }

    /**
     * There is one listener, so sourceId is not checked; with no model set, the click does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ModalViewModel galleryModel = this.galleryModel;
        boolean galleryModelJavaLangObjectNull = false;
        galleryModelJavaLangObjectNull = (galleryModel) != (null);
        if (galleryModelJavaLangObjectNull) {
            galleryModel.requestRefresh();
        }
    }
    // bit 0: galleryModel changed, bit 1: listeners not yet bound
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (79 == variableId) {
            setGalleryModel((WebLinkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the amenities layout: it maps six views by index, puts a click handler on the icon, and
 * sends icon clicks to fireOnClose on the stored view model. Setting the view model or calling
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits under the lock. Only the full-invalidate bit 0x2 changes any view, so a new
 * view model redraws nothing and is read only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.miterio.guests.R;
import app.modal.ModalViewModel;
import adapters.ViewBindingAdapters;
import app.booking.details.BookingUnitDetailsViewModel;

public class AmenitiesBinding extends ViewAllAmenitiesBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These layout ids map to indices 2 to 5 of the array from mapBindings; index 0 is the
        // root and index 1 is the icon, and both of those are found by their tags instead.
        viewsWithIds.put(R.id.PageTitle, 2);
        viewsWithIds.put(R.id.FeaturedAmenitiesLabel, 3);
        viewsWithIds.put(R.id.FeaturedAmenities, 4);
        viewsWithIds.put(R.id.CategorisedAmenities, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    public AmenitiesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone is enough because it
            // is the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable BookingUnitDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings return true, but executeBindings ignores it because
            // the view model is used only inside onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // The field is read at click time, so a view model set after binding still gets clicks;
        // with none set, the click does nothing.
        ModalViewModel viewModelObj = viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModelObj) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelObj.fireOnClose();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized block means a setter that runs during
            // binding sets fresh bits for a later pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.amenityIcon.setOnClickListener(this.clickListener);
                {
                    final float viewResourcesViewRminTouchTargetJavaLangfloat = amenityIcon.getResources().getDimension(R.dimen.min_touch_target);
                    ViewBindingAdapters.setMinTouchTarget(amenityIcon, viewResourcesViewRminTouchTargetJavaLangfloat);
                }
        }
    }

    private AmenitiesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.amenityIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the value onClick receives; the listener exists before invalidateAll, so
        // the first pass can attach it to the icon.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((BookingUnitDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

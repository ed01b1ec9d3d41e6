/*
 * Binds one amenity row: the amenity supplies a name and an optional description, a count selects
 * the icon, and a listener receives clicks. Setters mark a bit in mDirtyFlags and request a
 * rebind, and executeBindings applies only the blocks whose bits are set. Whether a description is
 * present decides the row's click handling and the visibility of the label, divider and inner
 * container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import adapters.DimensionBindingAdapter;
import adapters.TextBindingAdapters;
import callback.ClickListener;
import app.homeguide.AmenitySelectionListener;
import app.support.ViewBindingAdaptersKt;
import adapters.ViewBindingAdapters;

import com.miterio.guests.R;

/**
 * Handles a single click source, whose listener is attached to the row container in
 * executeBindings.
 */
public class AmenityItemBinding3 extends ItemAmenitySearchBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // SectionTitle has no binding expression and is mapped to slot 7 of the 8 slots that
        // mapBindings fills.
        VIEW_IDS.put(R.id.SectionTitle, 7);
    }
    // views
    private final android.widget.ImageView iconView;
    private final android.view.View dividerView;
    private final android.widget.LinearLayout containerLayout;
    // listeners
    private final android.view.View.OnClickListener onItemClickListener;

    public AmenityItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private AmenityItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.container.setTag(null);
        this.labelText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[5];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        onItemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of both masks 0x9 and 0xc, so it reruns
                // every block.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }
    @Override
    public void setAmenity(com.miterio.model.trip.Amenity amenity) {
        this.amenity = amenity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(AmenitySelectionListener listener) {
        // Bit 0x2 is tested by no block, because the listener is read only at click time, so
        // changing it rewrites no views.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCount(java.lang.Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Passes the current amenity, which may be null, together with true; with no listener, the
        // click is dropped.
        com.miterio.model.trip.Amenity amenity = this.amenity;
        boolean listenerJavaLangObjectNull = false;
        AmenitySelectionListener listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onAmenitySelected(amenity, true);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amenityName = null;
        com.miterio.model.trip.Amenity amenity = this.amenity;
        // true when the amenity has a description
        boolean countGreaterThanZero = false;
        java.lang.Integer count = this.count;
        int amenityCount1 = 0;
        java.lang.String amenityDescription = null;

        // 0x9 means the amenity changed or a full rebind is due; a null amenity leaves the name
        // and description null, so every view that depends on the description is hidden.
        if ((dirtyFlags & 0x9L) != 0) {

            if (amenity != null) {
                amenityName = amenity.getName ();
                amenityDescription = amenity.getDescription ();
            }

            countGreaterThanZero = amenityDescription != null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null count into 0; for example, a null count passes 0 to
            // setImageRes, and 5 passes 5.
            amenityCount1 = safeUnbox(count);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.setOptionalText(this.nameText, amenityDescription);
            TextBindingAdapters.setText(this.valueText, amenityName);
            // The click listener is passed along with the same description flag that drives the
            // three visibility calls below.
            DimensionBindingAdapter.setOnClick(this.container, onItemClickListener, countGreaterThanZero);
            ViewBindingAdapters.setVisible(this.labelText
                , countGreaterThanZero);
            ViewBindingAdapters.setVisible(this.dividerView
                , countGreaterThanZero);
            ViewBindingAdapters.setVisible(this.containerLayout
                , countGreaterThanZero);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdaptersKt.setImageRes(this.iconView, amenityCount1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setAmenity((com.miterio.model.trip.Amenity) variable);
        } else if (17 == variableId) {
            setListener((AmenitySelectionListener) variable);
        } else if (25 == variableId) {
            setCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

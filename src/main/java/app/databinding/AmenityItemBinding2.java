/*
 * Binds one amenity row. The amenity's name fills the text view, and its description decides
 * whether the row is clickable and the icon shown. The position integer is passed to setImageRes
 * for the avatar image. Each setter stores its variable, sets its own dirty bit and requests a
 * rebind; executeBindings then takes and clears the bits and updates only the views whose inputs
 * changed. The listener is never bound into a view: onClick reads it, together with the amenity,
 * at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.miterio.model.trip.Amenity;
import app.homeguide.AmenitySelectionListener;
import app.support.ViewBindingAdaptersKt;
import adapters.ViewBindingAdapters;

public class AmenityItemBinding2 extends AmenityItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    private final ImageView avatarImage;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits are 1 for amenity, 2 for listener, 4 for position and 8 for a full rebind; every
     * read and write happens inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = null;
    }

    public AmenityItemBinding2(DataBindingComponent obj, View view) {
        // mapBindings collects the layout's four bound views into an array indexed by slot, which
        // the constructor casts as 0 root, 1 avatar, 2 name and 3 icon.
        this(obj, view, mapBindings(obj, view, 4, INCLUDES, VIEW_ID_MAP));
    }

    private AmenityItemBinding2(DataBindingComponent obj, View view, Object[] objArr) {
        super(obj, view, 0, (ConstraintLayout) objArr[0], (TextView) objArr[2], (ImageView) objArr[3]);
        this.mDirtyFlags = -1;

        // Clearing each tag removes the binding marker the layout used to locate that view.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.avatarImage = (ImageView) objArr[1];
        this.avatarImage.setTag(null);
        setRootTag(view);
        // Id 1 comes back as the first argument of onClick; the listener reaches the root layout
        // in executeBindings, where z decides whether the root is clickable.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks used by executeBindings (9 and 12), so one full
            // invalidation refreshes the name, click state, icon and avatar together.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setAmenity(Amenity amenity) {
        this.amenity = amenity;
        synchronized (this) {
            // Bit 1 lies only in mask 9, so a new amenity refreshes the name, click state and icon
            // but not the avatar.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setListener(AmenitySelectionListener amenitySelectionListener) {
        this.listener = amenitySelectionListener;
        synchronized (this) {
            // Bit 2 lies in neither mask 9 nor 12, so a new listener updates no view; it takes
            // effect on the next click because onClick reads the field then.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            // Bit 4 lies only in mask 12, so a new position refreshes just the avatar image.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        Amenity amenity = this.amenity;
        AmenitySelectionListener amenitySelectionListener = this.listener;
        // With no listener a click does nothing; the amenity passed on may itself be null, and the
        // second argument is always false.
        boolean z = amenitySelectionListener != null;
        if (z) {
            amenitySelectionListener.onAmenitySelected(amenity, false);
        }
    }

    @Override
    protected void executeBindings() {
        long j2;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a setter running during this pass
            // marks a fresh bit and triggers its own rebind instead of being lost.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Amenity amenity = this.amenity;
        Integer num = this.position;
        long amenityFlags = j2 & 9L;
        String description = null;
        boolean z = false;
        String name;
        boolean hasDescription;
        if (amenityFlags != 0L) {
            if (amenity != null) {
                name = amenity.getName();
                description = amenity.getDescription();
            } else {
                name = null;
            }
            hasDescription = description != null;
            if (amenityFlags != 0L) {
                // Bits 32 and 16 exist only in this local copy and record which side of the null
                // test applies; bit 32 enables the emptiness check below.
                j2 = hasDescription ? j2 | 32 : j2 | 16;
            }
        } else {
            name = null;
            hasDescription = false;
        }
        long positionFlags = j2 & 12L;
        // safeUnbox turns a null position into 0, so an unset position reaches setImageRes as 0.
        int i = positionFlags != 0L ? ViewDataBinding.safeUnbox(num) : 0;
        // Example: description "" sets bit 32, but isEmpty gives z2 false; description null sets
        // bit 16, so z2 stays false without being checked.
        boolean z2 = (j2 & 32) != 0 ? !(description != null ? description.isEmpty() : false) : false;
        long bindFlags = j2 & 9L;
        // Only an amenity with a non-empty description is clickable and shows the icon.
        if (bindFlags != 0L && hasDescription) {
            z = z2;
        }
        if (bindFlags != 0L) {
            // z is passed as the clickable flag for the root layout, so the same test that shows
            // the icon also governs clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, this.clickListener, z);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            ViewBindingAdapters.setVisible(this.iconImage, z);
        }
        if (positionFlags != 0L) {
            ViewBindingAdaptersKt.setImageRes(this.avatarImage, i);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter sends to notifyPropertyChanged; an unknown id
        // returns false so the caller can tell this layout has no such variable.
        if (4 == variableId) {
            setAmenity((Amenity) variable);
        } else if (17 == variableId) {
            setListener((AmenitySelectionListener) variable);
        } else if (25 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

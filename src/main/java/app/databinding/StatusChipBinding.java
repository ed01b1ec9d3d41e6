/*
 * Binds one calendar day cell from a CalendarItem.Day, copying its day text, background resource
 * and text appearance onto the cell whenever the day is set or the binding is invalidated. Nothing
 * inside the Day is observed, so a change to an already set Day shows only after setViewHolder or
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.calendar.CalendarItem;

public class StatusChipBinding extends ItemCalendarDayBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds=null;
    /**
     * Bit 1 means the day was set and bit 2 a full invalidation; mask 3 covers both, and -1 marks
     * everything until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;

    public StatusChipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can report a change.
        return false;
    }

    @Override
    public void setViewHolder(@Nullable CalendarItem.Day ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 30 is the variable id that setVariable routes here.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewHolderDayText = null;
        int viewHolderBackground = 0;
        int viewHolderTextStyle = 0;
        CalendarItem.Day viewHolder = this.viewHolder;
        long dirtyFlagsViewHolderString = dirtyFlags & 3L;
        // With no Day the defaults apply: null text, background 0 and style 0.
        if (dirtyFlagsViewHolderString != 0L && viewHolder != null) {
            viewHolderDayText = viewHolder.getDayText();
            viewHolderBackground = viewHolder.getBackground();
            viewHolderTextStyle = viewHolder.getTextStyle();
        }

        if (dirtyFlagsViewHolderString != 0L) {
            // A resource id of 0 removes any background left from a previously bound day.
            this.rootLayout.setBackgroundResource(viewHolderBackground);
            TextViewBindingAdapter.setText(this.dayText, viewHolderDayText);
            // setTextAppearance(int) exists only from API 23, so on older devices the text style
            // is left as it was.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.dayText.setTextAppearance(viewHolderTextStyle);
            }
        }

    }

    private StatusChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; slot 0 is the root ConstraintLayout and slot 1 the day text.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        this.rootLayout.setTag((Object)null);
        this.dayText.setTag((Object)null);
        this.setRootTag(root);
        // The first pass applies the defaults even if no day is ever set.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewHolder((CalendarItem.Day) variable);
        } else {
            // Any id but 30 returns false, meaning the variable is not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a calendar month card to one String, the month title, which is written into titleView.
 * setMonthTitle sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears
 * the flags under the lock and sets the text when either bit is set. The RecyclerView in slot 2 is
 * only located by id and is never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.guests.R;

import adapters.TextBindingAdapters;

public class MonthCalendarBinding extends CalendarMonthItemBinding {

    @Nullable
     private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
     private static final SparseIntArray viewsWithIds;

    
     static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.MonthDays, 2);
    }

    public MonthCalendarBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are used: slot 0 is the card, which is also the root, slot 1 is the title, and
        // slot 2 is the RecyclerView found by R.id.MonthDays.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private MonthCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.titleView.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the first pass writes the title even if
                // setMonthTitle was never called, in which case mMonthTitle is null.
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
    public void setMonthTitle(@Nullable java.lang.String MonthTitle) {
        this.mMonthTitle = MonthTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monthTitle = mMonthTitle;
        // 0x3 means a new title (0x1) or invalidateAll (0x2); for example, setMonthTitle leaves
        // 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapters.setText(this.titleView, monthTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthTitle
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 16 return false, and a value that is not a String fails the cast.
        if (16 == variableId) {
            setMonthTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a three-text row: setTitle(), setSubtitle() and setValue(), or setVariable() with ids 6,
 * 18 and 29, each store a string, set that variable's dirty bit and request a rebind.
 * executeBindings() takes and clears the bits under the lock, reads the three fields once, and
 * rewrites only the text views whose masks meet the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;

/**
 * Fills three text views from three string variables. Nothing is observed, so onFieldChange() always returns
 * false.
 */
public class TripSignAgreementEmailBinding extends FscItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 is title, 0x2 subtitle, 0x4 value and 0x8 a full rebind. Each mask in executeBindings() is one
     * variable's bit plus 0x8; for example, 0xc covers the value.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final TextView faxNumberView;

    public TripSignAgreementEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root at slot 0 and tagged text views at 1 to 3. sViewsWithIds
        // is null, so no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TripSignAgreementEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots. Slots 1 and 2 go to the base class, and slot
        // 3 stays in this class.
        super(bindingComponent, root, 0

                , (TextView) bindings[1]

                , (TextView) bindings[2]

        );
        this.titleLabel.setTag(null);
        this.valueLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.faxNumberView = (TextView) bindings[3];
        this.faxNumberView.setTag(null);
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
     * 0x8 sits in all three masks in executeBindings(), so the first pass sets every text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.titleText = Title;
        // The bit is OR-ed in, so setting several variables before the next pass refreshes each of
        // them once, in one pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the id that setVariable() routes to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitleText = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setValue(java.lang.String Value) {
        this.valueText = Value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so each text view in this pass gets the value that was
        // current at the start of the pass.
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.String valueText = this.valueText;

        // Example: after only setSubtitle(), the snapshot is 0x2, which meets only the 0xa mask,
        // so one text view is rewritten and the other two keep their text.
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapters.setText(this.titleLabel, valueText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextBindingAdapters.setText(this.valueLabel, subtitleText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindingAdapters.setText(this.faxNumberView, titleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (18 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (29 == variableId) {
            setValue((java.lang.String) variable);
        } else {
            // Unknown ids return false and change no field or flag.
            variableSet = false;
        }
        return variableSet;
    }
}

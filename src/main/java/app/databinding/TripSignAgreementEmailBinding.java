package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;

/**
 * Fills three text views from three string variables. Nothing is observed, so G() always returns
 * false.
 */
public class TripSignAgreementEmailBinding extends FscItemBinding {

    private static final ViewDataBinding.i_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 is title, 0x2 subtitle, 0x4 value and 0x8 a full rebind. Each mask in o() is one
     * variable's bit plus 0x8; for example, 0xc covers the value.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final TextView faxNumberView;

    public TripSignAgreementEmailBinding(androidx.databinding.e_2 bindingComponent, View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3. There are no unbound ids.
        this(bindingComponent, root, ViewDataBinding.F(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TripSignAgreementEmailBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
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
        Q(root);
        C();
    }

    @Override
    public boolean A() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x8 sits in all three masks in o(), so the first pass sets every text.
     */
    @Override
    public void C() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        K();
    }

    @Override
    protected boolean G(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.titleText = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        g(6);
        super.K();
    }

    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitleText = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        g(18);
        super.K();
    }

    @Override
    public void setValue(java.lang.String Value) {
        this.valueText = Value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        g(29);
        super.K();
    }

    /**
     * Each text view is updated only when its own variable or a full rebind is dirty. The others
     * keep their current text.
     */
    @Override
    protected void o() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.String valueText = this.valueText;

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
}

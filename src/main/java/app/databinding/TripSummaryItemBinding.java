/*
 * Binds a price row: six setters, or setVariable() with ids 21, 28, 47, 48, 49 and 64, store a
 * value in a base-class field, raise one dirty bit and request a rebind. executeBindings() takes
 * and clears the bits, turns the stored Booleans into plain flags and text-appearance styles, and
 * updates only the parts whose masks meet the snapshot: the title text, the price text through
 * ViewBindingAdapters.setPrice(), both text styles and the root's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapters;
import com.miterio.guests.R;
import adapters.TextBindingAdapters;

public class TripSummaryItemBinding extends UnitPriceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 is price, 0x2 currency, 0x4 setIsFree, 0x8 setIsSelected, 0x10 label, 0x20 setIsEnabled
     * and 0x40 a full rebind. Bits from 0x80 up are set only on the local copy in executeBindings() and never
     * tested.
     */
    private long mDirtyFlags = -1L;

    public TripSummaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size, and every view is found by its tag: the root at slot 0 and the two
        // text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TripSummaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed to the base class, so it is reached through the inherited rootLayout
        // field rather than a field of this class.
        super(bindingComponent, root, 0

                , (TextView) bindings[1]

                , (TextView) bindings[2]

                , (ConstraintLayout) bindings[0]

        );
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout.setTag(null);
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
     * 0x40 is part of every mask in executeBindings(), so the first pass applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIsFree(java.lang.Boolean IsFree) {
        this.isEnabled = IsFree;
        // Each setter OR-s in only its own bit, so a pass after one setter touches only the views
        // that depend on it.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(java.lang.Boolean IsSelected) {
        this.isFree = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setCurrency(java.lang.String Currency) {
        this.currency = Currency;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setPrice(java.lang.Double Price) {
        this.price = Price;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(java.lang.Boolean IsEnabled) {
        this.isSelected = IsEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so the whole pass works from one consistent set of values.
        java.lang.Double price = this.price;
        java.lang.String currency = this.currency;
        java.lang.Boolean isEnabled = this.isEnabled;
        java.lang.Boolean isFree = this.isFree;
        java.lang.String label = this.label;
        java.lang.Boolean isSelected = this.isSelected;
        boolean isFreeBoolean = false;
        boolean isEnabledIsSelectedBoolean1 = false;
        boolean isEnabledBoolean = false;
        boolean isEnabledIsSelectedBoolean = false;
        int titleTextAppearance = 0;
        int priceTextAppearance = 0;

        // 0x63 covers bits 0x1, 0x2, 0x20 and the full-rebind bit, which are the inputs of
        // setPrice() below. A null Boolean leaves the flag false.
        if ((dirtyFlags & 0x63L) != 0) {

            if (isSelected != null) {

                isEnabledIsSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
            }
        }

        if ((dirtyFlags & 0x44L) != 0) {

            // Example: a null field gives true through the line below, Boolean.FALSE gives false
            // and Boolean.TRUE gives true.
            isEnabledIsSelectedBoolean1 = isEnabled == null;
            if ((dirtyFlags & 0x44L) != 0) {
                if (isEnabledIsSelectedBoolean1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (isEnabled != null) {

                isEnabledBoolean = isEnabled.booleanValue();
            }

            // A missing value counts as visible.
            isEnabledBoolean = isEnabledIsSelectedBoolean1 ? true : isEnabledBoolean;

        }

        // A null field counts as false here, so the small styles are chosen.
        if ((dirtyFlags & 0x48L) != 0) {

            if (isFree != null) {

                isFreeBoolean = isFree.booleanValue();
            }

        }

        if ((dirtyFlags & 0x48L) != 0) {

            // Example: a true field picks Body_Bold for the title and Body_Small_Bold for the
            // price; false or null picks Body_Small for both. The high bits set alongside go only
            // into the local snapshot.
            if (isFreeBoolean) {
                dirtyFlags |= 0x100L;
                titleTextAppearance = R.style.TextAppearance_Miterio_Body_Bold;
                dirtyFlags |= 0x1000L;
                priceTextAppearance = R.style.TextAppearance_Miterio_Body_Small_Bold;
            } else {
                dirtyFlags |= 0x80L;
                titleTextAppearance = R.style.TextAppearance_Miterio_Body_Small;
                dirtyFlags |= 0x800L;
                priceTextAppearance = R.style.TextAppearance_Miterio_Body_Small;
            }

        }

        if ((dirtyFlags & 0x48L) != 0) {

            // setTextAppearance(int) exists only from API 23, so on older builds the styles are
            // not applied and the views keep their layout styling.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {

                this.titleText.setTextAppearance(titleTextAppearance);
                this.priceText.setTextAppearance(priceTextAppearance);
            }
        }
        // 0x50 is the label bit plus full rebind.
        if ((dirtyFlags & 0x50L) != 0) {

            TextBindingAdapters.setText(this.titleText, label);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The price, the currency and the unboxed flag are handed to the adapter together, so
            // a change to any one of them rewrites the whole price text.
            ViewBindingAdapters.setPrice(this.priceText, price, currency, isEnabledIsSelectedBoolean);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The root's visibility uses the null-as-true flag derived above, so it changes only
            // on a 0x4 bit or a full rebind.
            ViewBindingAdapters.setVisible(this.rootLayout, isEnabledBoolean);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails its cast.
        if (21 == variableId) {
            setIsFree((java.lang.Boolean) variable);
        } else if (28 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        } else if (47 == variableId) {
            setCurrency((java.lang.String) variable);
        } else if (48 == variableId) {
            setLabel((java.lang.String) variable);
        } else if (49 == variableId) {
            setPrice((java.lang.Double) variable);
        } else if (64 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Shows one guest's initials and two-line full name in two text views inside a linear layout
 * container. Setting the guest item, directly or through setVariable with id 30, stores it, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the object's lock and rewrites both texts when either bit is set. No value
 * is observed, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import guests.ui.states.GuestListItem;

public class ItemAmountBindingImpl extends ItemGuestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() is true until invalidateAll() in the
     * constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public ItemAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array, with the container at 0 and the two text views at 1
        // and 2, as the private constructor's casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed values, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.initialsText.setTag(null);
        this.guestContainer.setTag(null);
        this.fullNameText.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setGuestViewModel(GuestListItem.GuestItem GuestViewModel) {
        this.mGuestHandler = GuestViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during this pass sets fresh bits and
            // requests another pass, so its change is not dropped.
            mDirtyFlags = 0;
        }
        java.lang.String showInitialsInitials = null;
        java.lang.String guestFullName = null;

        GuestListItem.GuestItem guestHandler = mGuestHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            // GuestViewModel != null
            boolean viewModelJavaLangObjectNull = (guestHandler != null);
            // With no guest item, both strings stay null and are passed to the text views as null.
            if (viewModelJavaLangObjectNull) {
                // GuestViewModel.getInitials()
                showInitialsInitials = guestHandler.getInitial();
                // GuestViewModel.getFullName()
                guestFullName = guestHandler.getFullNameInTwoLines();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initialsText, showInitialsInitials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameText, guestFullName);

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (30 == variableId) {
            setGuestViewModel((GuestListItem.GuestItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

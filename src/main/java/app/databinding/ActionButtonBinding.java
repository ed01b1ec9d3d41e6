/*
 * Binds one TextView so that tapping it asks the bound FilterOpener to open filters. The
 * constructor maps the single tagged view and creates the click callback. It then calls
 * invalidateAll, and the first executeBindings attaches that callback to the view. Setting the
 * search header only stores it and marks a dirty bit, because onClick reads the current header at
 * tap time instead of pushing it into the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import booking.search.results.FilterOpener;

public class ActionButtonBinding extends ActionableSearchHeaderBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root for 1 bound view. Both tables are null because the layout has no
        // included layouts and no views that are found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Must come after mCallback1 exists, because invalidateAll sets 0x2 and the first
        // executeBindings uses that bit to give mCallback1 to titleView.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // callback impls

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // searchHeader != null
        boolean searchHeaderJavaLangObjectNull = false;
        // searchHeader
        FilterOpener searchHeader = mSearchHeader;

        // The header is read when the tap happens, so if no header is set the tap does nothing.
        searchHeaderJavaLangObjectNull = (searchHeader) != (null);
        if (searchHeaderJavaLangObjectNull) {

            searchHeader.openFilters();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSearchHeader(FilterOpener searchHeader) {
        this.mSearchHeader = searchHeader;
        synchronized (this) {
            // Bit 0x1 has no view work in executeBindings. It only keeps hasPendingBindings true
            // until the next pass clears it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(mCallback1);
        }
    }
    // dirty flag: 0x1 searchHeader, 0x2 invalidate all
    private  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id that setSearchHeader passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (2 == variableId) {
            setSearchHeader((FilterOpener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

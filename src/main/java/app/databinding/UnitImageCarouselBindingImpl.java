/*
 * Binds a full-screen image gallery dialog that has a root ConstraintLayout, a toolbar, a title, a
 * ViewPager2 and a TabLayout of dots, with one CheckoutFlowViewModel variable. A single
 * ClickListener with source id 1 is created in the constructor and attached to the toolbar during
 * the first full binding pass. When clicked, it routes through onClick to requestRefresh on the
 * stored model. The model is read at click time rather than bound into views, so executeBindings
 * acts only on the invalidate-all bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import app.modal.ModalViewModel;
import checkout.CheckoutFlowViewModel;
import com.miterio.guests.R;
import callback.ClickListener;

public class UnitImageCarouselBindingImpl extends DialogUnitImageFullScreenGalleryBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding slots 2, 3 and 4. Slot 0 is the root and slot 1 is the toolbar,
        // which mapBindings finds by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Title, 2);
        sViewsWithIds.put(R.id.UnitImageViewpager, 3);
        sViewsWithIds.put(R.id.UnitImageDots, 4);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private final View.OnClickListener mToolbarClickListener;

    public UnitImageCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the toolbar and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UnitImageCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.toolbar.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onClick, which ignores it because this is the only
        // listener.
        mToolbarClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id is the one passed to notifyPropertyChanged by the setter
        if (79 == variableId) {
            setViewModel((CheckoutFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckoutFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which keeps hasPendingBindings true until the next pass clears it. No
            // view depends on this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Attaches the listener only on a full invalidation. Because onClick reads mViewModel at
        // click time, replacing the model needs no re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setOnClickListener(mToolbarClickListener);
        }
    }
    @Override
    public final void onClick(int sourceId , View view) {
        // localize variables for thread safety
        ModalViewModel viewModel = mViewModel;
        // A click before any model is set does nothing.
        if (viewModel != null) {
            viewModel.requestRefresh();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Binds a layout holding a toolbar, a title text, a list and a footer to a
 * TermsOfServiceNavigation model, wiring two click listeners instead of any displayed data. The
 * constructor maps the views into a five-slot array, passes them to FscDetailsBinding, creates the
 * listeners and calls invalidateAll; the first executeBindings then attaches the listeners. Clicks
 * arrive in onClick by source id and go to whichever model is stored at that moment, so replacing
 * the model needs no view update. mDirtyFlags, read and written under this object's lock, records
 * what changed between passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import com.miterio.guests.R;
import app.ui.terms.TermsOfServiceNavigation;

public class ArticleFooterBinding extends FscDetailsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id rather than by binding tag, each mapped to its slot in the
     * array mapBindings fills: the RecyclerView goes to 3 and the footer to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.FSCRecyclerView, 3);
        sViewsWithIds.put(R.id.Footer, 4);
    }
    private final ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ArticleFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the toolbar, 2 the title text, and 3 and 4 come from
        // sViewsWithIds; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArticleFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared only on the views that mapBindings located by tag (toolbar, title,
        // root); the id-located list and footer are not touched here.
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Source ids 1 and 2 pick the branch in onClick; executeBindings gives id 1 to the toolbar
        // and id 2 to the title.
        mCallback1 = new ClickListener(this, 1);
        // Replaces the field's initial all-ones value with bit 1 alone, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: no view reads the model, so the listener bit is the
                // only one with work behind it.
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
    public void setFscModel(TermsOfServiceNavigation FscModel) {
        this.mFscModel = FscModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a setter that runs during this pass marks bits for the
        // next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 causes work; a model change (bit 0) alone sets nothing because the listeners
        // read mFscModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TermsOfServiceNavigation fscModel = this.mFscModel;
                boolean fscModelJavaLangObjectNull = false;
                fscModelJavaLangObjectNull = (fscModel) != (null);
                // With no model set, the click does nothing.
                if (fscModelJavaLangObjectNull) {
                    fscModel.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TermsOfServiceNavigation fscModel = this.mFscModel;
                boolean fscModelJavaLangObjectNull = false;
                fscModelJavaLangObjectNull = (fscModel) != (null);
                if (fscModelJavaLangObjectNull) {
                    fscModel.openTermsOfService();
                }
                break;
            }
        }
    }
    // bit 0: fscModel changed, bit 1: listeners not yet bound
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setFscModel((TermsOfServiceNavigation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a pop-up's title, URL, loaded state and actions object to a layout with a title text, a
 * URL text, a web view and a top image used as a button. Each setter sets its own dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock and updates only
 * the views whose inputs changed; a full-rebind bit covers all of them. The loaded flag switches
 * between showing the title text and showing the web view, and a click on the image calls onRetry
 * on the actions object when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import popup.PopUpActions;
import adapters.ViewBindingAdapters;
import callback.ClickListener;

import com.miterio.guests.R;

public class PopUpWebContentBinding extends PopupDetailsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids with no bound expression: the top bar layout goes to slot 5 and the scroll view to
        // slot 6, and both are handed to the superclass constructor.
        sViewsWithIds.put(R.id.popUpTopBarLayout, 5);
        sViewsWithIds.put(R.id.ScrollView, 6);
    }

    // dirty bits: 0x1 title, 0x2 viewModel, 0x4 loaded, 0x8 url, 0x10 full rebind
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener dismissClickListener;

    public PopUpWebContentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 to 4 hold the bound image, texts and web view, and
        // 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopUpWebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.webkit.WebView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
        );
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.webView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.dismissClickListener = new ClickListener(this, 1);
        // Sets just the full-rebind bit 0x10, which every mask in executeBindings includes, so the
        // first pass writes all views.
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 14, 15, 17 and 66 are the ids setVariable dispatches on for title, URL, actions object and
     * loaded state.
     */
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in none of the masks executeBindings tests, so this rebind writes no view; the
     * actions object is read only on click.
     */
    @Override
    public void setViewModel(PopUpActions ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLoaded(boolean Loaded) {
        this.mLoaded = Loaded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Only one listener exists, so sourceId is ignored; with no actions object set the click does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        PopUpActions viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRetry();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        boolean loaded = this.mLoaded;
        java.lang.String url = this.mUrl;
        // Loaded bit or full-rebind bit; for example setLoaded(true) alone leaves 0x4, giving
        // loadedDirty 0x4, so unloaded becomes false and textView2 gets spacing_micro padding.
        long loadedDirty = dirtyFlags & 0x14L;
        // url != null
        boolean urlJavaLangObjectNull = false;
        // !loaded
        boolean unloaded;
        // loaded ? spacing_micro : spacing_null
        float loadedSpacingMicroSpacingNull;

        if (loadedDirty != 0L) {
            if (loadedDirty != 0L) {
                dirtyFlags |= loaded ? 0x40L : 0x20L;
            }
            unloaded = !loaded;
            // getDimension returns the size in pixels for the current display, used below as both
            // top and bottom padding of the URL text.
            loadedSpacingMicroSpacingNull = this.textView2.getResources()
                    .getDimension(loaded ? R.dimen.spacing_micro : R.dimen.spacing_null);
        } else {
            loadedSpacingMicroSpacingNull = 0.0F;
            unloaded = false;
        }
        // URL bit or full-rebind bit; the title bit 0x1 is not included, so a title change leaves
        // the URL text untouched.
        long urlDirty = 0x18L & dirtyFlags;
        // The flag ends true only for a non-null URL, and it alone decides whether the URL text is
        // visible.
        if (urlDirty != 0L && url != null) {
            urlJavaLangObjectNull = true;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // While not loaded the title text shows and the web view is hidden; once loaded the
            // reverse holds.
            ViewBindingAdapters.setVisible(this.textView1, unloaded);
            ViewBindingAdapter.setPaddingTop(this.textView2, loadedSpacingMicroSpacingNull);
            ViewBindingAdapter.setPaddingBottom(this.textView2, loadedSpacingMicroSpacingNull);
            ViewBindingAdapters.setVisible(this.webView, loaded);
        }
        // Title bit or full rebind; the title is written whether or not the page has loaded, only
        // its visibility depends on loaded.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapters.bindText(this.textView1, title);
        }
        if (urlDirty != 0) {
            TextViewBindingAdapter.setText(this.textView2, url);
            // Example: setUrl(null) leaves 0x8, so textView2 gets null text and is hidden.
            ViewBindingAdapters.setVisible(this.textView2, urlJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(dismissClickListener);
            // Enlarges the image's touch area to the min_touch_target dimension; done only on a
            // full rebind since it depends on no variable.
            ViewBindingAdapters.setMinTouchSize(this.imageView,
                    this.imageView.getResources().getDimension(R.dimen.min_touch_target));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setTitle((String) variable);
        } else if (15 == variableId) {
            setUrl((String) variable);
        } else if (17 == variableId) {
            setViewModel((PopUpActions) variable);
        } else if (66 == variableId) {
            // The cast unboxes the value, so the variable must be a non-null Boolean.
            setLoaded((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

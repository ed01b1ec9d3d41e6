/*
 * Declares the view fields and the CheckoutFlowViewModel variable of the full-screen image gallery
 * dialog layout, leaving setViewModel to a concrete subclass. inflate uses the default
 * DataBindingComponent and delegates to inflateInternal. That method inflates
 * dialog_unit_image_full_screen_gallery and casts the result, so the layout must produce a binding
 * of this type.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import checkout.CheckoutFlowViewModel;
import com.miterio.guests.R;

public abstract class DialogUnitImageFullScreenGalleryBinding extends ViewDataBinding {

    public final TextView titleText;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Backs getViewModel, which returns null until a variable has been stored here.
     */
    protected CheckoutFlowViewModel mViewModel;

    protected DialogUnitImageFullScreenGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , Toolbar toolbar
            , TabLayout tabLayout
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the concrete binding for this layout.
     */
    public abstract void setViewModel(CheckoutFlowViewModel viewModel);

    @Nullable
    public CheckoutFlowViewModel getViewModel() {
      return mViewModel;
    }

    public static DialogUnitImageFullScreenGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Equivalent to calling inflateInternal with DataBindingUtil's default component.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUnitImageFullScreenGalleryBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // attachToParent is passed through, so with true the inflated root is added to parent.
        return (DialogUnitImageFullScreenGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unit_image_full_screen_gallery, parent, attachToParent, component);
    }
}

/*
 * Provides typed access to a toolbar, a title and a RecyclerView of images, and inflates
 * dialog_unit_image_gallery through the library's inflateInternal. A subclass implements
 * setGalleryModel, and getGalleryModel returns the protected field directly, so it reflects only
 * what that subclass stores.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.details.WebLinkViewModel;
import com.miterio.guests.R;

/**
 * Abstract binding for dialog_unit_image_gallery. The variable is a WebLinkViewModel held in
 * galleryModel.
 */
public abstract class UnitImageGalleryDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView imagesList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected WebLinkViewModel galleryModel;

    /**
     * Views arrive as title, toolbar and then list, which differs from the field declaration
     * order.
     */
    protected UnitImageGalleryDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, Toolbar toolbar, RecyclerView imagesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.imagesList = imagesList;
    }

    @NonNull
    public static UnitImageGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnitImageGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and then the inflated view is returned unattached.
        return ViewDataBinding.<UnitImageGalleryDialogBinding>inflateInternal(inflater, R.layout.dialog_unit_image_gallery, root, attachToRoot, component);
    }

    public abstract void setGalleryModel(@Nullable WebLinkViewModel GalleryModel);

    @Nullable
    public WebLinkViewModel getGalleryModel() {
      return galleryModel;
    }
}

/*
 * Declares typed references to an item's container frame and unit image, plus an image URL string
 * and an ItemClickListener, which a subclass binds through setImageUrl and setUnitImage. The
 * protected constructor only stores the two views. The inflate overloads inflate item_unit_image
 * through ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import app.support.ItemClickListener;

public abstract class UnitImageBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final ImageView imageUnit;
    protected String imageUrl;
    /**
     * By type, this field is paired with setUnitImage, not with a setter named after it.
     */
    protected ItemClickListener item;

    protected UnitImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer, ImageView imageUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.imageUnit = imageUnit;
    }

    public abstract void setUnitImage(ItemClickListener unitImage);

    public abstract void setImageUrl(String imageUrl);

    public static UnitImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnitImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (UnitImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_unit_image, root, attachToRoot, bindingComponent);
    }
}

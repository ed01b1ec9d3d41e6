/*
 * Declares the single header TextView of the categorised amenity header item layout and a String
 * title variable. The setter for that variable is abstract, and getTitle returns whatever was last
 * stored. inflate passes the default DataBindingComponent to inflateInternal, which inflates
 * item_categorised_amenity_header and casts the result.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

public abstract class ItemCategorisedAmenityHeaderBinding extends ViewDataBinding {

    public final TextView headerText;

    /**
     * Backs getTitle, which returns null until a title has been stored.
     */
    protected String mTitle;

    protected ItemCategorisedAmenityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    public abstract void setTitle(String title);

    @Nullable
    public String getTitle() {
      return mTitle;
    }

    public static ItemCategorisedAmenityHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Equivalent to calling inflateInternal with DataBindingUtil's default component.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategorisedAmenityHeaderBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes item_categorised_amenity_header produces a binding of this type.
        return (ItemCategorisedAmenityHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_categorised_amenity_header, parent, attachToParent, component);
    }
}

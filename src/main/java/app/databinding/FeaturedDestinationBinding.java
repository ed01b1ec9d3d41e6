/*
 * Declares typed references to the views of the item_featured_destination layout (an image, name
 * and count texts, and two cards), plus two bound variables: a FeaturedDestinationItem and a
 * SearchUnitSelectionHandler. A concrete subclass supplies the abstract setters and passes its
 * mapped views to the protected constructor, which only stores them. The inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal and cast the result. The shorter overload
 * uses DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import app.featured.FeaturedDestinationItem;
import search.featured.SearchUnitSelectionHandler;

public abstract class FeaturedDestinationBinding extends ViewDataBinding {
    public final ImageView imageDestination;
    public final TextView textName;
    public final TextView textCount;
    public final CardView cardImage;
    public final CardView cardContainer;
    /**
     * The field names differ from the setter names: by type, destination matches setCard's
     * parameter and actions matches setFeatured's.
     */
    protected FeaturedDestinationItem destination;
    protected SearchUnitSelectionHandler actions;

    protected FeaturedDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageDestination, TextView textName, TextView textCount, CardView cardImage,
        CardView cardContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDestination = imageDestination;
        this.textName = textName;
        this.textCount = textCount;
        this.cardImage = cardImage;
        this.cardContainer = cardContainer;
    }

    public abstract void setFeatured(SearchUnitSelectionHandler featured);

    public abstract void setCard(FeaturedDestinationItem card);

    public static FeaturedDestinationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturedDestinationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (FeaturedDestinationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_featured_destination, root, attachToRoot, bindingComponent);
    }
}

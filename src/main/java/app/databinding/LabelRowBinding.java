/*
 * Declares typed references to a row's label text, icon, value text and arrow, plus a title string
 * and a LiveData loading flag, for a subclass to bind. There are no inflate helpers here, so an
 * instance exists only through a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class LabelRowBinding extends ViewDataBinding {
    public final TextView textLabel;
    public final ImageView imageIcon;
    public final TextView textValue;
    public final ImageView imageArrow;
    /**
     * setLabel and setLoading are abstract; their parameter types match title and loading
     * respectively.
     */
    protected String title;
    protected LiveData<Boolean> loading;

    protected LabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textLabel, ImageView imageIcon, TextView textValue, ImageView imageArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLabel = textLabel;
        this.imageIcon = imageIcon;
        this.textValue = textValue;
        this.imageArrow = imageArrow;
    }

    public abstract void setLabel(String labelText);

    public abstract void setLoading(LiveData<Boolean> isLoading);
}

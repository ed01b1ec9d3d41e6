/*
 * Holds the views of the split message snackbar (an icon, message text, close icon and root
 * layout) and declares a MainViewModel variable set through an abstract setter.
 * NavigationBindingImpl includes it and passes its own view model in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.injection.MainViewModel;

public abstract  class SplitMessageSnackbarBinding extends ViewDataBinding {
    // fields
    public final ImageView iconImage;
    public final TextView messageText;
    public final ImageView closeImage;
    public final LinearLayout rootLayout;
    // variables
    protected MainViewModel viewModel;
    protected SplitMessageSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView iconImage
      , TextView messageText
      , ImageView closeImage
      , LinearLayout rootLayout
    ) {
        // The local field count sizes the base class's observer table.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
    }

    // getters and setters

    public abstract void setViewModel(MainViewModel ViewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and leaves viewModel unchanged.
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Holds the single text view of a label layout; it declares no bound variables, so it carries no
 * view model and has no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract  class LabelBinding extends ViewDataBinding {
    // fields
    public final TextView labelText;
    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though there is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }
}

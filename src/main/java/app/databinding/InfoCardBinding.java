/*
 * Gives typed access to an info card's views (a root layout, an icon and five text views) and
 * declares one bound variable, a HomeGuideViewModel, set through an abstract setter. Unlike the
 * fragment bindings, it has no inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.homeguide.HomeGuideViewModel;

public abstract  class InfoCardBinding extends ViewDataBinding {
    // fields
    public final TextView titleText;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView captionText;
    // variables
    protected HomeGuideViewModel viewModel;
    /**
     * Stores each view reference once; the local field count sizes the base class's observer
     * table.
     */
    protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText
      , ImageView iconImage
      , ConstraintLayout rootLayout
      , TextView valueText
      , TextView subtitleText
      , TextView detailText
      , TextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.captionText = captionText;
    }

    // getters and setters

    public abstract void setViewModel(HomeGuideViewModel ViewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and leaves viewModel unchanged.
        boolean variableSet = true;
        return variableSet;
    }
}

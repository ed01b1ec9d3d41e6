/*
 * Holds the title TextView and LinearLayout container of a layout with no bound variables;
 * subclasses pass both views and the count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitledContainerBinding extends ViewDataBinding {
  public final TextView title;

  public final LinearLayout container;

  protected TitledContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
  }
}

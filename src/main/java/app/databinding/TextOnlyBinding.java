/*
 * Declares the single TextView of a one-view layout and the label string bound to it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
  /**
   * Text the subclass writes into textView when it binds.
   */
  protected String label;

  public final TextView textView;

  protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}

/*
 * Binds a single TextView, label, to a string, a Kotlin click callback and a nullable Boolean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class TextStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Setter names differ from these fields (setText, setOnClick and setEnabled against subtitle,
   * onClickAction and visible); pair them by type: String, Function0<Unit> and Boolean.
   */
  protected String subtitle;

  protected Function0<Unit> onClickAction;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean visible;

  protected TextStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setOnClick(@Nullable Function0<Unit> onClick);

  public abstract void setEnabled(@Nullable Boolean enabled);
}

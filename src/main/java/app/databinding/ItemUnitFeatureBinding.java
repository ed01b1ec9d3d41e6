/*
 * Declares the label and root view fields of the item_unit_feature layout plus two bound
 * variables, an icon drawable and a title string. The subclass implements the setters so each
 * stores its value and schedules a rebind. The getters return whatever was last stored, null
 * before any set.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

public abstract class ItemUnitFeatureBinding extends ViewDataBinding {
  protected Drawable icon;

  public final TextView label;

  public final LinearLayout root;

  protected String title;

  /**
   * root and label are the views located by the subclass; the icon's ImageView is kept only in the
   * subclass.
   */
  protected ItemUnitFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.label = label;
  }

  public static ItemUnitFeatureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitFeatureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemUnitFeatureBinding>inflateInternal(inflater, R.layout.item_unit_feature, root, attachToRoot, component);
  }

  public abstract void setIcon(Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return title;
  }
}

/*
 * Holds typed references to the views of the fragment_late_checkout_info layout: three icons, a
 * title, a message, a done button and the scroll view around them. It declares no bound variables,
 * so its inflate methods only build the layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

public abstract class FragmentLanroLioInfoBinding extends ViewDataBinding {
  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final TextView title;

  public final AppCompatButton doneButton;

  public final NestedScrollView scrollView;

  public final TextView message;

  /**
   * Views are stored by position, so callers must pass them in exactly this order.
   */
  protected FragmentLanroLioInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
      TextView title, AppCompatButton doneButton, NestedScrollView scrollView, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.title = title;
    this.doneButton = doneButton;
    this.scrollView = scrollView;
    this.message = message;
  }

  public static FragmentLanroLioInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and takes the same path as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanroLioInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentLanroLioInfoBinding)inflateInternal(inflater, R.layout.fragment_late_checkout_info, root, attachToRoot, component);
  }
}

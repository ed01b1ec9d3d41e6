/*
 * Binds the guest placeholder list item, exposing only its three divider views and no variables,
 * so nothing needs setting after inflation. Both inflate overloads end in the library's
 * inflateInternal for item_guest_placeholder, with the short form supplying DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

public abstract class GuestPlaceholderItemBinding extends ViewDataBinding {
   /**
    * The dividers are typed as plain View, since no widget-specific behaviour is used on them.
    */
   public final View topDivider;
   public final View middleDivider;
   public final View bottomDivider;

   protected GuestPlaceholderItemBinding(Object bindingComponent, View root, int localFieldCount, View topDivider, View middleDivider, View bottomDivider) {
      super(bindingComponent, root, localFieldCount);
      this.topDivider = topDivider;
      this.middleDivider = middleDivider;
      this.bottomDivider = bottomDivider;
   }

   public static GuestPlaceholderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static GuestPlaceholderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (GuestPlaceholderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_guest_placeholder, root, attachToRoot, component);
   }
}

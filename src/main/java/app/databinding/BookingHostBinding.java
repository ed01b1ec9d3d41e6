/*
 * Holds the binding for the booking host fragment layout, whose only exposed view is a ViewPager,
 * and has no bound variables. Both inflate overloads end in the library's inflateInternal for
 * fragment_booking_host, with the shorter one supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.miterio.guests.R;

public abstract class BookingHostBinding extends ViewDataBinding {
   public final ViewPager pager;

   protected BookingHostBinding(Object bindingComponent, View root, int localFieldCount, ViewPager pager) {
      super(bindingComponent, root, localFieldCount);
      this.pager = pager;
   }

   public static BookingHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static BookingHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast succeeds because the layout's generated binding extends this class.
      return (BookingHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_host, root, attachToRoot, component);
   }
}

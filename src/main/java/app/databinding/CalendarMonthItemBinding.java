/*
 * Binds the item_calendar_month layout and keeps direct references to its RecyclerView, title
 * TextView and CardView. The month title is set through an abstract setter and read back through a
 * plain getter. Inflation goes through the usual overload pair, which ends in
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.guests.R;

/**
 * Holder for a calendar month item: a title, a card and a nested RecyclerView. mMonthTitle is its
 * only bindable value.
 */
public abstract class CalendarMonthItemBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setMonthTitle runs.
   */
  @Bindable
  protected String mMonthTitle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CardView card;

  /**
   * The view arguments arrive already located, so their order here must match the order the
   * concrete subclass passes them in.
   */
  protected CalendarMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView, TextView titleView, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.card = card;
  }

  public abstract void setMonthTitle(@Nullable String monthTitle);

  @Nullable
  public String getMonthTitle() {
    // Reads the field directly and never looks at titleView, so it returns the stored value rather
    // than the text on screen.
    return mMonthTitle;
  }

  @NonNull
  public static CalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CalendarMonthItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_month, root, attachToRoot, component);
  }

}

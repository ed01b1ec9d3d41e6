/*
 * Binds the item_trip_receipt_payment layout for one receipt payment row: label, amount, subtitle,
 * date and total texts, an icon and two containers. Three nullable values feed it through abstract
 * setters: a label string, an index and a ReceiptPayment. None has a getter here. Inflation passes
 * the default component into ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import com.miterio.model.trip.ReceiptPayment;

public abstract class TripReceiptPaymentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView amount;

  /**
   * These bindable fields drop the m prefix. In each setter the parameter of the same name
   * therefore shadows the field, and the subclass must write this.receiptLabel to assign it.
   */
  @Bindable
  protected String receiptLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  /**
   * A boxed Integer that is null until set; code that unboxes it to an int must check for null
   * first.
   */
  @Bindable
  protected Integer receiptIndex;

  @NonNull
  public final TextView date;

  @Bindable
  protected ReceiptPayment receiptPayment;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Keeps the nine views in argument order. label, amount, subtitle, date and total are all
   * TextViews, so the compiler cannot catch a mix-up in their order.
   */
  protected TripReceiptPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout row, TextView label, TextView amount, ImageView icon, TextView subtitle
      , TextView date, TextView total, LinearLayout details, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.label = label;
    this.amount = amount;
    this.icon = icon;
    this.subtitle = subtitle;
    this.date = date;
    this.total = total;
    this.details = details;
    this.container = container;
  }

  public abstract void setReceiptLabel(@Nullable String receiptLabel);

  public abstract void setReceiptIndex(@Nullable Integer receiptIndex);

  public abstract void setReceiptPayment(@Nullable ReceiptPayment receiptPayment);

  @NonNull
  public static TripReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TripReceiptPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_receipt_payment, root, attachToRoot, component);
  }

}

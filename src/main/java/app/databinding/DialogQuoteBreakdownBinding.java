/*
 * Holds typed references to the views of the dialog_quote_breakdown layout together with the
 * PriceBreakdownViewModel it shows, so callers reach views through fields instead of lookups. A
 * caller gets an instance through inflate, which inflates that layout and returns the concrete
 * subclass, then passes the model to setViewModel. The subclass decides how the model reaches the
 * views. Every view field is final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import checkout.PriceBreakdownViewModel;
import com.miterio.guests.R;

public abstract class DialogQuoteBreakdownBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view, so the views inside it are reached
   * through this object.
   */
  public final LabelBinding affirmMessage;

  public final ImageView closeButton;

  public final LinearLayout container;

  public final TextView depositAmount;

  public final RecyclerView discountItems;

  public final TextView discountLabel;

  public final TextView feesLabel;

  public final RecyclerView feeItems;

  public final TextView footerText;

  public final TextView subtitle;

  public final RecyclerView taxItems;

  public final TextView taxLabel;

  public final TextView title;

  public final TextView totalAmount;

  public final TextView totalLabel;

  public final TextView balanceAmount;

  public final TextView balanceLabel;

  public final TextView depositLabel;

  public final TextView taxAmount;

  public final TextView discountAmount;

  public final View divider1;

  public final View divider2;

  /**
   * Protected so the subclass that applies bindings can read the model last passed to
   * setViewModel; starts as null.
   */
  protected PriceBreakdownViewModel viewModel;

  /**
   * Receives views already located by the subclass and stores each in its final field;
   * _localFieldCount tells the base class how many observable values the subclass tracks.
   */
  protected DialogQuoteBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelBinding affirmMessage, ImageView closeButton, LinearLayout container,
      TextView depositAmount, RecyclerView discountItems, TextView discountLabel,
      TextView feesLabel, RecyclerView feeItems, TextView footerText, TextView subtitle,
      RecyclerView taxItems, TextView taxLabel, TextView title, TextView totalAmount,
      TextView totalLabel, TextView balanceAmount, TextView balanceLabel, TextView depositLabel,
      TextView taxAmount, TextView discountAmount, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirmMessage = affirmMessage;
    this.closeButton = closeButton;
    this.container = container;
    this.depositAmount = depositAmount;
    this.discountItems = discountItems;
    this.discountLabel = discountLabel;
    this.feesLabel = feesLabel;
    this.feeItems = feeItems;
    this.footerText = footerText;
    this.subtitle = subtitle;
    this.taxItems = taxItems;
    this.taxLabel = taxLabel;
    this.title = title;
    this.totalAmount = totalAmount;
    this.totalLabel = totalLabel;
    this.balanceAmount = balanceAmount;
    this.balanceLabel = balanceLabel;
    this.depositLabel = depositLabel;
    this.taxAmount = taxAmount;
    this.discountAmount = discountAmount;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  /**
   * Uses the default binding component set through DataBindingUtil; root and attachToRoot behave
   * as in LayoutInflater.inflate.
   */
  public static DialogQuoteBreakdownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the overload above forwards here.
   */
  @Deprecated
  public static DialogQuoteBreakdownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogQuoteBreakdownBinding>inflateInternal(inflater, R.layout.dialog_quote_breakdown, root, attachToRoot, component);
  }

  public abstract void setViewModel(PriceBreakdownViewModel viewModel);
}

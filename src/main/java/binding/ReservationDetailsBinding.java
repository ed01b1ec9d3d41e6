/*
 * Abstract data binding for the reservation details layout. It exposes the layout's views as final
 * fields, keeps the bound variables in protected fields with getters, and declares the setters
 * that ReservationDetailsBindingImpl implements. The inflate methods go through
 * ViewDataBinding.inflateInternal with R.layout.reservation_details, so they return whatever
 * binding the data binding library creates for that layout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.miterio.guests.R;

import app.ui.modal.ModalListener;

public abstract class ReservationDetailsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Click target: the implementation forwards button clicks to onPrimaryClick or onDismiss on this
   * listener and does nothing while it is null.
   */
  protected ModalListener mViewState;

  /**
   * The implementation unboxes this with ViewDataBinding.safeUnbox, so a null count binds as 0, in
   * the same way that a null showBadge binds as false.
   */
  protected Integer mCount;

  protected Boolean mShowBadge;

  /**
   * The implementation reads this to decide amountView's visibility: a null amount hides the view.
   */
  protected String mAmount;

  protected String mDetail;

  protected Boolean mShowDivider;

  protected String mSubtitle;

  protected String mStatus;

  protected String mTitle;

  public final ConstraintLayout container;

  public final TextView subtitleView;

  public final TextView amountView;

  public final TextView titleView;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatButton thirdButton;

  public final AppCompatButton fourthButton;

  public final AppCompatButton fifthButton;

  public final View divider;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers;
   * ReservationDetailsBindingImpl passes 0.
   */
  protected ReservationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView subtitleView, TextView amountView, TextView titleView,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
      AppCompatButton fourthButton, AppCompatButton fifthButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
    this.titleView = titleView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.divider = divider;
  }

  public abstract void setViewState(ModalListener viewState);

  public abstract void setCount(Integer count);

  public abstract void setShowBadge(Boolean showBadge);

  public abstract void setDetail(String detail);

  public abstract void setShowDivider(Boolean showDivider);

  public abstract void setSubtitle(String subtitle);

  public abstract void setStatus(String status);

  public abstract void setTitle(String title);

  /**
   * Each getter returns the last value passed to the matching setter, or null before any call.
   */
  public ModalListener getViewState() { return mViewState; }

  public Integer getCount() { return mCount; }

  public Boolean getShowBadge() { return mShowBadge; }

  public String getDetail() { return mDetail; }

  public Boolean getShowDivider() { return mShowDivider; }

  public String getSubtitle() { return mSubtitle; }

  public String getStatus() { return mStatus; }

  public String getTitle() { return mTitle; }

  public static ReservationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument passes through unchanged to inflateInternal, and attachToRoot decides
   * whether the inflated view is added to root.
   */
  @Deprecated
  public static ReservationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if R.layout.reservation_details does not yield a
    // ReservationDetailsBinding.
    return (ReservationDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reservation_details, root, attachToRoot, component);
  }
}

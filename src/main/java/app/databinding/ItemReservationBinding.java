package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import com.miterio.model.trip.TripReservation;

import app.di.session.ReservationListener;

/**
 * Holds the views of a single reservation row. Every field is non-null and fixed once the binding
 * is built.
 */
@SuppressWarnings("ALL")
public abstract class ItemReservationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View view;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Null until setViewModel is called, and that setter accepts null.
   */
  protected ReservationListener mViewModel;

  /**
   * The reservation shown in this row. Null until set, and the setter accepts null.
   */
  protected TripReservation mReservation;

  /**
   * A primitive, so it starts false and can never be null, unlike the other bound values.
   */
  protected boolean mExpanded;

  /**
   * The arguments are positional and many share a type. A swapped TextView, LinearLayout or
   * Guideline compiles but binds the wrong view, so the order must match the field list.
   */
  protected ItemReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1, TextView textView1, TextView textView2, ImageView imageView1,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, ImageView imageView2, RelativeLayout relativeLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView3,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, LinearLayout linearLayout4, RatingBar ratingBar, CardView cardView,
      ConstraintLayout constraintLayout, View view, Guideline guideline1, Guideline guideline2,
      TextView textView13, TextView textView14, TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView1 = imageView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.imageView2 = imageView2;
    this.relativeLayout = relativeLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.imageView3 = imageView3;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.linearLayout4 = linearLayout4;
    this.ratingBar = ratingBar;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.view = view;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  public abstract void setViewModel(@Nullable ReservationListener viewModel);

  public abstract void setReservation(@Nullable TripReservation reservation);

  /**
   * Takes a primitive, so passing a null Boolean here throws on unboxing.
   */
  public abstract void setExpanded(boolean expanded);

  /**
   * Uses the default binding component. In a list row, pass the parent with attachToRoot false so
   * the row gets layout params without being added twice.
   */
  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only for callers that supply their own binding component. The three-argument form passes the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationBinding>inflateInternal(inflater, R.layout.item_reservation, root, attachToRoot, component);
  }
}

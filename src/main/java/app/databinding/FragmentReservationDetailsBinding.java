package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.guests.R;

import app.reservation.nav.ReservationViewModel;
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsViewModel;
import guests.ui.states.ReservationDetailsTabScreen;

/**
 * Holds the views of the reservation details layout. Every field is non-null and fixed once the
 * binding is built.
 */
@SuppressWarnings("ALL")
public abstract class FragmentReservationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final View view;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  /**
   * The included layout comes as its own binding, not as a plain view, so its views are reached
   * through this object.
   */
  @NonNull
  public final FragmentReservationDetailsBinding2 includeLayout;

  @NonNull
  public final TextView textView22;

  /**
   * The field names do not follow the types. This one holds a ReservationViewModel, while mDetails
   * holds the ReservationDetailsViewModel. Go by type when setting them.
   */
  protected ReservationViewModel mViewModelDetails;

  /**
   * A screen state rather than a view model, despite the name. It is set through
   * setViewModelReservation.
   */
  protected ReservationDetailsTabScreen mViewModelReservation;

  /**
   * Null until setDetails is called, and that setter accepts null.
   */
  protected ReservationDetailsViewModel mDetails;

  /**
   * The arguments are positional and many share a type, so a swapped TextView or ImageView
   * compiles but binds the wrong view. The order must match the field list.
   */
  protected FragmentReservationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout1, TextView textView1, ImageView imageView1,
      ImageView imageView2, TextView textView2, TextView textView3, TextView textView4,
      ImageView imageView3, LinearLayout linearLayout2, TextView textView5, TextView textView6,
      TextView textView7, LinearLayout linearLayout3, TextView textView8,
      ConstraintLayout constraintLayout1, TextView textView9, ImageView imageView4,
      ImageView imageView5, LinearLayout linearLayout4, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      LinearLayout linearLayout5, TextView textView16, RecyclerView recyclerView,
      RatingBar ratingBar, TextView textView17, TextView textView18, TextView textView19,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      NestedScrollView scrollView, ConstraintLayout constraintLayout4, LinearLayout linearLayout6,
      View view, ProgressBar progressBar, TextView textView20, TextView textView21,
      FragmentReservationDetailsBinding2 includeLayout, TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.linearLayout3 = linearLayout3;
    this.textView8 = textView8;
    this.constraintLayout1 = constraintLayout1;
    this.textView9 = textView9;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearLayout4 = linearLayout4;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.linearLayout5 = linearLayout5;
    this.textView16 = textView16;
    this.recyclerView = recyclerView;
    this.ratingBar = ratingBar;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.scrollView = scrollView;
    this.constraintLayout4 = constraintLayout4;
    this.linearLayout6 = linearLayout6;
    this.view = view;
    this.progressBar = progressBar;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.includeLayout = includeLayout;
    this.textView22 = textView22;
  }

  /**
   * All three setters accept null, and each can be set on its own.
   */
  public abstract void setViewModelDetails(@Nullable ReservationViewModel viewModelDetails);

  public abstract void setViewModelReservation(
      @Nullable ReservationDetailsTabScreen viewModelReservation);

  public abstract void setDetails(@Nullable ReservationDetailsViewModel details);

  /**
   * Uses the default binding component. With a null root, attachToRoot has no effect and the view
   * gets no layout params from a parent.
   */
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only for callers that supply their own binding component. The three-argument form passes the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_reservation_details, root, attachToRoot, component);
  }
}

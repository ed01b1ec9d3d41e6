/*
 * Holds typed view references for one item_reservation row, together with the TripReservation
 * shown, a ReservationListener and an expanded flag. inflate creates an instance from the layout
 * resource, and the abstract setters leave storing the bound values to a subclass. Each inflate
 * call makes a new instance, so each row keeps its own views and bound values.
 */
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

@SuppressWarnings("ALL")
public abstract class ItemReservationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout labelAddReview;

  @NonNull
  public final TextView requiredActionsCount;

  @NonNull
  public final TextView checkInDate;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView checkInTime;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView checkOutDate;

  @NonNull
  public final TextView checkOutTime;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView imageView2;

  /**
   * A RelativeLayout, and viewTripButton below is a CardView; neither is a Button, so clicks are
   * wired with the generic View listener.
   */
  @NonNull
  public final RelativeLayout cancelButton;

  @NonNull
  public final LinearLayout earlyCheckIn;

  @NonNull
  public final LinearLayout identityVerification;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final LinearLayout lanroLio;

  /**
   * RatingBar, so the shown rating is read and set directly on this field.
   */
  @NonNull
  public final RatingBar reviewRating;

  @NonNull
  public final CardView viewTripButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Guideline is an invisible ConstraintLayout helper; code can move it, for example with
   * setGuidelinePercent, to shift the views constrained to it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final TextView nightsText;

  /**
   * Typed as ReservationListener despite the name. This class never assigns it, so it is null
   * until a subclass does.
   */
  protected ReservationListener viewModel;

  protected TripReservation reservation;

  /**
   * A primitive that defaults to false; this class never assigns it.
   */
  protected boolean expanded;

  /**
   * Argument order must match the assignments below. Runs of TextView arguments such as
   * checkInDate, checkInTime and textView4 would still compile if swapped and bind the wrong
   * widget.
   */
  protected ItemReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout labelAddReview, TextView requiredActionsCount, TextView checkInDate, ImageView imageView1,
      TextView checkInTime, TextView textView4, TextView checkOutDate, TextView checkOutTime,
      TextView textView7, ImageView imageView2, RelativeLayout cancelButton,
      LinearLayout earlyCheckIn, LinearLayout identityVerification, ImageView heroImage,
      TextView textView8, TextView attentionText, TextView textView10, TextView textView11,
      TextView textView12, LinearLayout lanroLio, RatingBar reviewRating, CardView viewTripButton,
      ConstraintLayout constraintLayout, View view, Guideline guideline1, Guideline guideline2,
      TextView locationText, TextView unitName, TextView nightsText) {
    // ViewDataBinding receives the binding component, the root view and the count of observable
    // local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelAddReview = labelAddReview;
    this.requiredActionsCount = requiredActionsCount;
    this.checkInDate = checkInDate;
    this.imageView1 = imageView1;
    this.checkInTime = checkInTime;
    this.textView4 = textView4;
    this.checkOutDate = checkOutDate;
    this.checkOutTime = checkOutTime;
    this.textView7 = textView7;
    this.imageView2 = imageView2;
    this.cancelButton = cancelButton;
    this.earlyCheckIn = earlyCheckIn;
    this.identityVerification = identityVerification;
    this.heroImage = heroImage;
    this.textView8 = textView8;
    this.attentionText = attentionText;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.lanroLio = lanroLio;
    this.reviewRating = reviewRating;
    this.viewTripButton = viewTripButton;
    this.constraintLayout = constraintLayout;
    this.view = view;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.locationText = locationText;
    this.unitName = unitName;
    this.nightsText = nightsText;
  }

  public abstract void setViewModel(@Nullable ReservationListener viewModel);

  public abstract void setReservation(@Nullable TripReservation reservation);

  /**
   * Takes a primitive boolean, so unlike the nullable setters above it cannot be passed null.
   */
  public abstract void setExpanded(boolean expanded);

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component and delegates to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the views are added to root. With a null root
    // nothing is attached and no layout params come from it.
    return ViewDataBinding.<ItemReservationBinding>inflateInternal(inflater, R.layout.item_reservation, root, attachToRoot, component);
  }
}

/*
 * Gives typed access to the views of the fragment_reservation_details layout, including two nested
 * bindings for included layouts, and to three bound objects. The constructor takes every view
 * positionally and stores it in a final field. inflate creates an instance from the layout
 * resource. The three abstract setters leave storing the bound objects to a subclass, and each
 * setter pairs with the field of matching type, not matching name.
 */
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

@SuppressWarnings("ALL")
public abstract class FragmentReservationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reviewSection;

  @NonNull
  public final TextView checkInDate;

  @NonNull
  public final ImageView checkInInfoIcon;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView checkInTime;

  @NonNull
  public final TextView checkInTitle;

  @NonNull
  public final TextView checkOutDate;

  @NonNull
  public final ImageView checkOutInfoIcon;

  @NonNull
  public final LinearLayout primaryActionRow;

  @NonNull
  public final TextView checkOutTime;

  @NonNull
  public final TextView checkOutTitle;

  @NonNull
  public final TextView confirmationCodeText;

  @NonNull
  public final LinearLayout lanroLioRow;

  @NonNull
  public final TextView maxOccupancyText;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final TextView guestsSectionTitle;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout earlyCheckInRow;

  @NonNull
  public final TextView leaveReviewLabel;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView earlyCheckInWarningText;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final LinearLayout promptRow;

  @NonNull
  public final TextView headerAction;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * RatingBar, so the rating value and its change listener are read and set directly on this
   * field.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView reservationIdText;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ConstraintLayout blockerContainer;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout loadingContainer;

  /**
   * Typed as plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView cityStateText;

  @NonNull
  public final TextView unitNameText;

  /**
   * A nested binding of type FragmentReservationDetailsBinding2, not a RecyclerView despite the
   * name; its views are reached through its own fields.
   */
  @NonNull
  public final FragmentReservationDetailsBinding2 completedBlockerList;

  @NonNull
  public final TextView tripLengthText;

  /** The included cancel section (view_cancel_section), whose cancel row the screen shows when cancelling is on. */
  @NonNull
  public final ViewCancelSectionBinding cancelSection;

  /**
   * The field names do not follow the types. This one holds a ReservationViewModel, while details
   * holds the ReservationDetailsViewModel. Go by type when setting them.
   */
  protected ReservationViewModel viewModelDetails;

  /**
   * Holds the ReservationDetailsTabScreen that setViewModelReservation takes. This class assigns
   * none of the three bound fields, so each is null until a subclass sets it.
   */
  protected ReservationDetailsTabScreen viewModelReservation;

  protected ReservationDetailsViewModel details;

  /**
   * Argument order must match the assignments below. Neighbours of the same type, such as
   * checkInDate and checkInTime or the runs of ImageView and TextView arguments, would still
   * compile if swapped and bind the wrong widget. The two nested bindings are passed in the same
   * list as the plain views.
   */
  protected FragmentReservationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout reviewSection, TextView checkInDate, ImageView checkInInfoIcon,
      ImageView imageView2, TextView checkInTime, TextView checkInTitle, TextView checkOutDate,
      ImageView checkOutInfoIcon, LinearLayout primaryActionRow, TextView checkOutTime, TextView checkOutTitle,
      TextView confirmationCodeText, LinearLayout lanroLioRow, TextView maxOccupancyText,
      ConstraintLayout constraintLayout1, TextView guestsSectionTitle, ImageView headerIcon,
      ImageView imageView5, LinearLayout earlyCheckInRow, TextView leaveReviewLabel, TextView textView11,
      TextView textView12, TextView earlyCheckInWarningText, TextView textView14, TextView ratingLabel,
      LinearLayout promptRow, TextView headerAction, RecyclerView recyclerView,
      RatingBar ratingBar, TextView textView17, TextView reservationIdText, TextView textView19,
      ConstraintLayout blockerContainer, ConstraintLayout constraintLayout3,
      NestedScrollView scrollView, ConstraintLayout constraintLayout4, LinearLayout loadingContainer,
      View view, ProgressBar loadingProgress, TextView cityStateText, TextView unitNameText,
      FragmentReservationDetailsBinding2 completedBlockerList, TextView tripLengthText,
      ViewCancelSectionBinding cancelSection) {
    // ViewDataBinding receives the binding component, the root view and the count of observable
    // local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewSection = reviewSection;
    this.checkInDate = checkInDate;
    this.checkInInfoIcon = checkInInfoIcon;
    this.imageView2 = imageView2;
    this.checkInTime = checkInTime;
    this.checkInTitle = checkInTitle;
    this.checkOutDate = checkOutDate;
    this.checkOutInfoIcon = checkOutInfoIcon;
    this.primaryActionRow = primaryActionRow;
    this.checkOutTime = checkOutTime;
    this.checkOutTitle = checkOutTitle;
    this.confirmationCodeText = confirmationCodeText;
    this.lanroLioRow = lanroLioRow;
    this.maxOccupancyText = maxOccupancyText;
    this.constraintLayout1 = constraintLayout1;
    this.guestsSectionTitle = guestsSectionTitle;
    this.headerIcon = headerIcon;
    this.imageView5 = imageView5;
    this.earlyCheckInRow = earlyCheckInRow;
    this.leaveReviewLabel = leaveReviewLabel;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.earlyCheckInWarningText = earlyCheckInWarningText;
    this.textView14 = textView14;
    this.ratingLabel = ratingLabel;
    this.promptRow = promptRow;
    this.headerAction = headerAction;
    this.recyclerView = recyclerView;
    this.ratingBar = ratingBar;
    this.textView17 = textView17;
    this.reservationIdText = reservationIdText;
    this.textView19 = textView19;
    this.blockerContainer = blockerContainer;
    this.constraintLayout3 = constraintLayout3;
    this.scrollView = scrollView;
    this.constraintLayout4 = constraintLayout4;
    this.loadingContainer = loadingContainer;
    this.view = view;
    this.loadingProgress = loadingProgress;
    this.cityStateText = cityStateText;
    this.unitNameText = unitNameText;
    this.completedBlockerList = completedBlockerList;
    this.tripLengthText = tripLengthText;
    this.cancelSection = cancelSection;
  }

  /**
   * Abstract, with a nullable parameter; what passing null does is up to the subclass.
   */
  public abstract void setViewModelDetails(@Nullable ReservationViewModel viewModelDetails);

  public abstract void setViewModelReservation(
      @Nullable ReservationDetailsTabScreen viewModelReservation);

  /**
   * Takes the ReservationDetailsViewModel that the details field is typed for.
   */
  public abstract void setDetails(@Nullable ReservationDetailsViewModel details);

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component and delegates to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the views are added to root. With a null root
    // nothing is attached and no layout params come from it.
    return ViewDataBinding.<FragmentReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_reservation_details, root, attachToRoot, component);
  }
}

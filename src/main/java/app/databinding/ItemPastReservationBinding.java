/*
 * Holds the views of one item_past_reservation row and declares two variables: the TripReservation
 * shown and a ReservationListener. inflate goes through ViewDataBinding.inflateInternal. A
 * concrete subclass stores the eight views through the protected constructor and implements
 * setViewModel and setReservation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import com.miterio.model.trip.TripReservation;

import app.di.session.ReservationListener;

public abstract class ItemPastReservationBinding extends ViewDataBinding {

    /**
     * Typed as ReservationListener even though it is named viewModel; setViewModel fills it.
     */
    protected ReservationListener viewModel;

    protected TripReservation reservation;

    /**
     * Go by each field's type, not its name: ratingBar holds a TextView, summaryText the
     * RatingBar, photoImage a CardView and reservationViewModel an ImageView.
     */
    public final ImageView iconImage;
    public final TextView ratingBar;
    public final RatingBar summaryText;
    public final CardView photoImage;
    public final ConstraintLayout container;
    public final ImageView reservationViewModel;
    public final TextView titleText;
    public final TextView checkInText;

    /**
     * Both setters accept null, so the implementation must handle a row with no reservation or no
     * listener.
     */
    public abstract void setViewModel(@Nullable app.di.session.ReservationListener viewModel);
    public abstract void setReservation(@Nullable com.miterio.model.trip.TripReservation reservation);
    /**
     * Views are stored in the order passed, under the same names as the parameters. Callers must
     * keep positions aligned, since the types alone do not separate the two ImageViews or the two
     * TextViews at the end.
     */
    protected ItemPastReservationBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView iconImage
        , @NonNull android.widget.TextView ratingBar
        , @NonNull android.widget.RatingBar summaryText
        , @NonNull androidx.cardview.widget.CardView photoImage
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout container
        , @NonNull android.widget.ImageView reservationViewModel
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView checkInText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.ratingBar = ratingBar;
        this.summaryText = summaryText;
        this.photoImage = photoImage;
        this.container = container;
        this.reservationViewModel = reservationViewModel;
        this.titleText = titleText;
        this.checkInText = checkInText;
    }
    @NonNull
    public static ItemPastReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPastReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Casts the binding that inflateInternal builds for item_past_reservation.
        return (ItemPastReservationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_past_reservation, root, attachToRoot, component);
    }
}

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

/**
 * Abstract base for item_past_reservation, with a ReservationListener and a TripReservation as
 * variables.
 */
public abstract class ItemPastReservationBinding extends ViewDataBinding {

    /**
     * Typed as ReservationListener, not as a view model class, although its setter is named
     * setViewModel.
     */
    protected ReservationListener mViewModel;

    protected TripReservation mReservation;

    public final ImageView photoImage;
    public final TextView titleText;
    public final RatingBar ratingBar;
    public final CardView cardView;
    public final ConstraintLayout container;
    public final ImageView iconImage;
    public final TextView dateText;
    public final TextView summaryText;

    public abstract void setViewModel(@Nullable app.di.session.ReservationListener viewModel);
    public abstract void setReservation(@Nullable com.miterio.model.trip.TripReservation reservation);
    /**
     * Every view argument is required non-null and must follow this order, since two ImageViews
     * and three TextViews could be swapped without a compile error.
     */
    protected ItemPastReservationBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView photoImage
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.RatingBar ratingBar
        , @NonNull androidx.cardview.widget.CardView cardView
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout container
        , @NonNull android.widget.ImageView iconImage
        , @NonNull android.widget.TextView dateText
        , @NonNull android.widget.TextView summaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.cardView = cardView;
        this.container = container;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.summaryText = summaryText;
    }
    @NonNull
    public static ItemPastReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPastReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if inflateInternal returns another binding class for
        // this layout.
        return (ItemPastReservationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_past_reservation, root, attachToRoot, component);
    }
}

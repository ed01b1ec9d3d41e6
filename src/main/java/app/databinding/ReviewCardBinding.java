/*
 * Binds a past-reservation card from a TripReservation, showing the unit name, image and check-in
 * time, plus either the rating views or a rating summary depending on the review. Setters mark
 * bits in mDirtyFlags and request a rebind; executeBindings derives everything from the
 * reservation in one block and attaches click listeners only on a full rebind. Clicks read the
 * reservation and the ReservationListener at click time and forward the reservation to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import adapters.ColorBindingAdapter;
import adapters.TextBindingAdapters;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.support.ViewBindingAdaptersKt;
import app.di.session.ReservationListener;
import adapters.ViewBindingAdapters;

import com.miterio.guests.R;

public class ReviewCardBinding extends ItemPastReservationBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // content has no binding expression and is mapped to slot 7 of the 8 slots that
        // mapBindings fills.
        VIEW_IDS.put(R.id.content, 7);
    }
    // listeners
    private final android.view.View.OnClickListener onCardClickListener;
    private final android.view.View.OnClickListener onRatingClickListener;
    private final android.view.View.OnClickListener onPhotoClickListener;

    public ReviewCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private ReviewCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RatingBar) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.ratingBar.setTag(null);
        this.summaryText.setTag(null);
        this.photoImage.setTag(null);
        this.reservationViewModel.setTag(null);
        this.titleText.setTag(null);
        this.checkInText.setTag(null);
        setRootTag(root);
        // listeners
        onCardClickListener = new ClickListener(this, 2);
        onRatingClickListener = new ClickListener(this, 3);
        onPhotoClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: it reruns the reservation block (mask 0x5) and
                // attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }
    @Override
    public void setViewModel(ReservationListener viewModel) {
        // Bit 0x2 is tested by no block, because the listener is read only in onClick, so changing
        // it needs no view update.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setReservation(com.miterio.model.trip.TripReservation reservation) {
        // Bit 0x1 reruns the reservation block, whose mask 0x5 combines it with the full-rebind
        // bit.
        this.reservation = reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.miterio.model.trip.TripReservation reservation = this.reservation;
                ReservationListener viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCheckInClicked(reservation);
                }
                break;
            }
            case 2: {
                com.miterio.model.trip.TripReservation reservation = this.reservation;
                ReservationListener viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTripClicked(reservation);
                }
                break;
            }
            case 3: {
                com.miterio.model.trip.TripReservation reservation = this.reservation;
                ReservationListener viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTripClicked(reservation);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miterio.model.trip.TripReservation reservation = this.reservation;
        java.lang.Integer reservationGetReviewGetRating = null;
        boolean starsVisible = false;
        org.threeten.bp.LocalDateTime checkInDateTime = null;
        java.lang.String imageUrl = null;
        java.lang.String unitName = null;
        boolean eligible = false;
        boolean reviewRatingNull = false;
        boolean reviewRatingNotNull = false;

        // A null reservation, unit, stay or review leaves its values null or false, so the image
        // URL, name and date are null and both rating views stay hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            com.miterio.model.trip.Home unit = null;
            com.miterio.model.trip.StayInfo stay = null;
            com.miterio.model.trip.Review review = null;

            if (reservation != null) {
                unit = reservation.getUnit ();
                stay = reservation.getStay ();
                review = reservation.getReview ();
            }

            if (unit != null) {
                imageUrl = unit.primaryImageUrl ();
                unitName = unit.getName ();
            }
            checkInDateTime = stay != null ? stay.getCheckInDateTime() : null;
            if (review != null) {
                reservationGetReviewGetRating = review.getRating();
                eligible = review.isEligible ();
            }

            reviewRatingNull = true;
            reviewRatingNotNull = reservationGetReviewGetRating != null;
            if (reservationGetReviewGetRating != null) {
                reviewRatingNull = false;
            }

            // 0x10 is set when a rating is present, and it gates the eligibility check below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (reviewRatingNotNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= reviewRatingNull ? 0x40L : 0x20L;
            }
        }
        // Unboxes the rating only when it is non-null, so a missing rating yields 0 instead of
        // throwing; a rating of 4 yields 4.
        int reservationGetReviewGetRatingIntValue = (dirtyFlags & 0x5L) != 0 && !reviewRatingNull ? reservationGetReviewGetRating.intValue() : 0;
        // notEligible is derived only when a rating is present; otherwise it stays false, which
        // keeps summaryText hidden.
        boolean notEligible = (dirtyFlags & 0x10L) != 0 ? !eligible : false;
        // stars are shown for a rated review that is no longer eligible
        if ((dirtyFlags & 0x5L) != 0 && reviewRatingNotNull) {
            // Example: a rating of 4 with eligible false shows summaryText and passes 4 to
            // setRating. With eligible true, iconImage and ratingBar are shown instead and
            // summaryText is hidden.
            starsVisible = notEligible;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setVisible(this.iconImage, eligible);
            ViewBindingAdapters.setVisible(this.ratingBar, eligible);
            ViewBindingAdapters.setVisible(this.summaryText, starsVisible);
            ColorBindingAdapter.setRating(this.summaryText, reservationGetReviewGetRatingIntValue);
            // loadImage receives the unit's primary image URL, which is null without a unit,
            // together with the unit_hero drawable.
            ViewBindingAdaptersKt.loadImage(this.reservationViewModel, imageUrl, AppCompatResources.getDrawable(this.reservationViewModel.getContext(), R.drawable.unit_hero));
            TextBindingAdapters.setText(this.titleText, unitName);
            // setDateTime receives null when the reservation has no stay.
            ViewBindingAdaptersKt.setDateTime(this.checkInText, checkInDateTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners depend on no variable, so they are attached only on a full rebind.
            this.iconImage.setOnClickListener(onCardClickListener);
            this.ratingBar.setOnClickListener(onRatingClickListener);
            this.photoImage.setOnClickListener(onPhotoClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((ReservationListener) variable);
        } else if (52 == variableId) {
            setReservation((com.miterio.model.trip.TripReservation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

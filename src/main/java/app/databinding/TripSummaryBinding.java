/*
 * Binds one trip reservation to a summary card: hero image, unit name and location, check-in and
 * check-out dates and times, length of stay, required-action count, rating, and optional rows for
 * early check-in, lanroLio, identity verification and adding a review. Setters for the reservation
 * and the listener set dirty bits and request a rebind. executeBindings walks the reservation's
 * stay, review, unit, reservation info and required actions, replacing any null step with
 * defaults, derives visibility flags, and writes every bound view in one pass. Extra bits set on a
 * local copy of the flags choose which branch-dependent values are computed. Clicks on six views
 * go through onClick, which passes the current reservation to the matching listener method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.session.ReservationListener;
import app.support.ViewBindingAdaptersKt;
import adapters.ViewBindingAdapters;
import callback.ClickListener;
import org.threeten.bp.LocalDateTime;

import com.miterio.guests.R;
import com.miterio.model.trip.Home;
import com.miterio.model.trip.ReservationInfo;
import com.miterio.model.trip.Review;
import com.miterio.model.trip.StayInfo;
import com.miterio.model.trip.TripReservation;
import com.miterio.model.trip.requiredactions.TripRequiredActions;

/**
 * Implements the click-handler callback so each of the six ClickListener instances routes to
 * onClick with its own source id.
 */
public class TripSummaryBinding extends ItemReservationBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twelve ids with no bound expression, placed in slots 18 to 29 of the bindings array and
        // handed to the superclass constructor.
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.guideline_start, 19);
        sViewsWithIds.put(R.id.guideline_end, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.CheckInTitle, 22);
        sViewsWithIds.put(R.id.CheckOutTitle, 23);
        sViewsWithIds.put(R.id.CheckInTimeSeparator, 24);
        sViewsWithIds.put(R.id.Chevron, 25);
        sViewsWithIds.put(R.id.LabelAddReview, 26);
        sViewsWithIds.put(R.id.LabelEarlyCheckIn, 27);
        sViewsWithIds.put(R.id.LabelLanroLio, 28);
        sViewsWithIds.put(R.id.LabelIdentityVerification, 29);
    }

    // dirty bits: 0x1 reservation, 0x2 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout identityVerificationContainer;
    // listeners
    private final android.view.View.OnClickListener earlyCheckInClickListener;
    private final android.view.View.OnClickListener lanroLioClickListener;
    private final android.view.View.OnClickListener identityVerificationClickListener;
    private final android.view.View.OnClickListener viewTripClickListener;
    private final android.view.View.OnClickListener addReviewClickListener;
    private final android.view.View.OnClickListener cancelClickListener;

    public TripSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Thirty slots: 0 is the card root, 1 to 17 hold bound views, and 18 to 29 hold the ids
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private TripSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RatingBar) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.view.View) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.labelAddReview.setTag(null);
        this.requiredActionsCount.setTag(null);
        this.checkInDate.setTag(null);
        this.checkInTime.setTag(null);
        this.checkOutDate.setTag(null);
        this.checkOutTime.setTag(null);
        this.cancelButton.setTag(null);
        this.earlyCheckIn.setTag(null);
        this.identityVerification.setTag(null);
        this.heroImage.setTag(null);
        this.attentionText.setTag(null);
        this.lanroLio.setTag(null);
        this.reviewRating.setTag(null);
        this.viewTripButton.setTag(null);
        // This container is not among the superclass fields, so the binding keeps its own
        // reference to toggle its visibility.
        this.identityVerificationContainer = (android.widget.LinearLayout) bindings[10];
        this.identityVerificationContainer.setTag(null);
        this.locationText.setTag(null);
        this.unitName.setTag(null);
        this.nightsText.setTag(null);
        setRootTag(root);
        // listeners
        this.earlyCheckInClickListener = new ClickListener(this, 4);
        this.lanroLioClickListener = new ClickListener(this, 5);
        this.identityVerificationClickListener = new ClickListener(this, 6);
        this.viewTripClickListener = new ClickListener(this, 1);
        this.addReviewClickListener = new ClickListener(this, 3);
        this.cancelClickListener = new ClickListener(this, 2);
        // Sets just the full-rebind bit 0x8, which the 0x9 mask includes, so the first pass binds
        // every view and attaches all six listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched; only setReservation, setViewModel and invalidateAll
        // mark the binding dirty.
        return false;
    }

    /**
     * Bit 0x2 lies outside every mask executeBindings tests, so this rebind writes no view; the
     * listener is read only at click time, and 17 matches setVariable.
     */
    @Override
    public void setViewModel(ReservationListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * 52 is the id setVariable routes here; bit 0x1 falls in the 0x9 mask, so every
     * reservation-driven view is recomputed.
     */
    @Override
    public void setReservation(TripReservation Reservation) {
        this.reservation = Reservation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Stores the flag only; no dirty bit is set, no rebind is requested, and executeBindings never
     * reads it.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to the view-trip button and calls onCheckInClicked with whatever
            // reservation is current, which may be null; a null listener makes this and every
            // other case a no-op.
            case 1: {
                // localize variables for thread safety
                TripReservation reservation = this.reservation;
                boolean viewModelJavaLangObjectNull = false;
                ReservationListener viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCheckInClicked(reservation);
                }
                break;
            }
            // Source id 2 is the cancel button; it calls onTripDetailsClicked.
            case 2: {
                // localize variables for thread safety
                TripReservation reservation = this.reservation;
                boolean viewModelJavaLangObjectNull = false;
                ReservationListener viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTripDetailsClicked(reservation);
                }
                break;
            }
            // Source id 3 is the add-review label; it calls onTripClicked.
            case 3: {
                // localize variables for thread safety
                TripReservation reservation = this.reservation;
                boolean viewModelJavaLangObjectNull = false;
                ReservationListener viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTripClicked(reservation);
                }
                break;
            }
            // Source id 4 is the earlyCheckIn view; it calls onEarlyCheckInClicked.
            case 4: {
                // localize variables for thread safety
                TripReservation reservation = this.reservation;
                boolean viewModelJavaLangObjectNull = false;
                ReservationListener viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEarlyCheckInClicked(reservation);
                }
                break;
            }
            // Source id 5 is the lanroLio view; it calls onGuideClicked.
            case 5: {
                // localize variables for thread safety
                TripReservation reservation = this.reservation;
                boolean viewModelJavaLangObjectNull = false;
                ReservationListener viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGuideClicked(reservation);
                }
                break;
            }
            // Source id 6 is the identity verification view; it calls onIdvRequested.
            case 6: {
                // localize variables for thread safety
                TripReservation reservation = this.reservation;
                boolean viewModelJavaLangObjectNull = false;
                ReservationListener viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIdvRequested(reservation);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripReservation reservation = this.reservation;
        // Reservation bit or full-rebind bit; every value computed below depends only on the
        // reservation.
        long reservationDirty = dirtyFlags & 0x9L;
        String imageUrl = null;
        Integer rating = null;
        boolean showEarlyCheckIn = false;
        StayInfo stay;
        boolean lanroLioAvailable;
        boolean earlyCheckInAvailable;
        boolean idvRequired;
        boolean hasRating;
        boolean noRating;
        boolean idvNotRequired;
        boolean hasRequiredActions;
        String attentionMessage;
        String location;
        boolean reviewEligible;
        LocalDateTime checkOutDateTime;
        LocalDateTime checkInDateTime;
        String stayCheckInTime;
        String unitNameText;
        String tripLengthText;
        String requiredActionsText;
        String stayCheckOutTime;
        if (reservationDirty != 0L) {
            Review review;
            Home unit;
            ReservationInfo reservationInfo;
            TripRequiredActions requiredActions;
            // A null reservation nulls every sub-object, so each later null check falls to its
            // default: no dates or times, zero nights, no rating, no unit, no required actions.
            if (reservation != null) {
                stay = reservation.getStay();
                review = reservation.getReview();
                unit = reservation.getUnit();
                reservationInfo = reservation.getReservation();
                requiredActions = reservation.getRequiredActions();
            } else {
                requiredActions = null;
                stay = null;
                review = null;
                unit = null;
                reservationInfo = null;
            }
            int tripLength;
            // Without a stay the trip length is 0 and both lanroLio and early check-in count as
            // unavailable, which hides their rows.
            if (stay != null) {
                stayCheckOutTime = stay.getCheckOutTime();
                checkOutDateTime = stay.getCheckOutDateTime();
                checkInDateTime = stay.getCheckInDateTime();
                tripLength = stay.tripLength();
                lanroLioAvailable = stay.getLanroLioAvailable();
                earlyCheckInAvailable = stay.getEarlyCheckIn();
                stayCheckInTime = stay.getCheckInTime();
            } else {
                stayCheckOutTime = null;
                checkOutDateTime = null;
                checkInDateTime = null;
                stayCheckInTime = null;
                tripLength = 0;
                lanroLioAvailable = false;
                earlyCheckInAvailable = false;
            }
            if (reservationDirty != 0L) {
                // Bit 0x20 marks lanroLio available and 0x10 unavailable; these bits live only in
                // the local copy and decide below whether the purchased state is read.
                if (lanroLioAvailable) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                // Bit 0x200 marks early check-in available and 0x100 unavailable; only with 0x200
                // is the check-in date test run.
                if (earlyCheckInAvailable) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (review != null) {
                // getRating yields an Integer that may be null; null means no rating exists.
                rating = review.getRating();
                reviewEligible = review.isEligible();
            } else {
                rating = null;
                reviewEligible = false;
            }
            String city;
            String state;
            if (unit != null) {
                city = unit.getCity();
                imageUrl = unit.primaryImageUrl();
                unitNameText = unit.getName();
                state = unit.getState();
            } else {
                state = null;
                city = null;
                unitNameText = null;
            }
            if (reservationInfo != null) {
                // With no reservation info, identity verification counts as not required.
                idvRequired = reservationInfo.isIDVRequired();
            } else {
                idvRequired = false;
            }
            int numberOfRequiredActions;
            if (requiredActions != null) {
                numberOfRequiredActions = requiredActions.numberOfRequiredActions();
            } else {
                numberOfRequiredActions = 0;
            }
            this.nightsText.getResources().getQuantityString(R.plurals.tripLengthNights, tripLength, tripLength);
            // The same tripLength both selects the plural form and fills its placeholder, so a
            // stay of 3 nights formats the plural text with 3.
            tripLengthText = this.nightsText.getResources()
                    .getQuantityString(R.plurals.tripLengthNights, tripLength, tripLength);
            hasRating = rating != null;
            noRating = rating == null;
            String cityPrefix = city + ", ";
            idvNotRequired = !idvRequired;
            this.attentionText.getResources()
                    .getQuantityString(R.plurals.attentionRequired, numberOfRequiredActions,
                    Integer.valueOf(numberOfRequiredActions));
            // Same pattern for the required-action count, boxed as an Integer for the format
            // argument.
            attentionMessage = this.attentionText.getResources()
                    .getQuantityString(R.plurals.attentionRequired, numberOfRequiredActions,
                    Integer.valueOf(numberOfRequiredActions));
            // The count is formatted through int_to_string for the count text.
            requiredActionsText = this.requiredActionsCount.getResources()
                    .getString(R.string.int_to_string, Integer.valueOf(numberOfRequiredActions));
            // Any positive count shows the cancel button; zero hides it.
            hasRequiredActions = numberOfRequiredActions > 0;
            if ((dirtyFlags & 0x9L) != 0L) {
                // Bit 0x800 marks a rating present and lets reviewNotEligible be computed below;
                // 0x400 marks none.
                if (hasRating) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= noRating ? 0x80L : 0x40L;
            }
            // Example: city Springfield and state IL give "Springfield, IL".
            location = cityPrefix + state;
        } else {
            // Reached when neither 0x1 nor 0x8 is set; these defaults are never written because
            // the bind step below tests the same 0x9 mask.
            stayCheckInTime = null;
            stayCheckOutTime = null;
            checkOutDateTime = null;
            attentionMessage = null;
            requiredActionsText = null;
            checkInDateTime = null;
            imageUrl = null;
            location = null;
            stay = null;
            tripLengthText = null;
            unitNameText = null;
            hasRequiredActions = false;
            idvRequired = false;
            hasRating = false;
            noRating = false;
            idvNotRequired = false;
            reviewEligible = false;
            lanroLioAvailable = false;
            earlyCheckInAvailable = false;
        }
        long bindDirty = dirtyFlags & 0x9L;
        // The bindDirty test comes first: when nothing is dirty noRating is false and rating is
        // null, so without it rating.intValue() would throw; with a dirty reservation a rating of
        // 4 gives 4 and no rating gives 0.
        int ratingValue = bindDirty != 0L && !noRating ? rating.intValue() : 0;
        // Only computed when a rating exists; otherwise false, which with hasRating false keeps
        // the rating bar hidden.
        boolean reviewNotEligible = (dirtyFlags & 0x800L) != 0L ? !reviewEligible : false;
        // The check-in date test runs only when early check-in is available and a stay exists;
        // otherwise the row stays hidden.
        boolean beforeCheckIn = (dirtyFlags & 0x200L) != 0L && stay != null
                ? stay.isBeforeOrEqualToCheckInDate() : false;
        // Example: lanroLio available and not purchased sets 0x20 and yields true; once purchased
        // it yields false.
        boolean showLanroLio = (dirtyFlags & 0x20L) != 0L
                ? !(stay != null ? stay.getLanroLioPurchased() : false) : false;
        boolean showRating;
        if (bindDirty != 0L) {
            // Re-applies availability so an unavailable feature stays hidden whatever the local
            // bits held.
            if (!lanroLioAvailable) {
                showLanroLio = false;
            }
            if (!earlyCheckInAvailable) {
                beforeCheckIn = false;
            }
            // the rating is only shown for an existing rating that can no longer be edited
            showRating = hasRating ? reviewNotEligible : false;
            showEarlyCheckIn = beforeCheckIn;
        } else {
            showRating = false;
            showLanroLio = false;
        }
        if (bindDirty != 0L) {
            // The add-review label shows whenever the review is eligible, whether or not a rating
            // exists.
            ViewBindingAdapters.setVisible(this.labelAddReview, reviewEligible);
            TextViewBindingAdapter.setText(this.requiredActionsCount, requiredActionsText);
            ViewBindingAdaptersKt.setDayDate(this.checkInDate, checkInDateTime);
            ViewBindingAdaptersKt.setTimeText(this.checkInTime, stayCheckInTime);
            ViewBindingAdaptersKt.setDayDate(this.checkOutDate, checkOutDateTime);
            ViewBindingAdaptersKt.setTimeText(this.checkOutTime, stayCheckOutTime);
            ViewBindingAdapters.setVisible(this.cancelButton, hasRequiredActions);
            ViewBindingAdapters.setVisible(this.earlyCheckIn, showEarlyCheckIn);
            // identityVerification shows when verification is required and
            // identityVerificationContainer when it is not, so after each bind exactly one of the
            // two is visible.
            ViewBindingAdapters.setVisible(this.identityVerification, idvRequired);
            // The unit_hero drawable is passed to loadImage alongside imageUrl, which is null when
            // the reservation has no unit.
            ViewBindingAdaptersKt.loadImage(this.heroImage, imageUrl,
                    AppCompatResources.getDrawable(this.heroImage.getContext(), R.drawable.unit_hero));
            TextViewBindingAdapter.setText(this.attentionText, attentionMessage);
            ViewBindingAdapters.setVisible(this.lanroLio, showLanroLio);
            ViewBindingAdapters.setVisible(this.reviewRating, showRating);
            // With no rating the bar gets 0, but it is hidden then because showRating is false.
            RatingBarBindingAdapter.setRating(this.reviewRating, ratingValue);
            ViewBindingAdapters.setVisible(this.identityVerificationContainer, idvNotRequired);
            TextViewBindingAdapter.setText(this.locationText, location);
            TextViewBindingAdapter.setText(this.unitName, unitNameText);
            TextViewBindingAdapter.setText(this.nightsText, tripLengthText);
        }
        // The listeners never change, so they are attached only on a full rebind; each reads the
        // reservation and listener fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.labelAddReview.setOnClickListener(addReviewClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.earlyCheckIn.setOnClickListener(earlyCheckInClickListener);
            this.identityVerification.setOnClickListener(identityVerificationClickListener);
            this.lanroLio.setOnClickListener(lanroLioClickListener);
            this.viewTripButton.setOnClickListener(viewTripClickListener);
        }
    }

    /**
     * Ids 17 and 52 match those notified by the setters; any other id returns false, and a
     * variable of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((ReservationListener) variable);
        } else if (52 == variableId) {
            setReservation((TripReservation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

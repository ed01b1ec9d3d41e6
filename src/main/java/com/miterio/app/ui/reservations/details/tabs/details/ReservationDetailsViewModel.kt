/*
 * Holds the trip reservation for a details tab and turns user actions into LiveData events that
 * the view observes. `setTripReservation` must be called before any `show*` method,
 * `onPrimaryClick` or `requireReservation`, because they read `reservation!!` and throw while it
 * is null. The `is*`, `has*` and `should*` checks return false on a null reservation instead. Some
 * `show*` methods log an analytics event with the reservation id before posting. The trip-update
 * banner's visibility joins a stored preference with an experiment callback at construction, and
 * dismissing the banner writes the preference back.
 */
package com.miterio.app.ui.reservations.details.tabs.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.guest.prefs.GuestSessionStore
import app.modal.ModalViewModel
import app.tracking2.Experiments
import app.ui.modal.ModalListener
import com.miterio.model.trip.TripReservation
import org.threeten.bp.LocalDateTime
import common.Event
import kotlinx.coroutines.launch
import abtest.AbTestManager

/**
 * Also acts as the modal's listener, so the modal's primary click and dismiss arrive in
 * `onPrimaryClick` and `onDismiss`.
 */
class ReservationDetailsViewModel(
    private val appPreferenceStorage: GuestSessionStore,
    abTestManager: Experiments,
    private val appABTestManager: AbTestManager
) : ModalViewModel(), ModalListener {


    /**
     * Stays null until `setTripReservation` runs, and only that method can change it.
     */
    var reservation: TripReservation? = null
        private set

    private val rentalAgreementEvent = MutableLiveData<Event<TripReservation>>()
    val rentalAgreement: LiveData<Event<TripReservation>>
        get() = rentalAgreementEvent

    private val reservationIdEvent = MutableLiveData<Event<String>>()
    val reservationId: LiveData<Event<String>>
        get() = reservationIdEvent

    private val tripPortalLinkEvent = MutableLiveData<Event<String>>()
    val tripPortalLink: LiveData<Event<String>>
        get() = tripPortalLinkEvent

    private val registeredVehiclesEvent = MutableLiveData<Event<TripReservation>>()
    val registeredVehicles: LiveData<Event<TripReservation>>
        get() = registeredVehiclesEvent

    private val earlyCheckInEvent = MutableLiveData<Event<TripReservation>>()
    val earlyCheckIn: LiveData<Event<TripReservation>>
        get() = earlyCheckInEvent

    private val earlyCheckInWarningEvent = MutableLiveData<Event<String>>()
    val earlyCheckInWarning: LiveData<Event<String>>
        get() = earlyCheckInWarningEvent

    private val lanroLioWarningEvent = MutableLiveData<Event<String>>()
    val lanroLioWarning: LiveData<Event<String>>
        get() = lanroLioWarningEvent

    private val checkOutInstructionsEvent = MutableLiveData<Event<TripReservation>>()
    val checkOutInstructions: LiveData<Event<TripReservation>>
        get() = checkOutInstructionsEvent

    private val labelCodeEvent = MutableLiveData<Event<Pair<String, String>>>()
    val labelCode: LiveData<Event<Pair<String, String>>>
        get() = labelCodeEvent

    private val booleanEvent = MutableLiveData<Event<Boolean>>()
    val booleanEvents: LiveData<Event<Boolean>> get() = booleanEvent

    val tripUpdateBannerVisible = MutableLiveData<Boolean>()

    init {
        // The banner shows only when the stored preference and the toggle are both true.
        // `postValue` lets the callback run on any thread.
        abTestManager.checkCovidMessage { covidMessageToggled ->
            tripUpdateBannerVisible.postValue(appPreferenceStorage.showTripUpdateBanner && covidMessageToggled)
        }
    }

    private val reservationEvent = MutableLiveData<Event<TripReservation>>()
    val reservationEvents: LiveData<Event<TripReservation>>
        get() = reservationEvent

    private val cancelVisibilityEvent = MutableLiveData<Boolean>()
    val cancelVisibility: LiveData<Boolean>
        get() = cancelVisibilityEvent

    fun showRegisteredVehicles() {
        analytics.trackEvent(
            "Trips-View Registered Vehicles",
            "reservation_id" to requireReservation().id
        )
        registeredVehiclesEvent.postValue(Event(requireReservation()))
    }

    fun showRentalAgreement() {
        analytics.trackEvent(
            "Trips-View Rental Agreement",
            "reservation_id" to requireReservation().id
        )
        rentalAgreementEvent.postValue(Event(requireReservation()))
    }

    fun setTripReservation(tripReservation: TripReservation) {
        this.reservation = tripReservation
    }

    /**
     * Each call launches a new coroutine and returns its `Job`. The flag is posted once the
     * manager answers.
     */
    fun updateCancelReservationVisibility() = viewModelScope.launch {
        cancelVisibilityEvent.postValue(appABTestManager.isCancelReservationEnabled())
    }

    /**
     * The `!!` throws when the reservation has no trip portal link, which is why
     * `isPrimaryActionVisible` hides the action in that case.
     */
    override fun onPrimaryClick() {
        tripPortalLinkEvent.postValue(
            Event(requireReservation().reservation.tripPortalLink!!))
    }

    fun emitLabelCode(label: String, code: String) {
        labelCodeEvent.postValue(Event(Pair(label, code)))
    }

    /**
     * Returns false when no reservation is set.
     */
    fun isReviewEligible() = reservation?.review?.isEligible ?: false

    /**
     * The primary action opens the trip portal link (see onPrimaryClick), so it shows only when
     * the reservation has one.
     */
    fun isPrimaryActionVisible(): Boolean = reservation?.reservation?.tripPortalLink != null

    /** The late check-out row shows when late check-out is offered and not yet purchased, as on the trip's card. */
    val showLanroLio: Boolean
        get() = reservation?.stay?.let { it.lanroLioAvailable && !it.lanroLioPurchased } ?: false

    /**
     * Shows for a stay that is not past, has non-blank instructions, and checks out within the
     * next 24 hours. For example, at 10:00 today a check-out at 09:00 tomorrow qualifies, but one
     * at 11:00 tomorrow does not.
     */
    fun shouldShowCheckOutInstructions(): Boolean {
        val stay = reservation?.stay
        return stay != null &&
                !stay.isPast &&
                stay.checkOutDateTime.isBefore(LocalDateTime.now().plusDays(1)) &&
                !stay.checkOutInstructions.isBlank()
    }

    /**
     * Shows only when early check-in isn't available now and more than a day remains before
     * check-in. For example, with check-in at 16:00 tomorrow, the cutoff is 16:00 today: at 15:00
     * the warning shows, and at 17:00 it does not.
     */
    fun shouldShowEarlyCheckInWarning(): Boolean {
        val earlyCheckInAvailableNow = isEarlyCheckInAvailableNow()
        val stay = reservation?.stay
        return !earlyCheckInAvailableNow &&
                stay != null &&
                LocalDateTime.now().isBefore(stay.checkInDateTime.minusDays(1)) &&
                !stay.earlyCheckInWarning.isBlank()
    }

    fun isEarlyCheckInAvailableNow(): Boolean {
        val stay = reservation?.stay
        return (stay != null && stay.earlyCheckIn && stay.isBeforeOrEqualToCheckInDate)
    }

    /**
     * Counts as submitted when the review is no longer eligible and a rating exists. Returns false
     * with no reservation.
     */
    fun hasSubmittedReview(): Boolean {
        return (reservation?.let { !it.review.isEligible && it.review.rating != null } ?: false)
    }

    /**
     * Throws a `NullPointerException` when `setTripReservation` has not been called.
     */
    fun requireReservation() = reservation!!

    fun showReservation() {
        reservationEvent.postValue(Event(requireReservation()))
    }

    override fun onDismiss() {
        closeMutable.postValue(Event(Unit))
    }

    fun showCheckOutInstructions() {
        analytics.trackEvent(
            "Check-out Instructions",
            "reservation_id" to requireReservation().id
        )
        checkOutInstructionsEvent.postValue(Event(requireReservation()))
    }

    fun showBooleanEvent() {
        booleanEvent.postValue(Event(true))
    }

    fun dismissTripUpdateBanner() {
        // Persisting `false` means later instances read it in `init` and keep the banner hidden.
        appPreferenceStorage.showTripUpdateBanner = false
        this.tripUpdateBannerVisible.postValue(false)
    }

    fun showEarlyCheckIn() {
        earlyCheckInEvent.postValue(Event(requireReservation()))
    }

    fun showEarlyCheckInWarning() {
        earlyCheckInWarningEvent.postValue(Event(requireReservation().stay.earlyCheckInWarning))
    }

    fun showLanroLioWarning() {
        lanroLioWarningEvent.postValue(Event(requireReservation().stay.lanroLioWarning))
    }

    fun showReservationId() {
        reservationIdEvent.postValue(Event(requireReservation().reservation.id))
    }

    companion object {
        /**
         * Companion state is shared by every instance in the process, not per reservation, and it
         * resets when the process restarts.
         */
        private var flagSet: Boolean = false

        fun isFlagSet(): Boolean {
            return flagSet
        }

        fun setFlag(toggle: Boolean) {
            flagSet = toggle
        }
    }
}

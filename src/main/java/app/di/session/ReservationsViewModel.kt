/*
 * Turns reservation clicks and push notifications into values wrapped in Event on LiveData streams
 * that the screen observes. Each private MutableLiveData is exposed only as read-only LiveData.
 * handleNotification routes each notification type into the same click handlers or straight to
 * snackbarEvent. Login requests and the events stream are forwarded to a DefaultLoginNavigator.
 * The handlers set value directly, so they must be called on the main thread.
 */
package app.di.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.DefaultLoginNavigator
import auth.LoginNavigator
import auth.AuthStateManager
import common.Event
import app.modal.ModalViewModel
import app.reservation.dorrero.DorreRoUseCase
import com.miterio.app.fcm.FcmNotification.ReservationNotification
import com.miterio.guests.R
import com.miterio.model.trip.TripReservation

/**
 *
 * ViewModel class to expose reservations through ui components.
 *
 */
class ReservationsViewModel(
    val authStateManager: AuthStateManager,
    private val dorreRoUseCase: DorreRoUseCase
) : ModalViewModel(),
    ReservationListener,
    LoginNavigator {

    private val loginNavigator = DefaultLoginNavigator()
    private val messageEvent = MutableLiveData<Event<String>>()
    private val completeEvent = MutableLiveData<Event<Unit>>()
    /**
     * Pairs a reservation with the string resource id used as the snackbar title.
     */
    private val snackbarEvent = MutableLiveData<Event<Pair<TripReservation, Int>>>()
    private val tripDetailsEvent = MutableLiveData<Event<TripReservation>>()

    override val events: LiveData<Event<Unit>>
        get() = loginNavigator.events
    val messages: LiveData<Event<String>>
        get() = messageEvent
    val tripSelectEvents: LiveData<Event<TripReservation>>
        get() = tripSelectEvent
    val completeEvents: LiveData<Event<Unit>>
        get() = completeEvent
    val earlyCheckInEvents: LiveData<Event<TripReservation>>
        get() = earlyCheckInEvent
    val idvEvents: LiveData<Event<TripReservation>>
        get() = idvEvent
    val snackbarEvents: LiveData<Event<Pair<TripReservation, Int>>>
        get() = snackbarEvent
    val guideEvents: LiveData<Event<TripReservation>>
        get() = guideEvent
    val notificationMessages: LiveData<Event<String>>
        get() = notificationMessageEvent
    val tripDetailsEvents: LiveData<Event<TripReservation>>
        get() = tripDetailsEvent
    override fun requestLogin() = loginNavigator.requestLogin()

    override fun onTripClicked(reservation: TripReservation) {
        tripSelectEvent.value = Event(reservation)
    }

    override fun onCheckInClicked(reservation: TripReservation) {
        // Check-in goes to identity verification when the reservation requires it; otherwise only
        // a snackbar titled ReservationTabTitle is shown.
        if (reservation.reservation.isIDVRequired) {
            idvEvent.value = Event(reservation)
        } else {
            snackbarEvent.value = Event(reservation to R.string.ReservationTabTitle)
        }
    }

    override fun onGuideClicked(reservation: TripReservation) {
        guideEvent.value = Event(reservation)
    }

    override fun onEarlyCheckInClicked(reservation: TripReservation) {
        earlyCheckInEvent.value = Event(reservation)
    }

    override fun onIdvRequested(reservation: TripReservation) {
        idvEvent.value = Event(reservation)
    }

    override fun onTripDetailsClicked(reservation: TripReservation) {
        tripDetailsEvent.value = Event(reservation)
    }

    /**
     * Action-needed opens trip details, review selects the trip, and early check-in and LanroLio
     * reuse their click handlers. Confirmation, check-in and home-guide notifications each show a
     * snackbar with their own title.
     */
    fun handleNotification(trip: TripReservation, notification: ReservationNotification) {
        when (notification) {
            is ReservationNotification.ActionNeededNotification -> onTripDetailsClicked(trip)
            is ReservationNotification.ReviewNotification -> onTripClicked(trip)
            is ReservationNotification.ConfirmationNotification ->
                snackbarEvent.value = Event(trip to R.string.ReservationTabTitle)
            is ReservationNotification.CheckInNotification ->
                snackbarEvent.value = Event(trip to R.string.GettingThereSectionTitle)
            is ReservationNotification.HomeGuideNotification ->
                snackbarEvent.value = Event(trip to R.string.HomeGuideScreenTitle)
            is ReservationNotification.EarlyCheckInNotification -> onEarlyCheckInClicked(trip)
            is ReservationNotification.LanroLioNotification -> onGuideClicked(trip)
            is ReservationNotification.DorreRoNotification -> {
                // The payload goes into the use case first, and postValue delivers the id on the
                // main thread later, so observers of notificationMessages find the payload already
                // set.
                dorreRoUseCase.setPayload(notification.payload)
                notificationMessageEvent.postValue(Event(notification.payload.reservationId))
            }
        }
    }

    /**
     * messageEvent is written only here, so within this class messages only ever emit an empty
     * string.
     */
    fun clearMessage() {
        messageEvent.value = Event("")
    }

    fun onComplete() {
        completeEvent.value = Event(Unit)
    }

    /**
     * Declared after the getters that read them; this works because the getters run only after
     * construction, when these fields are initialized.
     */
    private val tripSelectEvent = MutableLiveData<Event<TripReservation>>()
    private val earlyCheckInEvent = MutableLiveData<Event<TripReservation>>()
    private val guideEvent = MutableLiveData<Event<TripReservation>>()
    private val idvEvent = MutableLiveData<Event<TripReservation>>()
    private val notificationMessageEvent = MutableLiveData<Event<String>>()
}

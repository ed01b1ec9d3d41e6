/*
 * Backs the booking landing screen by exposing one-shot Event-wrapped LiveData streams for
 * navigation, URL opening, reload, first launch and progress, plus plain LiveData for a user flag
 * and an A/B test value. It reads and writes GuestSessionStore for the first-launch and learn-more
 * flags. Construction seeds the flag from the store and starts an experiment fetch, and the
 * fetch's callback later posts the test value and a progress event. Booking push notifications
 * become unit-details navigation that carries either a date range or a checkout id. The methods
 * post with postValue, so they can be called from any thread.
 */
package com.miterio.app.ui.booking.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.guest.prefs.GuestSessionStore
import app.modal.ModalViewModel
import app.tracking2.Experiments
import com.miterio.app.fcm.FcmNotification
import common.Event

class LandingViewModel(
  private val appPreferenceStorage: GuestSessionStore,
  abTestManager: Experiments
) : ModalViewModel() {

  /**
   * The fields are private and mutable, and the getters below hand them out.
   */
  private val navigationEvents = MutableLiveData<Event<NavDirections>>()
  private val openUrlEvents = MutableLiveData<Event<String>>()
  private val reloadEvents = MutableLiveData<Event<Unit>>()
  private val firstLaunchEvents = MutableLiveData<Event<Unit>>()
  private val userFlagState = MutableLiveData<Boolean>()
  private val abTestValue = MutableLiveData<String>()
  private val progressEvents = MutableLiveData<Event<Boolean>>()

  fun getNavigationEvents(): LiveData<Event<NavDirections>> {
    return navigationEvents
  }

  fun getOpenUrlEvents(): LiveData<Event<String>> {
    return openUrlEvents
  }

  fun getReloadEvents(): LiveData<Event<Unit>> {
    return reloadEvents
  }

  fun getFirstLaunchEvents(): LiveData<Event<Unit>> {
    return firstLaunchEvents
  }

  fun getUserFlagState(): MutableLiveData<Boolean> {
    return userFlagState
  }

  fun getProgressEvents(): LiveData<Event<Boolean>> {
    return progressEvents
  }

  fun getAbTestValue(): MutableLiveData<String> {
    return abTestValue
  }

  /**
   * The stored flag is cleared before the event is posted, so only the first call on a true first
   * launch emits anything, and repeat calls do nothing.
   */
  fun consumeFirstLaunch() {
    if (appPreferenceStorage.isFirstLaunch) {
      appPreferenceStorage.isFirstLaunch = false
      firstLaunchEvents.postValue(Event(Unit))
    }
  }

  fun handleNotification(notification: FcmNotification.BookingNotification) {
    // Both branches build the same unit-details direction for the notification's unit and differ
    // only in the extra argument they set.
    when (notification) {
      is FcmNotification.BookingNotification.Browse -> {
        val navDirections = BookingLandingDirections.actionNavigateToBookingUnitDetails(
          notification.unitId
        )
        navDirections.setDateRange(notification.dateRange)
        navigationEvents.postValue(Event(navDirections))
      }
      is FcmNotification.BookingNotification.AbandonCart -> {
        val navDirections = BookingLandingDirections.actionNavigateToBookingUnitDetails(
          notification.unitId
        )
        navDirections.setCheckoutId(notification.checkoutId)
        navigationEvents.postValue(Event(navDirections))
      }
    }
  }

  fun resetUserFlag() {
    // The store is written first so that the false value persists, then it is posted so that
    // observers update without rereading the store.
    appPreferenceStorage.showBookingLearnMoreAboutMiterio = false
    userFlagState.postValue(false)
  }

  fun hideProgress() {
    progressEvents.postValue(Event(false))
  }

  fun openAboutUs() {
    openUrlEvents.postValue(Event(ABOUT_US_URL))
  }

  fun openBookingMap() {
    val bookingHost = BookingLandingDirections.toBookingHost("Booking Map Screen")
    navigationEvents.postValue(Event(bookingHost))
  }

  fun triggerReload() {
    reloadEvents.postValue(Event(Unit))
  }

  /**
   * Kotlin runs property initializers and init blocks in textual order, and this block comes after
   * every field, so all of them exist here. setValue must run on the main thread, so the view
   * model has to be constructed there.
   */
  init {
    // Initial user flag value from the stored preferences
    userFlagState.setValue(appPreferenceStorage.showBookingLearnMoreAboutMiterio)

    // Applies the A/B test result once it is delivered
    abTestManager.fetchExperiment { shouldRefreshLandingScreen: Boolean, testValue: String ->
      abTestValue.postValue(testValue)
      // shouldRefreshLandingScreen becomes the progress event's value. Posting keeps this safe if
      // the fetch calls back off the main thread.
      progressEvents.postValue(Event(shouldRefreshLandingScreen))
    }
  }

  companion object {
    private const val ABOUT_US_URL = "https://www.rentals.example/about-us"
  }
}

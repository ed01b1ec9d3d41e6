package com.miterio.app.fcm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tracking2.AnalyticsTracker
import com.miterio.app.fcm.FcmNotification.BookingNotification
import com.miterio.app.fcm.FcmNotification.ReservationNotification
import com.miterio.guests.R
import common.Event
import logging.Logger
import app.guest.prefs.GuestSessionStore
import app.booking.util.equalsIgnoreCase
import java.net.URI
import java.util.Locale

class DeepLinkHandler(
    private val analytics: AnalyticsTracker,
    private val appPreferenceStorage: GuestSessionStore
) : DynamicLinkHandler {

    // Live Data Implementation Classes
    private val navigationEvents = MutableLiveData<Event<Int>>()
    private var bookingEvents = MutableLiveData<Event<BookingNotification>>()
    private var tripEvents = MutableLiveData<Event<ReservationNotification>>()

    ///// Live Data Public Getters
    /**
     * Tab to navigate to, based on deep links and push notifications.
     */
    fun getNavigationEvents(): LiveData<Event<Int>> {
        return navigationEvents
    }

    fun getTripEvents(): LiveData<Event<ReservationNotification>> {
        return tripEvents
    }

    fun getBookingEvents(): LiveData<Event<BookingNotification>> {
        return bookingEvents
    }

    ///// Public Methods /////

    fun resumePendingLink() {
        // A pending link is replayed with trackLink false, and handleAppDynamicLink clears it
        // afterwards, so a stored URL is resumed at most once.
        val url = appPreferenceStorage.lastViewedUrl
        if (url != null) {
            handleAppDynamicLink(URI(url), false)
        }
    }

    fun onPushNotificationReceived(params: Map<String, String>) {
        // Tracking and navigation happen only for params that build a notification.
        FcmNotification.buildNotification(params)?.also { notification ->
            trackPushNotification(params)
            handleDestination(notification)
        }

        // This runs even when buildNotification returns null, so any push received drops the
        // stored pending link.
        clearPendingLink()
    }

    /**
     * Handles an incoming deep link.
     *
     * @param deepLink uri from dynamic link
     * @param trackLink  whether a reservation or booking link should be tracked
     */
    override fun handleAppDynamicLink(deepLink: URI, trackLink: Boolean) {
        domainTrips(deepLink, trackLink)
        clearPendingLink()
    }

    /**
     * Posts a navigation event for the given tab.
     */
    fun navigateToTab(viewId: Int) {
        navigationEvents.postValue(Event(viewId))
    }

    fun clearPendingLink() {
        appPreferenceStorage.lastViewedUrl = null
    }

    ///// Private Methods /////

    private fun handleDestination(notification: FcmNotification) {
        when (notification) {
            is ReservationNotification -> {
                // The tab change is posted before the detail event.
                navigateToTab(R.id.nav_trip)
                tripEvents.postValue(Event(notification))
            }
            is BookingNotification -> {
                navigateToTab(R.id.nav_booking)
                bookingEvents.postValue(Event(notification))
            }
        }
    }

    private fun domainTrips(uri: URI, trackLink: Boolean) {
        // The lowercased copy, using Locale.ROOT so case mapping doesn't depend on the device
        // locale, is used only for path matching and tracking. Query values and
        // FcmNotification.parse read the original URI, so their case is kept.
        val lcUri: URI = URI(uri.toString().lowercase(Locale.ROOT))
        val queryParams = FcmNotification.parseQuery(uri)
        val path = lcUri.path
        // Any path containing "my-trips", e.g. "/en/my-trips/42", wins over the query "type".
        // These links are tracked whether or not trackLink is set.
        if (path != null && path.contains("my-trips")) {
            handleMyTripsLink(lcUri)
        } else if (queryParams["type"].equalsIgnoreCase("reservation") || queryParams["type"].equalsIgnoreCase("booking")) {
            // If parse returns null, nothing is tracked and no navigation happens.
            FcmNotification.parse(uri)?.also { notification ->
                if(trackLink) {
                    trackDynamicLink(lcUri.toString())
                }
                handleDestination(notification)
            }
        } else {
            // Links matching neither case are always tracked, ignoring trackLink.
            trackDynamicLink(lcUri.toString())
        }
    }

    /**
     * Navigates to the current guest's my trips screen.
     *
     * @param uri deep link uri containing the my trips link
     */
    private fun handleMyTripsLink(uri: URI) {
        trackDynamicLink(uri.toString())
        navigateToTab(R.id.nav_trip)
    }

    /**
     * Tracks whenever the user reopens the app with a dynamic link.
     *
     * @param dynamicLink the full link which is opening the app
     */
    private fun trackDynamicLink(dynamicLink: String) {
        analytics.trackEvent(
            "Dynamic Link",
            mapOf(
                "action" to "app_reopen",
                "dynamic_link" to dynamicLink
            )
        )
    }

    /**
     * Tracks user interactions with push notifications
     *
     * @param bundle notification data containing the type and action
     */

    private fun trackPushNotification(bundle: Map<String, String>) {
        // Keys and values are lowercased with the default locale. Keys differing only in case
        // collapse, and the last entry wins. Example: "Type"="Reservation", "Action"="View" gives
        // "reservation-view".
        val lowercaseStringMap = bundle.entries
            .associate { entry -> entry.key.lowercase(Locale.ROOT) to entry.value?.lowercase(Locale.ROOT) }
        val type = lowercaseStringMap["type"]
        // A missing type or action only logs, and no analytics event is sent.
        if (type != null) {
            val action = lowercaseStringMap["action"]
            if (action != null) {
                analytics.trackEvent(
                    "Push Notification",
                    mapOf(
                        "action" to "Clicked",
                        "notification" to "$type-$action"
                    )
                )
            } else {
                Logger.log("Push notification action hasn't been received: bundle of $bundle")
            }
        } else {
            Logger.log("Push notification type hasn't been received: bundle of $bundle")
        }
    }

}

package app.guest.prefs

import app.preferences.AuthSettings
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.trip.AddReservationPostBody

/**
 * Guest app session values, persisted on top of the authentication settings from AuthSettings.
 */
interface GuestSessionStore: AuthSettings {
    var bookingRecentSearchRequests: Array<SearchUnitRequest>?
    var showBookingLearnMoreAboutMiterio: Boolean
    var showTripUpdateBanner: Boolean
    var anonymousTripList: Array<AddReservationPostBody>?

    var showEnableLocationService: Boolean

    var lastViewedUrl: String?

    /** True until the first launch has been consumed; cleared once it has. */
    var isFirstLaunch: Boolean
}

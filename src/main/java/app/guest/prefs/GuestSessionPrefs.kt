/*
 * Keeps guest-session settings by binding each GuestSessionStore property to a preference
 * delegate. Flags, recent searches and the last viewed URL are backed by prefs. The anonymous trip
 * list and both auth-state strings are read from securePrefs; when absent there, they are
 * decrypted from the older "miterio" preferences and moved over. Auth state is reached only
 * through the getter and setter functions, which wrap private delegated properties.
 */
package app.guest.prefs

import android.content.Context
import android.content.SharedPreferences
import app.security.SecureStorage
import app.preferences.AuthPreferences
import app.preferences.BooleanPreferenceDelegate
import app.preferences.GsonPreferenceDelegate
import app.preferences.StringPreferenceDelegate
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.trip.AddReservationPostBody

internal class GuestSessionPrefs(
    context: Context,
    secureStorage: SecureStorage,
    preferences: SharedPreferences? = null
) : AuthPreferences(context, "vacasaguest", "secret_pref_vacasaguest", preferences), GuestSessionStore {
    /**
     * Read only as a migration source by the secure delegates, never written here except for
     * removals after migration.
     */
    private val oldPrefs = context.applicationContext.getSharedPreferences(
        "miterio",
        Context.MODE_PRIVATE
    )

    /**
     * When a key is unset, the learn-more flag reads false and the other three flags read true.
     */
    private val learnMorePref = BooleanPreferenceDelegate(prefs, "pref_learn_more_about_miterio", false)
    private val tripUpdateBannerPref = BooleanPreferenceDelegate(prefs, "pref_trip_update_banner", true)
    private val locationServicePref = BooleanPreferenceDelegate(prefs, "pref_show_enable_location_service", true)
    private val firstLaunchPref = BooleanPreferenceDelegate(prefs, "pref_first_launch", true)
    private val bookingRecentSearchRequestsStore =
        GsonPreferenceDelegate<Array<SearchUnitRequest>>(prefs, securePrefs, "pref_booking_recent_search_requests", null, secret = false, Array<SearchUnitRequest>::class.java)
    // Values still kept in the old preferences are moved to the secret preferences on first read.
    private val anonymousTripListStore =
        SecureObjectDelegate<Array<AddReservationPostBody>>(oldPrefs, securePrefs, "pref_anonymous_trip_list", secureStorage, null, Array<AddReservationPostBody>::class.java)
    private val lastViewedUrlStore =
        StringPreferenceDelegate(prefs, securePrefs, "pref_last_viewed_url", null, secret = false)

    /**
     * The old key is "pref_auth_state" and the new key is "pref_encrypted_auth_state". Reads try
     * the new key first and fall back to migrating from the old one.
     */
    private val authStateStore = SecureStateDelegate(oldPrefs, securePrefs,"pref_auth_state","pref_encrypted_auth_state", secureStorage, null)
    private val authorizationRequestStateStore =
        SecureStateDelegate(oldPrefs, securePrefs,"pref_authorization_request_state", "pref_encrypted_authorization_request_state", secureStorage, null)

    override var showBookingLearnMoreAboutMiterio by learnMorePref
    override var showTripUpdateBanner by tripUpdateBannerPref
    override var showEnableLocationService by locationServicePref
    override var isFirstLaunch by firstLaunchPref

    override var bookingRecentSearchRequests by bookingRecentSearchRequestsStore
    override var anonymousTripList by anonymousTripListStore
    override var lastViewedUrl by lastViewedUrlStore
    private var authStatePref by authStateStore
    private var authorizationRequestStatePref by authorizationRequestStateStore

    override fun authState() = authStatePref
    /**
     * Passing null removes the new key, so the next read falls back to the old key. That key is
     * already gone after a migration, so the read returns null.
     */
    override fun setAuthState(type: String?) { authStatePref = type }
    override fun authorizationRequestState() = authorizationRequestStatePref
    override fun setAuthorizationRequestState(type: String?) { authorizationRequestStatePref = type }

    companion object
}

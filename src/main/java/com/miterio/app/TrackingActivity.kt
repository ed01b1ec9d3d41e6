/*
 * Base activity that records navigation and holds injected repositories, auth state and favorite
 * actions for subclasses. trackNavigation reports destinations found in a fixed id-to-label table
 * to analytics, and it writes a Crashlytics breadcrumb on every call. onCreate installs
 * CrashHandler only on builds that are not debuggable.
 */
package com.miterio.app

import app.tracking2.AnalyticsTracker
import android.os.Bundle
import auth.AuthStateManager
import base.BaseActivity
import app.booking2.BookingDataRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.miterio.guests.R
import app.favorites.FavoriteUnitActions
import javax.inject.Inject
import app.support.CrashHandler
import app.support.DebugUtils
import app.trip.TripReservationDataRepository

open class TrackingActivity : BaseActivity() {

    /*
     ======================================================================
     Public instance variables
     ======================================================================
     */

    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var tripRepository: TripReservationDataRepository
    @Inject lateinit var bookingRepository: BookingDataRepository
    @Inject lateinit var authStateManager: AuthStateManager
    @Inject lateinit var favoriteActions: FavoriteUnitActions

    /*
     ======================================================================
     Private instance variables
     ======================================================================
     */

    private val destinationLabels = mapOf(
        R.id.tripPayBalanceFragment to "Trips-View Receipt",
        R.id.tripReceiptFragment to "Trips-View Receipt",
        R.id.addReviewFragment to "Trips-Add Review",
        R.id.nav_required_actions to "Before you leave",
        R.id.earlyCheckInFragment to "Check in early",
        R.id.lanroLioInfoFragment to "Stay a bit longer",
        R.id.bookingLandingFragment to "Book",
        R.id.favoriteUnitsFragment to "Favorites",
        R.id.helpFragment to "Help & FAQ",
        R.id.profileMenuFragment to "Account",
        R.id.appFeedbackFragment to "App Feedback"
    )

    /*
     ======================================================================
     Instance methods
     ======================================================================
     */

    fun trackNavigation(destId: Int, destLabel: String, arguments: Bundle?) {
        // Copies reservationId, url and title from the arguments under snake_case keys; these
        // params reach only the Crashlytics log line below, not analytics.
        val params: MutableMap<String, Any> = mutableMapOf()
        arguments?.let { args ->
            args["reservationId"]?.let { params["reservation_id"] = it }
            args["url"]?.let { params["url"] = it }
            args["title"]?.let { params["title"] = it }
        }

        val reservationId: Any? = arguments?.get("reservationId")
        // Ids missing from destinationLabels send nothing to analytics; both receipt destinations
        // share the label "Trips-View Receipt".
        destinationLabels[destId]?.run {
            // These strings must equal the table's values exactly; a renamed label falls to the
            // else branch and gets a reservation_id pair whose value may be null.
            when (this) {
                "Book", "Favorites", "Account", "Help & FAQ", "App Feedback" -> analytics.trackScreen(this)
                else -> analytics.trackScreen(this, "reservation_id" to reservationId)
            }
        }

        // Runs for every destination and uses the destLabel argument, not the table label; a
        // review screen with reservationId 42 logs "Navigation: <destLabel> :
        // {reservation_id=42}".
        FirebaseCrashlytics.getInstance().log("Navigation: $destLabel : $params")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // enable crash handling
        if (!DebugUtils.isDebuggable(this)) {
            CrashHandler.install(this)
        }
    }
}

package abtest

import android.content.Context
import app.tracking2.AnalyticsTracker
import app.tracking2.OptimizelyExperiments
import data.vacasa.VacasaEnvironment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Feature flags evaluated through the same experiment client as [OptimizelyExperiments]. The
 * cancel-reservation flag is read ahead, when the build type is set, so it can be answered at once.
 */
class AbTestManagerImpl(
    context: Context,
    analytics: AnalyticsTracker,
    endpoint: VacasaEnvironment,
    private val appVersion: String
) : OptimizelyExperiments(context, analytics, endpoint), AbTestManager {

    private var cancelReservationEnabled = false

    override fun setBuildType(buildType: String) {
        super.setBuildType(buildType)
        getOptimizelyTreatment(CANCEL_RESERVATION) { isEnabled, _, _ -> cancelReservationEnabled = isEnabled }
    }

    override suspend fun isAmexAbTestEnabled(): Boolean = suspendCoroutine { continuation ->
        getOptimizelyTreatment(AMEX) { isEnabled, _, _ -> continuation.resume(isEnabled) }
    }

    override fun isCancelReservationEnabled(): Boolean = cancelReservationEnabled

    private companion object {
        const val AMEX = "guest-mobile-amex"
        const val CANCEL_RESERVATION = "guest-mobile-cancel-reservation"
    }
}

/*
 * Tracks the device location through the fused provider and publishes progress as a LocationState
 * StateFlow. start checks coarse permission and then asks the settings client whether the request
 * can be met. On success the state becomes Stopped and updates are requested on the main looper,
 * and the first non-null location becomes Result before updates are removed. The tracker is its
 * own callback, so removeLocationUpdates(this) in cancel and onLocationResult detaches that same
 * registration. The settings and provider clients can be injected; otherwise they come from
 * LocationServices.
 */
package app.location

import logging.Logger
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import app.support.CommunicationIntents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FusedLocationTracker(
    private val context: Context,
    androidInternals: CommunicationIntents,
    settingsClient: SettingsClient? = null,
    fusedLocationClient: FusedLocationProviderClient? = null
) : LocationCallback(), LocationTracker {

    /**
     * Updates are delivered on this looper, so onLocationResult runs on it.
     */
    private val looper = androidInternals.mainLooper
    private val settingsClient: SettingsClient
    private val fusedLocationClient: FusedLocationProviderClient
    private val state = MutableStateFlow<LocationState>(LocationState.Idle)

    init {
        // Injected clients take precedence, and null falls back to clients built from the context.
        this.settingsClient = settingsClient ?: LocationServices.getSettingsClient(context)
        this.fusedLocationClient = fusedLocationClient ?: LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Only Idle starts work. Any other state, including Cancelled or Result, turns repeat calls
     * into no-ops, so resume is the way to request again.
     */
    override fun start() = when (state.value) {
        LocationState.Idle -> when {
            hasCoarsePermission(context) -> checkLocationSettings()
            else -> state.update { LocationState.Halted.PermissionDenied }
        }
        else -> Unit
    }

    override fun observeState(): StateFlow<LocationState> = state.asStateFlow()

    override fun cancel() {
        fusedLocationClient.removeLocationUpdates(this)
        state.update {
            LocationState.Halted.Cancelled
        }
    }

    /**
     * Unlike start, this skips the state check and does not set PermissionDenied when permission
     * is missing; it only logs and leaves the state unchanged.
     */
    override fun resume() {
        if (!hasCoarsePermission(context)) {
            Logger.d("Can't resume location request, permissions were not granted")
            return
        }
        checkLocationSettings()
    }

    override fun onLocationResult(locationResult: LocationResult) {
        // A result without a last location leaves both the state and the registration unchanged,
        // so the tracker waits for the next callback.
        val location = locationResult.lastLocation ?: return
        state.update {
            LocationState.Result(location)
        }
        // Updates are removed after the first published location, so each request yields a single
        // fix.
        fusedLocationClient.removeLocationUpdates(this)
    }

    private fun hasCoarsePermission(context: Context) =
        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") ==
            PackageManager.PERMISSION_GRANTED

    private fun checkLocationSettings() {
        // This uses the same request settings as requestLocationUpdates, since both build theirs
        // from createLocationRequest.
        val task = settingsClient.checkLocationSettings(
            LocationSettingsRequest.Builder().addLocationRequest(createLocationRequest()).build()
        )
        // The state moves to Stopped before updates are requested, so observers see Stopped before
        // any Result.
        task.addOnSuccessListener {
            state.update { LocationState.Stopped }
            requestLocationUpdates()
        }
        task.addOnFailureListener { e -> handleException(e) }
    }

    private fun requestLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(createLocationRequest(), this, looper)
    }

    private fun createLocationRequest(): LocationRequest =
        LocationRequest.create().apply {
            priority = 104
            interval = 1000
            fastestInterval = 500
        }

    private fun handleException(e: Exception) {
        // Only a resolvable exception with this status code becomes UpdatePlayServices, which
        // carries the exception so a resolution can be launched; every other exception becomes
        // Failed.
        if (e is ResolvableApiException && e.statusCode == 6) {
            Logger.d("Location settings are not satisfied. Attempting to upgrade location settings")
            state.update {
                LocationState.Error.UpdatePlayServices(e)
            }
        } else {
            state.setFailed()
        }
    }

    private fun MutableStateFlow<LocationState>.setFailed() = update {
        LocationState.Error.Failed
    }

    companion object
}

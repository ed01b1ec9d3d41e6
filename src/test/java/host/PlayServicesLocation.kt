package host

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Play services' location service, which these machines lack: a plain stand-in that the host hands in through a
 * Robolectric shadow of LocationServices, with only the members the app calls. The device's location is a setting of
 * the run, the system property `location` ("latitude,longitude", e.g. `-Dlocation=45.89,-123.96`); with none set, the
 * device has no fix and a request gets no answer. The location settings are always satisfied.
 */
@Implements(LocationServices::class)
class PlayServicesLocation {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocation()

        @JvmStatic @Implementation
        fun getSettingsClient(context: Context): SettingsClient = Settings()

        /** The location that this run sets, if any. */
        fun deviceLocation(): Location? = System.getProperty("location")?.takeIf { "," in it }?.let { setting ->
            Location("fused").apply {
                latitude = setting.substringBefore(",").trim().toDouble()
                longitude = setting.substringAfter(",").trim().toDouble()
                accuracy = 20f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
        }

        /** The members that the app doesn't call: none is there. */
        private inline fun <reified T> nothingElse(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException("${T::class.java.simpleName}.${method.name} is not in the host's stand-in")
        } as T
    }

    /** Answers each request with the device's location, once, on the request's looper, unless it was removed first. */
    private class FusedLocation : FusedLocationProviderClient by nothingElse() {
        private val requests = mutableSetOf<LocationCallback>()

        override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
            requests += callback
            deviceLocation()?.let { location ->
                Handler(looper ?: Looper.getMainLooper()).post {
                    if (callback in requests) callback.onLocationResult(LocationResult.create(listOf(location)))
                }
            }
            return Tasks.forResult(null)
        }

        override fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
            requests -= callback
            return Tasks.forResult(null)
        }
    }

    private class Settings : SettingsClient by nothingElse() {
        override fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
            Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS,
                LocationSettingsStates(true, true, false, true, true, false))))
    }
}

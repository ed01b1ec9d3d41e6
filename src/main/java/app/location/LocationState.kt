package app.location

import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException

/**
 * State of a device's location.
 */
sealed class LocationState {
    /**
     * Default state indicating that location tracking has not started.
     */
    object Idle : LocationState()

    /**
     * Location tracking was canceled.
     */
    sealed class Halted : LocationState() {

        /**
         * Permission to track location was not granted by the user.
         */
        object PermissionDenied : Halted()

        /**
         * Location tracking was cancelled.
         */
        object Cancelled : Halted()
    }

    /**
     * Location settings are satisfied and location updates have been
     * requested.
     */
    object Stopped : LocationState()

    /**
     * An error occurred while trying to retrieve location.
     */
    sealed class Error : LocationState() {

        /**
         * Unknown (possibly unrecoverable) error occurred.
         */
        object Failed : Error()

        /**
         * User needs to update PlayServices in order to track location.
         *
         * @param exception Exception to be resolved by launching a new
         * activity so the user can adjust location settings.
         */
        data class UpdatePlayServices(
            val exception: ResolvableApiException
        ) : Error() {
            /**
             * Declared in the body, so it is the same 100 for every instance and is left out of
             * equals, hashCode and toString.
             */
            val requestCode = 100

            companion object
        }
    }

    /**
     * [Location] has been retrieved.
     */
    data class Result(val location: Location) : LocationState()

    /**
     * The extension lives in the companion, so callers outside the class import
     * LocationState.Companion.locationOf. Every state but Result, errors included, yields null.
     */
    companion object {
        /**
         * Returns latest location, if any, or null.
         */
        fun LocationState.locationOf(): Location? = when (this) {
            is Result -> location
            else -> null
        }
    }
}

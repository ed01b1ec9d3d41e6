package app.location

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes device location through [LocationState].
 */
interface LocationTracker {

    /**
     * Requests location updates if necessary permissions were granted.
     * Changes state to [LocationState.Result] with latest device location.
     * Multiple calls to this function will have no effect.
     */
    fun start()

    /**
     * Exposes [LocationState].
     */
    fun observeState(): StateFlow<LocationState>

    /**
     * Sets state to [LocationState.Halted.Cancelled].
     */
    fun cancel()

    /**
     * Starts location updates if the permission has been granted.
     */
    fun resume()
}

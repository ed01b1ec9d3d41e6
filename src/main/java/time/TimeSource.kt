package time

import kotlin.time.Duration

/**
 * Implemented by SystemTimeSource; elapsed time comes back as a Duration, wall time as a raw Long.
 */
interface TimeSource {
    /**
     * Time elapsed since boot, taken from [android.os.SystemClock.elapsedRealtime].
     */
    fun elapsedRealtimeMicros(): Duration

    /**
     * The current time in UNIX microseconds.
     *
     * Note the true precision is milliseconds, enforced by [System.currentTimeMillis].
     */
    fun currentTimeMicros(): Long
}

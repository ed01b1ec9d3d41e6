/*
 * A TimeSource backed by Android clocks. Wall time is milliseconds times 1000, so 1500 ms becomes
 * 1500000.
 */
package time

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class SystemTimeSource : TimeSource {
    override fun elapsedRealtimeMicros(): Duration =
        SystemClock.elapsedRealtime().milliseconds

    override fun currentTimeMicros(): Long =
        System.currentTimeMillis() * 1000L

    companion object
}

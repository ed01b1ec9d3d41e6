/*
 * Lists all weekdays starting at the receiver, e.g. WEDNESDAY gives WEDNESDAY through SUNDAY, then
 * MONDAY, TUESDAY.
 */
package app.support

import org.threeten.bp.DayOfWeek
import java.util.Collections

fun DayOfWeek.daysStartingAt(): List<DayOfWeek> {
    return DayOfWeek.values().toMutableList().apply {
        Collections.rotate(this, -this@daysStartingAt.ordinal)
    }
}

/*
 * Gives the current moment as a date-time in the system's default zone.
 */
package util

import org.threeten.bp.ZonedDateTime

object DateUtils {
    fun now(): ZonedDateTime = ZonedDateTime.now()
}

package com.miterio.model.trip

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoUnit

/**
 * Built once at file level and shared by every instance, outside the class so that no static
 * field of StayInfo reaches Gson (createGsonForDate() does not skip static fields). Month and
 * weekday names follow the default locale.
 */
private val displayDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, MMM dd")
private val displayTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

/**
 * Dates are yyyy-MM-dd strings and times HH:mm:ss strings, as the server sends them; the two
 * date-times are the ones the logic below reads. Both date-times default to 1970-01-01T00:00, so
 * StayInfo() counts as a past stay.
 */
data class StayInfo(
    val checkInDate: String = "",
    val checkOutDate: String = "",
    val checkInTime: String = "",
    val checkOutTime: String = "",
    val checkInDateTime: LocalDateTime = LocalDateTime.of(1970, 1, 1, 0, 0),
    val checkOutDateTime: LocalDateTime = LocalDateTime.of(1970, 1, 1, 0, 0),
    val checkOutInstructions: String = "",
    val earlyCheckIn: Boolean = false,
    val earlyCheckInTime: String? = null,
    val earlyCheckInWarning: String = "",
    val lanroLioAvailable: Boolean = false,
    val lanroLioPurchased: Boolean = false,
    val lanroLioTime: String = "",
    val lanroLioWarning: String = ""
) {
    /**
     * True once check-out is strictly before now; at the check-out instant itself the stay is not
     * past yet.
     */
    val isPast: Boolean
        get() = checkOutDateTime.isBefore(LocalDateTime.now())

    /**
     * Like isPast, but only once 24 hours have gone by after check-out, so for that day a stay
     * still counts as current (upcoming list, trip actions enabled, no "book again").
     */
    val isPastWithBuffer: Boolean
        get() = checkOutDateTime.plusDays(1).isBefore(LocalDateTime.now())

    /**
     * From check-in up to and including check-out, so it never overlaps isPast: before check-in
     * and after check-out both give false.
     */
    val isInTripPeriod: Boolean
        get() = !LocalDateTime.now().isBefore(checkInDateTime) && !isPast

    /**
     * Compares calendar dates only: true on any day up to and including the check-in day, whatever
     * the check-in time, and false from the day after.
     */
    val isBeforeOrEqualToCheckInDate: Boolean
        get() = !LocalDate.now().isAfter(checkInDateTime.toLocalDate())

    /**
     * Number of nights, counted between the calendar dates of check-in and check-out, so the times
     * of day do not matter. Friday check-in and Sunday check-out give 2.
     */
    fun tripLength(): Int =
        ChronoUnit.DAYS.between(checkInDateTime.toLocalDate(), checkOutDateTime.toLocalDate()).toInt()

    /**
     * Early check-in happens on the check-in day, so this is the check-in date, e.g. "Fri, Jun 05".
     */
    val displayEarlyCheckInDate: String
        get() = displayDateFormat.format(checkInDateTime)

    /**
     * Late checkout happens on the check-out day, so this is the check-out date, e.g. "Sun, Jun 07".
     */
    val displayLanroLioDate: String
        get() = displayDateFormat.format(checkOutDateTime)

    /**
     * earlyCheckInTime in 12-hour form, so "11:00:00" gives "11:00 AM". Null gives an empty string
     * and text that does not parse as a time is returned unchanged.
     */
    val displayEarlyCheckInTime: String
        get() = earlyCheckInTime?.let {
            try {
                displayTimeFormat.format(LocalTime.parse(it))
            } catch (exception: DateTimeParseException) {
                it
            }
        } ?: ""
}

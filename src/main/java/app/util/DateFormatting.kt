/*
 * Formats LocalDate and LocalDateTime values into display strings with fixed ThreeTenBP patterns,
 * and converts ISO date and time strings. The parsing helpers catch DateTimeParseException, log
 * it, and return an empty string or the unchanged input, so callers get a String back whenever
 * parsing fails.
 */
package app.util

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth
import logging.Logger
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

object DateFormatting {
    /**
     * Patterns are built without an explicit locale, so month names, weekday names and AM/PM text
     * follow the default locale.
     */
    private val weekdayLongFormat: DateFormatter = DateFormatter.ofPattern("EEEE, MMMM dd")
    private val dateWithMonthDisplayFormat: DateFormatter = DateFormatter.ofPattern("MMM dd")
    private val dateWithYearMonthDayDisplayFormat: DateFormatter = DateFormatter.ofPattern("yyyy-MM-dd")
    private val monthWithYearDisplayFormat: DateFormatter = DateFormatter.ofPattern("MMM yyyy")
    private val dayDateDisplayFormat: DateFormatter = DateFormatter.ofPattern("dd")
    private val time24Format = DateFormatter.ofPattern("HH:mm:ss")
    private val time12Format = DateFormatter.ofPattern("h:mm a")

    /**
     * The dd field is zero-padded, so a fifth of March shows as "Mar 05".
     */
    fun formatMonthDay(locateDate: LocalDate): String =
        dateWithMonthDisplayFormat.format(locateDate)

    fun formatIsoDate(locateDate: LocalDate): String =
        dateWithYearMonthDayDisplayFormat.format(locateDate)

    fun formatMonthYear(locateDate: LocalDate): String =
        monthWithYearDisplayFormat.format(locateDate)

    fun formatDayOfMonth(locateDate: LocalDate): String =
        dayDateDisplayFormat.format(locateDate)

    /**
     * Days 11 to 13 take "th" before the last-digit rule applies, so 12 gives "12th" rather than
     * "12nd", while 22 gives "22nd".
     */
    private fun ordinalSuffix(dayOfMonth: Int): String {
        if (dayOfMonth in 11..13) return "th"
        return when (dayOfMonth % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /**
     * The suffix is chosen from the day of month and appended right after the padded day from the pattern.
     */
    fun formatWeekdayWithSuffix(localDateTime: LocalDateTime): String =
        weekdayLongFormat.format(localDateTime) + ordinalSuffix(localDateTime.dayOfMonth)

    /**
     * When YearMonth.E matches for both dates, the end shows only its day of month.
     */
    fun formatDateRange(start: LocalDate, end: LocalDate): String =
        "${formatMonthDay(start)}-${
            if (YearMonth.from(start) == YearMonth.from(end)) {
                formatDayOfMonth(end)
            } else {
                formatMonthDay(end)
            }
        }"

    /**
     * Expects an ISO yyyy-MM-dd string; plusDays rolls over month and year ends. Unparseable input
     * gives an empty string.
     */
    fun nextDay(lastNight: String): String =
        try {
            LocalDate
                .parse(lastNight)
                .plusDays(1)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } catch (exception: DateTimeParseException) {
            Logger.log("Unexpected time parse error on toLocalDateTime : $exception")
            ""
        }

    /**
     * LocalTime.parse accepts "09:30" as well as "09:30:00", and the output always includes
     * seconds, e.g. "…T09:30:00". A parse failure in either part gives an empty string.
     */
    fun toIsoDateTime(dateString: String, timeString: String): String =
        try {
            LocalDateTime.of(
                LocalDate.parse(dateString),
                LocalTime.parse(timeString)
            ).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        } catch (exception: DateTimeParseException) {
            Logger.log("Unexpected time parse error on toLocalDateTime : $exception")
            ""
        }

    fun formatTime(time: String): String =
        try {
            // Input must be 24-hour HH:mm:ss, e.g. "13:05:00" becomes "1:05 PM" under an English
            // default locale.
            time24Format.parse(time).run { time12Format.format(this) }
        } catch (exception: org.threeten.bp.format.DateTimeParseException) {
            Logger.logError(exception, "Error parsing time $time")
            // On a parse failure the original string is shown unchanged rather than blank.
            time
        }
}

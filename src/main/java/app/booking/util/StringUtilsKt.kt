/*
 * Compares nullable strings ignoring case and collapses doubled percent signs into one.
 */
package app.booking.util

fun String?.equalsIgnoreCase(other: String) = this?.lowercase() == other.lowercase()

fun String.unescapePercent(): String {
    return replace("%%", "%")
}

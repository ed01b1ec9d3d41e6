package app.support

import datetime.Weekday
import java.util.Collections

fun daysStartingAt(day: Weekday): List<Weekday> {
    return Weekday.values().toMutableList().apply {
        // Rotating by -ordinal puts day first and keeps the rest in order, wrapping earlier days
        // to the end.
        Collections.rotate(this, -day.ordinal)
    }
}

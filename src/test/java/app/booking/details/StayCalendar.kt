package app.booking.details

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import host.Screen
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A unit page's calendar as a guest uses it: its "Save dates" opens it, two days of a month and "Save dates" keep the stay. */
object StayCalendar {
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Picks [checkIn] and the day [checkOutDay] of the same month on the page's calendar, and saves them. */
    fun pick(activity: Activity, checkIn: LocalDate, checkOutDay: Int) {
        Screen.tap(activity, "Save dates")
        Screen.settle(1500)
        val calendar = ShadowDialog.getLatestDialog().window!!.decorView
        val monthTitle = checkIn.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))
        val month = views(calendar).first { it is TextView && it.text.toString() == monthTitle }.parent as View
        Screen.tap(month, checkIn.dayOfMonth.toString())
        Screen.settle(1500)
        Screen.tap(month, checkOutDay.toString())
        Screen.settle(1500)
        Screen.tap(calendar, "Save dates")
        Screen.settle(2000)
    }
}

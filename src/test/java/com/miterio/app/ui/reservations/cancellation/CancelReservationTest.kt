package com.miterio.app.ui.reservations.cancellation

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.reservation.SignIn
import com.miterio.app.MainApplication
import host.AppRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J25, J19: from an upcoming trip's page a signed-in guest previews the cancellation with its refund and the date the
 * refunded payment was made, confirms it, and goes back to the trips, where only the past trip is left.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1400dp-mdpi") // tall enough for the whole preview
class CancelReservationTest {
    @OptIn(ExperimentalComposeUiApi::class)
    private fun composeTexts(view: View): List<String> {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Compose lays out what changed when it draws, which Robolectric doesn't do on its own.
        (view as? RootForTest)?.measureAndLayoutForTest()
        val own = (view as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.all().orEmpty()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        return own + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeTexts(group.getChildAt(it)) } } ?: emptyList())
    }

    @Test
    fun cancellingTheUpcomingTripRefundsPartAndLeavesThePastTrip() {
        SignIn.beforeStart()
        val activity = Screen.start()
        Screen.tap(activity, "Trips")
        Screen.settle(1000)
        // The cancel button shows once the experiment client that the app builds at its start has the stand-in's datafile.
        val experiments = (activity.application as MainApplication).abTestManager
        repeat(60) { if (!experiments.isCancelReservationEnabled()) Screen.settle(500) }

        Screen.tap(activity, "Lakeside Pines Cabin")
        Screen.settle(2500)
        Screen.tap(activity, "Cancel reservation")
        Screen.settle(2500)

        // Three weeks out: half of the card payment is refunded; the row names the day it was paid.
        val preview = composeTexts(activity.window.decorView)
        assertTrue(preview.toString(), preview.any { Regex("""\$822\.59 refunded on \d{4}-\d{2}-\d{2}""").matches(it) })

        Screen.tap(activity, "Cancel and get refund")
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes, cancel")
        Screen.settle(2500)
        assertTrue("Your reservation has been canceled." in composeTexts(activity.window.decorView))

        Screen.tap(activity, "Go to my trips")
        Screen.settle(2500)
        val trips = Screen.texts(activity)
        assertTrue(trips.toString(), "Lakeside Pines Cabin" !in trips && "Upcoming trips" !in trips &&
            trips.indexOf("You have no upcoming trips.") < trips.indexOf("Past trips") &&
            trips.indexOf("Past trips") < trips.indexOf("Driftwood Beach House"))
    }
}

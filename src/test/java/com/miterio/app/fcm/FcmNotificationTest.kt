/*
 * Plain JUnit tests of FcmNotification.buildNotification, which turns a push message's string map
 * into a booking or reservation notification, or null. The assertions show that keys and the type
 * and action values match whatever their case, and that the unit id value is lowercased. Check-in
 * and check-out dates are read in ISO form, and a missing or malformed date drops only the date
 * range. resid wins over reservation_id. Orphan-night payload values keep their case, and a
 * payload with only some of its fields gives null.
 */
package com.miterio.app.fcm

import com.miterio.app.fcm.FcmNotification.BookingNotification
import com.miterio.app.fcm.FcmNotification.ReservationNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDate

/**
 * How a push message's params become a booking or reservation notification. Plain JUnit: the paths that log (a
 * missing unitid/resid/action or checkoutid, an unknown action) reach android.util.Log, which needs Robolectric.
 */
class FcmNotificationTest {
    /**
     * Spreads the pairs into a map; if a key repeats, mapOf keeps the last value.
     */
    private fun parse(vararg params: Pair<String, String>) = FcmNotification.buildNotification(mapOf(*params))

    @Test
    fun bookingBrowseKeepsItsDatesAndAbandonCartNeedsACheckout() {
        val browse = parse("Type" to "Booking", "action" to "browse", "unitId" to "U1",
            "checkin" to "2030-02-01", "checkout" to "2030-02-05") as BookingNotification.Browse
        // "U1" comes back as "u1", although the key was written "unitId" and the type "Booking".
        assertEquals("u1", browse.unitId)
        assertEquals(LocalDate.of(2030, 2, 1), browse.dateRange!!.start)
        assertEquals(BookingNotification.AbandonCart("u1", "c9"),
            parse("type" to "booking", "action" to "abandoncart", "unitid" to "u1", "checkoutid" to "c9"))
        // With only a check-in date there is no range, but the Browse notification is still built.
        assertNull((parse("type" to "booking", "action" to "browse", "unitid" to "u1", "checkin" to "2030-02-01")
            as BookingNotification.Browse).dateRange)
        // A slash-separated date fails to parse, so the range is null rather than the message
        // being dropped.
        assertNull((parse("type" to "booking", "action" to "browse", "unitid" to "u1", "checkin" to "2030/02/01",
            "checkout" to "2030-02-05") as BookingNotification.Browse).dateRange)
        // Without a type there is no notification at all.
        assertNull(parse("action" to "browse", "unitid" to "u1"))
    }

    @Test
    fun reservationActionsTakeResIdAndTheTripPeriodFlag() {
        // The action "CheckIn" matches whatever its case.
        assertEquals(ReservationNotification.CheckInNotification("42", true),
            parse("type" to "reservation", "action" to "CheckIn", "resid" to "42", "processInTripPeriod" to "false"))
        assertEquals(ReservationNotification.ReviewNotification("42"),
            parse("type" to "reservation", "action" to "review", "reservation_id" to "42"))
        // With both keys present, resid "42" is used and reservation_id "7" is ignored.
        assertEquals(ReservationNotification.ReviewNotification("42"),
            parse("type" to "reservation", "action" to "review", "resid" to "42", "reservation_id" to "7"))
    }

    @Test
    fun orphanNightPayloadKeepsItsCase() {
        val payload = mapOf("reservation_id" to "R42", "add_night_short_date" to "Feb 5", "discount_coupon" to "ABC",
            "validation_hash" to "XyZ", "unit_name" to "Sea View", "check_in_date" to "2030-02-01",
            "add_night_discount" to "20%")
        // The payload pairs are appended after type and action.
        val dorreRo = parse("type" to "reservation", "action" to "dorrero", *payload.toList().toTypedArray())
        assertEquals(ReservationNotification.DorreRoNotification.DorreRoPayload("R42", "Feb 5", "ABC", "XyZ",
            "Sea View", "2030-02-01", "20%"), (dorreRo as ReservationNotification.DorreRoNotification).payload)
        // A dorrero message with only reservation_id lacks the other payload fields and gives
        // null.
        assertNull(parse("type" to "reservation", "action" to "dorrero", "reservation_id" to "R42"))
    }
}

/*
 * Checks the fields an extra-night offer shows: a payload goes into a successful preview state,
 * fromPreviewResult turns it into an offer, and the test reads the discount, dates and unit name
 * from that offer.
 */
package dorrero.offer

import app.reservation.dorrero.DorreRoPreviewState
import com.miterio.app.fcm.FcmNotification.ReservationNotification.DorreRoNotification.DorreRoPayload
import com.miterio.model.reservations.adjustments.dorrero.DorreRoPreviewResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The extra-night offer built from a push payload: the discount shown and the date it expires. */
class DorreRoOfferTest {
    private fun offer(discount: String, checkIn: String = "2026-07-10T16:00:00"): DorreRoOffer.Offer {
        // The default locale is set first so month names come out in English, as the expected
        // strings are.
        Locale.setDefault(Locale.US)
        // The unit name arrives form-encoded, and the test expects the plus to become a space.
        val payload = DorreRoPayload(reservationId = "R1", date = "2026-07-09", unitName = "Sea+Breeze", checkInDate = checkIn, discountPercentage = discount)
        // If fromPreviewResult returns anything other than an Offer, this cast throws and fails
        // the test.
        return DorreRoOffer.fromPreviewResult(DorreRoPreviewState.Success(payload, DorreRoPreviewResponse(reservationId = "R1"))) as DorreRoOffer.Offer
    }

    @Test
    fun discountIsAWholePercentOfTheFraction() {
        assertEquals("15", offer("0.15").discountNumber)
        // 0.125 is 12.5 percent, and the expected text is "12", not "13".
        assertEquals("12", offer("0.125").discountNumber)
    }

    @Test
    fun offerExpiresFourDaysBeforeCheckIn() {
        val offer = offer("0.2", checkIn = "2026-07-02T16:00:00")
        // The expected expiry is four days before the check-in given above.
        assertEquals("June 28, 2026", offer.expirationDate)
        assertEquals("July 09, 2026", offer.date)
        assertEquals("Sea Breeze", offer.unitName)
    }
}

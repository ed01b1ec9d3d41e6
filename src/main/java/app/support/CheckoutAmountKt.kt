/*
 * Picks the checkout total from the quote by whether trip protection and pay-over-time are chosen,
 * returning null when the chosen variant is absent.
 */
package app.support

import com.miterio.model.booking.CheckoutDetails

fun CheckoutDetails.selectTotal(tripProtectionEnabled: Boolean, payOverTime: Boolean): Double? {
    return when {
        tripProtectionEnabled && payOverTime ->
            quote.totalWithTripProtection?.splitPayment?.total

        tripProtectionEnabled ->
            quote.totalWithTripProtection?.total

        payOverTime ->
            quote.totalNoTripProtection.splitPayment?.total

        else ->
            quote.totalNoTripProtection.total
    }
}

/*
 * Holds the buyer's name, booking details, billing address, the amount to charge and a useVcn flag
 * for checkout.
 */
package app.checkout.affirm

import com.miterio.model.booking.BillingAddress
import com.miterio.model.booking.CheckoutDetails

data class AffirmCheckoutDetails(
        val firstName: String,
        val lastName: String,
        val checkoutDetails: CheckoutDetails,
        val billingAddress: BillingAddress,
        val total: Double,
        val useVcn: Boolean
)

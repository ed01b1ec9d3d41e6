/*
 * Bundles the checkout id, last name, rental terms acceptance and billing details into one value.
 */
package app.booking2

import com.miterio.model.booking.AcceptRentalTermsRequest
import com.miterio.model.booking.BillingInfo

data class CompleteCheckoutParameters(
    val checkoutId: String,
    val lastName: String,
    val acceptRentalTermsRequest: AcceptRentalTermsRequest,
    val paymentInfo: BillingInfo
)

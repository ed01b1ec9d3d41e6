/*
 * Carries a checkout id together with the contact to update.
 */
package app.booking2

import com.miterio.model.booking.Contact

data class UpdateContactParameters(
    val checkoutId: String,
    val contact: Contact
)

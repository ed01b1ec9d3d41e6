/*
 * Picks a card brand drawable for a payment from its type, matched case-insensitively. For
 * example, "VISA" gives R.drawable.visa, and a null or unrecognised type gives null.
 */
package app.payments

import androidx.annotation.DrawableRes
import com.miterio.guests.R
import com.miterio.model.trip.ReceiptPayment

@DrawableRes
fun ReceiptPayment.cardIconFor(): Int? = when (type?.lowercase()) {
    "mc" -> R.drawable.mastercard
    "visa" -> R.drawable.visa
    "disc" -> R.drawable.discover
    "amex" -> R.drawable.amex
    else -> null
}

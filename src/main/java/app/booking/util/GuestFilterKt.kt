/*
 * Builds a localized guest summary from a GuestFilter, counting adults and children together and
 * adding a pets phrase only when pets are present.
 */
package app.booking.util

import android.content.res.Resources
import com.miterio.guests.R
import com.miterio.model.booking.GuestFilter

/** Returns null for a single guest without pets. */
fun guestSummary(filter: GuestFilter, resources: Resources): String? {
    val (adults, children, pets) = filter
    val actualGuests = adults + children
    if (actualGuests == 1 && pets < 1) return null

    val guests = resources.getQuantityString(R.plurals.guests, actualGuests, actualGuests)
    // Two adults and one pet continue past here and join both plural phrases in one string.
    if (pets < 1) return guests
    return resources.getString(
        R.string.SelectGuestsAndPetsValue,
        guests,
        resources.getQuantityString(R.plurals.pets, pets, pets))
}

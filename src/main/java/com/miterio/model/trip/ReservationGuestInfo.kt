/*
 * Groups a primary guest with secondary guests, and lists primary first in guests.
 */
package com.miterio.model.trip

data class ReservationGuestInfo(
    val primary: ReservationGuest = ReservationGuest(),
    var secondary: List<ReservationGuest> = emptyList()
) {

    val guests get() = listOf(primary) + secondary
}

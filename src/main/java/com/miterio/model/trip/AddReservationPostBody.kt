/*
 * Pairs a reservation ID with a last name; both properties stay reassignable.
 */
package com.miterio.model.trip

data class AddReservationPostBody(
    var reservationId: String,
    var lastName: String
)

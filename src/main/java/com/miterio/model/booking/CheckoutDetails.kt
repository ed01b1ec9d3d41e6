package com.miterio.model.booking

import hq.f_2
import hq.q_2
import hq.s_2

data class CheckoutDetails(
    var id: String,
    val anonymousId: String,
    val isAvailable: Boolean,

    val createdAt: s_2,
    val expiresAt: s_2,

    val guests: Int,
    val booking: Booking,
    var contact: Contact,
    val unit: CheckoutUnit,
    val rentalTerms: RentalTerms,
    val quote: BookingQuote,
    val reservationId: String?,
    val confirmationCode: String?,
    val hideTripProtection: Boolean?,
) {
    /**
     * The result depends only on createdAt; expiresAt is never read, so changing it leaves this
     * unchanged.
     */
    fun isExpired() =
        createdAt.M().K(f_2.m0(q_2.C).j0(4L))
}

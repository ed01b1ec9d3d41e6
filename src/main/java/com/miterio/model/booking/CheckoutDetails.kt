package com.miterio.model.booking

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

data class CheckoutDetails(
    var id: String,
    val anonymousId: String,
    val isAvailable: Boolean,

    val createdAt: ZonedDateTime,
    val expiresAt: ZonedDateTime,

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
     * The result depends only on createdAt (taken in UTC, whatever offset it was sent with);
     * expiresAt is never read, so changing it leaves this unchanged.
     */
    fun isExpired() =
        createdAt.withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().isBefore(LocalDateTime.now(ZoneOffset.UTC).minusHours(4L))
}

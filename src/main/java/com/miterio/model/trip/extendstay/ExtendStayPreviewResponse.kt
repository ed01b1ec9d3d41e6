package com.miterio.model.trip.extendstay

import org.threeten.bp.LocalDate

import od.c_2

/**
 * Check-in and check-out are typed as LocalDate, while expiry and creation times stay plain strings.
 */
data class ExtendStayPreviewResponse(
    @c_2("reservation_id")
    val reservationId: String,
    @c_2("unit_id")
    val unitId: String,
    val uuid: String,
    @c_2("check_in")
    val checkIn: LocalDate,
    @c_2("check_out")
    val checkOut: LocalDate,
    val extended: Boolean,
    val pets: Int,
    val adults: Int,
    val children: Int,
    @c_2("adjusted_by_email")
    val adjustedByEmail: String,
    @c_2("expires_at")
    val expiredAt: String,
    @c_2("created_at")
    val createdAt: String
)

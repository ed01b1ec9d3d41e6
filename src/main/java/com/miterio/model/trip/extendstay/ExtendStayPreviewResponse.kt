package com.miterio.model.trip.extendstay

import org.threeten.bp.LocalDate

import com.google.gson.annotations.SerializedName

/**
 * Check-in and check-out are typed as LocalDate, while expiry and creation times stay plain strings.
 */
data class ExtendStayPreviewResponse(
    @SerializedName("reservation_id")
    val reservationId: String,
    @SerializedName("unit_id")
    val unitId: String,
    val uuid: String,
    @SerializedName("check_in")
    val checkIn: LocalDate,
    @SerializedName("check_out")
    val checkOut: LocalDate,
    val extended: Boolean,
    val pets: Int,
    val adults: Int,
    val children: Int,
    @SerializedName("adjusted_by_email")
    val adjustedByEmail: String,
    @SerializedName("expires_at")
    val expiredAt: String,
    @SerializedName("created_at")
    val createdAt: String
)

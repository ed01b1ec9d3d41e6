package com.miterio.model.reservations.adjustments

/**
 * Data payload carried by an [Adjustment].
 */
sealed interface AdjustmentDataType {
    /**
     * Only checkOutDateTime has a default value, 14:00:00; the rest start empty.
     */
    data class LanroLio(
        val checkInDate: String = "",
        val checkInDateTime: String = "",
        val checkOutDate: String = "",
        val checkOutDateTime: String = "14:00:00"
    ) : AdjustmentDataType

    data class DorreRo(
        val firstNight: String = "",
        val lastNight: String = "",
        val originalRent: Double = 0.0,
        val discountedRent: Double = 0.0,
        val discountedAmount: Double = 0.0,
    ) : AdjustmentDataType {
        // Difference between the original and the discounted rent
        fun promotionalRent(): Double = originalRent - discountedRent
    }

}

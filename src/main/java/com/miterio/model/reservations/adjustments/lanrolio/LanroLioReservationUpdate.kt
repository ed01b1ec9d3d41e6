/*
 * Represents a reservation update as one of two sealed cases, success or error, that share id and
 * check-out fields; the error case also carries a completed flag and a balance due.
 */
package com.miterio.model.reservations.adjustments.lanrolio

sealed class LanroLioReservationUpdate(
    open val id: String = "",
    open val checkOutDate: String = "",
    open val checkOutTime: String = "",
    open val checkOutDateTime: String = ""
) {
    /**
     * Anyone can read this flag but only this class can change it; it starts false in every case.
     */
    var lanroLioAvailable: Boolean = false
        private set
    val lanroLioPurchased: Boolean = true
    val lanroLioWarning: String = ""

    data class PaymentSuccess(
        override val id: String = "",
        override val checkOutDate: String = "",
        override val checkOutTime: String = "",
        override val checkOutDateTime: String = ""
    ) : LanroLioReservationUpdate()

    data class PaymentError(
        override val id: String = "",
        override val checkOutDate: String = "",
        override val checkOutTime: String = "",
        override val checkOutDateTime: String = "",
        val completed: Boolean = false,
        val balanceDue: String = ""
    ) : LanroLioReservationUpdate()
}

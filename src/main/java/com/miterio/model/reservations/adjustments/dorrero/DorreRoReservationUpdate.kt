/*
 * Models a checkout update as either full payment or partial payment with a balance due;
 * subclasses override the base properties but call the base constructor with its empty defaults.
 */
package com.miterio.model.reservations.adjustments.dorrero

sealed class DorreRoReservationUpdate(
    open val id: String = "",
    open val checkOutDate: String = "",
    open val checkOutDateTime: String = "",
) {
    data class TotalPayment(
        override val id: String = "",
        override val checkOutDate: String = "",
        override val checkOutDateTime: String = "",
    ) : DorreRoReservationUpdate()

    data class PartialPayment(
        override val id: String = "",
        override val checkOutDate: String = "",
        override val checkOutDateTime: String = "",
        val balanceDue: String = "",
    ) : DorreRoReservationUpdate() {
        /**
         * Starts false and can be set only inside PartialPayment. It is declared outside the
         * constructor, so equals, hashCode, toString and copy ignore it.
         */
        var completed: Boolean = false
            private set
    }
}

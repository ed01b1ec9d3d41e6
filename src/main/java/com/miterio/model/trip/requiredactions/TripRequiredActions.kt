/*
 * Counts a trip's incomplete required actions; contract and balance always exist, while vehicle
 * registration counts only when present.
 */
package com.miterio.model.trip.requiredactions

data class TripRequiredActions(
    val contractAgreement: ContractAgreement = ContractAgreement(),
    val payBalance: PayBalance = PayBalance(),
    val vehicleRegistration: VehicleRegistration? = null
) {
    fun numberOfRequiredActions(): Int {
        var count = 0

        if (!contractAgreement.completed) {
            count++
        }

        if (!payBalance.completed) {
            count++
        }

        // Null adds nothing: an incomplete contract, a paid balance and no registration give 1;
        // the most possible is 3.
        if (vehicleRegistration != null && !vehicleRegistration.completed) {
            count++
        }
        return count
    }
}

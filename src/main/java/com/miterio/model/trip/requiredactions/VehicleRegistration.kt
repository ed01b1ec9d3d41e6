/*
 * Vehicle-registration action state; only completed, optedOut and vehiclesRegistered are vars, so
 * they can change after construction.
 */
package com.miterio.model.trip.requiredactions

import org.threeten.bp.ZonedDateTime

data class VehicleRegistration(
    val name: String,
    var completed: Boolean,
    val completedDate: ZonedDateTime?,
    val vehicleInfoText: String,
    var optedOut: Boolean,
    val vehiclesAllowed: Int,
    var vehiclesRegistered: List<RegisteredVehicle>
)

/*
 * Pairs a license state with a license number, both required.
 */
package com.miterio.model.trip.requiredactions

data class RegisteredVehicle(val licenseState: String, val licenseNumber: String)

/*
 * Holds parking and four-wheel-drive details and derives the joined instruction text and whether
 * any exists.
 */
package com.miterio.model.trip

data class VehicleInfo(
    val parkingTotalCars: Int = 0,
    val parkingInstructions: String = "",
    val garage: Int? = null,
    val fourWheelDrive: Int? = null,
    val fourWheelDriveInstructions: String? = null) {

    val combinedInstructions: String
        get() {
            // Drops null text, then blank entries, so ("Park left", " ") joins to "Park left".
            val instructions = listOfNotNull(parkingInstructions, fourWheelDriveInstructions).toMutableList()
            instructions.removeAll { it.isBlank() }
            return instructions.joinToString("\n")
        }

    /**
     * True if either text is non-blank; null counts as absent.
     */
    val hasInstructions: Boolean
        get() = parkingInstructions?.isNotBlank() ?: false
                || fourWheelDriveInstructions?.isNotBlank() ?: false
}

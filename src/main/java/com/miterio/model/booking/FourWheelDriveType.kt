package com.miterio.model.booking

/**
 * Four wheel drive types
 */
enum class FourWheelDriveType {
    // Snow Season 4WD
    InWinter,
    // Year Round 4WD
    YearRound,
    // No 4WD required at this unit
    NotRequired
}

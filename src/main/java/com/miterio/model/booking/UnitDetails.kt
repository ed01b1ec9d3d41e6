package com.miterio.model.booking

import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * All details about a vacation unit.
 *
 * @property title Detailed title of the unit
 * @property description Extensive description of the unit
 * @property virtualTourURL Optional virtual tour of the unit
 * @property amenities List of [UnitAmenity] objects that describe desirable things about this unit
 * @property photos List of photo urls. The first item in the list is used as the main photo
 * @property lastUpdated The last time this unit was updated
 * @property checkInTime Earliest permitted check in time for this unit
 * @property checkOutTime Latest permitted check out time for this unit
 * @property maxPetWeight Maximum permitted weight for a pet
 * @property maxChildren Maximum number of children allowed for this unit
 * @property beds Info about sleeping accommodations for this unit
 * @property fourWheelDrive Whether 4 Wheel drive is required or not
 */
data class UnitDetails(
    override var id: String,
    override val unitCode: String,
    override val name: String,
    override val lowRate: Int,
    override val highRate: Int,
    override val avgRate: Int? = null,
    override val photos: List<String>,
    override val bedrooms: Int,
    override val maxOccupancy: Int,
    override val maxAdults: Int,
    override val lat: Double? = null,
    override val lng: Double? = null,
    override val timezone: String,
    override val cityName: String,
    override val cityUrl: String,
    override val regionId: String,
    override val regionName: String? = null,
    override val dateFirstActive: String,
    override val display: Boolean? = null,
    override val displayAddress: Boolean? = null,
    override val active: Int,
    override val terminated: Int,
    override val isSearchable: Boolean? = null,
    override val bathrooms: UnitBathrooms,
    override val review: UnitReview? = null,
    override val currencyCode: String,
    override var currencySymbol: String,
    val title: String,
    val description: String,
    val virtualTourURL: String? = null,
    val amenities: List<UnitAmenity>,
    var lastUpdated: ZonedDateTime? = null,
    val checkInTime: LocalTime,
    val checkOutTime: LocalTime,
    val maxOccupancyPets: Int,
    val maxPetWeight: Int? = null,
    val maxChildren: Int,
    val beds: UnitBeds,
    val unitBookingCompliance: UnitBookingCompliance? = null,
    val miscDetails: String? = null,
    val hideTripProtection: Boolean? = null,
    val sleepComfort: Int? = null,
    val fourWheelDrive: FourWheelDriveType? = null
) : UnitInfo {
    // Null when photos is empty instead of throwing; callers must handle a unit with no photos.
    val mainPhoto: String? get() = photos.firstOrNull()

    // Recomputed on every read rather than stored, so it follows the current check-in time and
    // stays out of the data class's equality and copy.
    val formattedCheckInTime: String get() = checkInTime.format(DISPLAY_TIME_FORMAT)
    val formattedCheckOutTime: String get() = checkOutTime.format(DISPLAY_TIME_FORMAT)

    companion object {
        // Built once and shared by both check-in and check-out getters. The pattern "h:mm a" gives
        // a 12-hour hour without a leading zero, two-digit minutes and the AM/PM marker, so 15:00
        // reads "3:00 PM".
        val DISPLAY_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")
    }
}

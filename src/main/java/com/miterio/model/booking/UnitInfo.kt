/*
 * Declares the read-only contract for a unit's listing data; only id and currencySymbol are var,
 * so implementers must let callers reassign them.
 */
package com.miterio.model.booking

interface UnitInfo {
    var id: String
    val name: String
    val unitCode: String
    /**
     * Coordinates, review, region name, the display and search flags and avgRate are nullable, so
     * callers must handle their absence.
     */
    val lat: Double?
    val lng: Double?
    val review: UnitReview?
    val active: Int
    val terminated: Int
    val timezone: String
    val regionName: String?
    val regionId: String
    val currencyCode: String
    var currencySymbol: String
    val display: Boolean?
    val displayAddress: Boolean?
    val isSearchable: Boolean?
    val lowRate: Int
    val highRate: Int
    val avgRate: Int?
    val bedrooms: Int
    val bathrooms: UnitBathrooms
    val maxAdults: Int
    val maxOccupancy: Int
    val cityName: String
    val cityUrl: String
    val dateFirstActive: String
    val photos: List<String>
}

/*
 * Groups the parts of a reservation: unit, required actions, access, stay, guests and review.
 * Every property has a default, so an instance can be built without arguments, and it can build a
 * URL carrying its id.
 */
package com.miterio.model.trip

import com.miterio.model.trip.requiredactions.TripRequiredActions
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class TripReservation(
    var id: String = "",
    val reservation: ReservationInfo = ReservationInfo(),
    @SerializedName("unit", alternate = ["unitOverview"])
    val unit: Home = Home(),
    val requiredActions: TripRequiredActions = TripRequiredActions(),
    val access: HomeAccessInfo = HomeAccessInfo(),
    val stay: StayInfo = StayInfo(),
    val guests: ReservationGuestInfo = ReservationGuestInfo(),
    val review: Review = Review(),
    var lastUpdated: ZonedDateTime? = null
    ) {
     /**
      * Reads id at call time, so a later reassignment changes the URL; action is inserted without
      * escaping.
      */
     fun createLastViewedUrl(action: String) = "https://www.stays.example/?type=reservation&action=$action&resId=$id&processInTripPeriod=true"
}

package com.miterio.app.ui.reservations.dorreRo

import host.Screen
import org.threeten.bp.LocalDate

/** The add-a-night push's link for the seed trip to Lakeside Pines Cabin (21 to 25 days ahead): the night after it, 30% off. */
object OrphanNightLink {
    val checkOut: LocalDate get() = LocalDate.now().plusDays(25)

    fun intent() = Screen.startIntent("https://www.miterio.com/?type=reservation&action=dorrero&reservation_id=50412318" +
        "&validation_hash=X&add_night_short_date=$checkOut&discount_coupon=ORPHAN30&unit_name=Lakeside+Cabin" +
        "&check_in_date=${LocalDate.now().plusDays(21)}T16:00:00&add_night_discount=0.30")
}

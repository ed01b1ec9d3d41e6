package com.miterio.app.ui.reservations.dorreRo.info

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di.session.ReservationsViewModel
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import app.ui.dorrero.DorreRoInfoViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.app.fcm.FcmNotification.ReservationNotification.DorreRoNotification
import com.miterio.app.ui.reservations.list.ReservationsFragment
import com.miterio.guests.R
import dorrero.offer.DorreRoOffer
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J27: an add-a-night push for a trip opens its offer, priced by the stand-in for the night after the stay. */
@RunWith(AppRunner::class)
class DorreRoInformationTest {
    @Test
    fun orphanNightPushOpensTheDiscountedOffer() {
        SignIn.beforeStart()
        val activity = Screen.start()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1500)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment as ReservationsFragment
        val trip = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
            .findTripReservation("50412318")!!
        val out = trip.stay.checkOutDateTime
        val checkIn = trip.stay.checkInDateTime
        val payload = DorreRoNotification.DorreRoPayload(
            reservationId = "50412318",
            date = "%04d-%02d-%02d".format(out.year, out.monthValue, out.dayOfMonth),
            discountCoupon = "ORPHAN30",
            unitName = "Lakeside+Cabin",
            checkInDate = "%04d-%02d-%02dT%02d:%02d:00".format(checkIn.year, checkIn.monthValue, checkIn.dayOfMonth, checkIn.hour, checkIn.minute),
            discountPercentage = "0.30"
        )
        ViewModelProvider(list, activity.viewModelFactory)[ReservationsViewModel::class.java]
            .handleNotification(trip, DorreRoNotification(payload))
        Screen.settle(2000)

        val info = host.childFragmentManager.primaryNavigationFragment as DorreRoInformationFragment
        val offer = ViewModelProvider(info, activity.viewModelFactory)[DorreRoInfoViewModel::class.java].previewStateFlow.value
        assertTrue(offer.toString(), offer is DorreRoOffer.Offer)
        offer as DorreRoOffer.Offer
        assertEquals("50412318", offer.reservationId)
        assertEquals("30", offer.discountNumber)
        assertEquals("Lakeside Cabin", offer.unitName)
        assertTrue(offer.promotionalPrice.isNotEmpty() && offer.promotionalPrice != offer.originalPrice)
    }
}

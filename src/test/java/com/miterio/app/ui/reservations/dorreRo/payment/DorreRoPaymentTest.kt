package com.miterio.app.ui.reservations.dorreRo.payment

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di.locale.PayFormViewModel
import app.di.session.ReservationsViewModel
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.app.fcm.FcmNotification.ReservationNotification.DorreRoNotification
import com.miterio.app.ui.reservations.dorreRo.info.DorreRoInformationDirections
import com.miterio.app.ui.reservations.list.ReservationsFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import stubs.api.ApiServer
import ui.dorrero.payment.OrphanPaymentViewModel

/** J27: from the add-a-night offer a signed-in guest pays the night with a card; once approved the stay is a night longer. */
@RunWith(AppRunner::class)
class DorreRoPaymentTest {
    @After
    fun declineAgain() = ApiServer.approvePayments(false)

    @Test
    fun approvedPaymentAddsTheNight() {
        SignIn.beforeStart()
        val activity = Screen.start()
        ApiServer.approvePayments(true)
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1500)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment as ReservationsFragment
        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        val trip = data.findTripReservation("50412318")!!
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
        host.navController.navigate(DorreRoInformationDirections.toDorreRoPayment().setReservationId("50412318"))
        Screen.settle(2000)

        val screen = host.childFragmentManager.primaryNavigationFragment as DorreRoPaymentFragment
        val form = ViewModelProvider(screen, screen.viewModelFactory)[PayFormViewModel::class.java]
        form.cardNumber.value = "4111 1111 1111 1111"
        form.cvv.value = "123"
        form.expiryMonth.value = LocalDate.of(2020, 3, 1).format(DateTimeFormatter.ofPattern("MMMM - MM"))
        form.expiryYear.value = (LocalDate.now().year + 2).toString()
        form.addressLine1.value = "1 Main Street"
        form.addressLine2.value = "Portland"
        form.postalCode.value = "97201"
        form.onStateSelected(0)
        form.updateFormState()
        Screen.settle(500)
        // The footer's pay button.
        val payment = ViewModelProvider(screen, screen.viewModelFactory)[OrphanPaymentViewModel::class.java]
        payment.submitPayment("50412318")
        Screen.settle(3000)
        assertFalse(payment.paymentState.value.toString(), payment.paymentState.value.showErrorDialog)

        data.refreshReservations()
        Screen.settle(2000)
        assertEquals(out.toLocalDate().plusDays(1), data.findTripReservation("50412318")!!.stay.checkOutDateTime.toLocalDate())
    }
}

package app.checkout

import androidx.lifecycle.ViewModelProvider
import checkout.CheckoutFlowViewModel
import com.miterio.model.booking.BillingAddress
import com.miterio.model.booking.BillingInfo
import com.miterio.model.booking.Booking
import com.miterio.model.booking.Contact
import host.AppRunner
import host.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate
import stubs.api.ApiServer

/**
 * J16: a guest books a home through the checkout flow's view model (the one the checkout screens share):
 * start, contact, then pay by card; the stand-in declines cards unless the test approves payments.
 */
@RunWith(AppRunner::class)
class CheckoutFlowTest {

    @After
    fun declineAgain() = ApiServer.approvePayments(false)

    private fun checkOut(approvePayments: Boolean): CheckoutFlowViewModel {
        val activity = Screen.start()
        // After the start, which gives the stand-in its seed data afresh.
        ApiServer.approvePayments(approvePayments)
        val flow = ViewModelProvider(activity, activity.viewModelFactory)[CheckoutFlowViewModel::class.java]
        val checkIn = LocalDate.now().plusDays(120)
        flow.startCheckoutFlow(
            Booking("1001", checkIn, checkIn.plusDays(3), adults = 2, children = 0, pets = 0,
                trackingID = "test", appInstallId = "test-install")
        )
        Screen.settle(2000)
        assertNotNull("checkout details loaded", flow.checkoutDetails.value)

        flow.updateContactInfo(Contact("Ada", "Lovelace", "ada@example.com", "+14155550100"))
        Screen.settle(1500)
        // The contact step moves on only once the stand-in has stored the contact.
        assertNotNull(flow.dismissEvent.value)
        assertNull(flow.errorEvent.value)

        flow.setBillingInfo(
            BillingInfo("Ada", "Lovelace", BillingAddress("1 Main St", "Portland", "Oregon", "US", "97201", "OR"),
                "4242 4242 4242 4242", "12/40", "123")
        )
        flow.applyNoCredit(false)
        Screen.settle(2000)
        return flow
    }

    @Test
    fun approvedCardCompletesTheBooking() {
        val flow = checkOut(approvePayments = true)
        val result = flow.completeCheckoutEvent.value?.peekContent()
        assertNotNull("checkout completed", result)
        assertTrue(result!!.confirmation_code.isNotBlank())
        assertEquals(result.confirmation_code, flow.completeCheckoutResult.value?.confirmation_code)
        assertNull(flow.errorEvent.value)
    }

    @Test
    fun declinedCardShowsThePaymentError() {
        val flow = checkOut(approvePayments = false)
        assertNull(flow.completeCheckoutEvent.value)
        val error = flow.errorEvent.value?.peekContent()
        assertNotNull("payment error raised", error)
    }
}

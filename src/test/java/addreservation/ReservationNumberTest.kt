package addreservation

import android.text.SpannableStringBuilder
import androidx.lifecycle.ViewModelProvider
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Adding a trip: how a typed reservation number is rewritten, and which numbers let the guest
 * add the trip (a wrong one is flagged when the field loses focus).
 */
@RunWith(AppRunner::class)
class ReservationNumberTest {
    @Test
    fun typedNumberIsCleanedCutAndDashed() {
        val activity = Screen.start()
        val form = ViewModelProvider(activity, activity.viewModelFactory)[AddReservationViewModel::class.java]
        fun typed(text: String) = SpannableStringBuilder(text).also { form.onReservationIdChanged(it) }.toString()

        // O becomes 0, I and L become 1, letters outside the allowed set go, at most eight characters.
        assertEquals("0112-ABCD", typed("ol12abcd9"))
        assertEquals("KXT7-PRD9", typed("kxt7-prdu9"))
        // Digits alone stay undashed.
        assertEquals("12345678", typed("12345678"))
    }

    @Test
    fun onlyAFullNumberWithALastNameEnablesAdding() {
        val activity = Screen.start()
        val form = ViewModelProvider(activity, activity.viewModelFactory)[AddReservationViewModel::class.java]
        val editable = SpannableStringBuilder()
        fun enter(number: String, name: String) {
            form.reservationIdInput.value = number
            form.confirmationCodeInput.value = name
            form.updateAddButtonState(editable)
        }

        enter("KXT7-PRD9", "")
        assertFalse(form.addButtonEnabled.value!!)
        enter("KXT7-PRD9", "Rivera")
        assertTrue(form.addButtonEnabled.value!!)
        enter("1234567", "Rivera")
        assertTrue(form.addButtonEnabled.value!!)

        enter("KXT7-P", "Rivera")
        assertFalse(form.addButtonEnabled.value!!)
        assertNull(form.errorMessageRes.value)
        form.onFocusChange(null, false)
        assertEquals(R.string.AddTripReservationInvalidConfirmationCodeErrorMessage, form.errorMessageRes.value)
    }
}

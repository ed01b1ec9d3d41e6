/*
 * Normalizes a typed reservation ID and submits it with a confirmation code, reporting every
 * outcome through LiveData. onReservationIdChanged rewrites the field into a canonical form.
 * updateAddButtonState and onFocusChange then use isCodeValid to set errorMessageRes and
 * addButtonEnabled. onAddReservationClick strips the dash, calls the use case in viewModelScope
 * and sets progressState around the call. It then sends each result to analytics and to a success
 * event, the tripFound event, the not-found modal or handleError.
 */
package addreservation

import android.text.Editable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.Event
import app.modal.ModalException
import app.modal.ModalViewModel
import app.reservations.AddReservationUseCase
import app.ui.modal.ModalListener
import com.miterio.guests.R
import kotlinx.coroutines.launch

/**
 * ViewModel for the add-reservation screen.
 */
class AddReservationViewModel(private val addReservationUseCase: AddReservationUseCase) : ModalViewModel(),
    ModalListener, View.OnFocusChangeListener{

    /**
     * Read by the validation and submit methods; this class never assigns it, so its value comes
     * from outside the methods shown.
     */
    val reservationIdInput = MutableLiveData<String>()
    val confirmationCodeInput = MutableLiveData<String>()

    val addButtonEnabled = MutableLiveData<Boolean>()

    /**
     * Posted by trackTripAdded with the reservation ID from the result.
     */
    private val tripFoundEvent = MediatorLiveData<Event<String>>()
    val tripFound: LiveData<Event<String>> = tripFoundEvent
    private val reservationNumberHelpEventMutable = MutableLiveData<Event<Unit>>()
    val reservationNumberHelpEvent: LiveData<Event<Unit>>
    get() = reservationNumberHelpEventMutable
    private val successEventMutable = MutableLiveData<Event<Unit>>()
    val successEvent: LiveData<Event<Unit>>
    get() = successEventMutable

    val errorMessageRes = MutableLiveData<Int?>()

    init {
        errorMessageRes.value = null
        addButtonEnabled.value = false
    }

    /**
     * Relies on both inputs being non-null because of the !! calls below; the button is only
     * enabled when both are non-blank.
     */
    fun onAddReservationClick() {
        analytics.trackEvent("Find Your Trip", "reservation_id" to getDigitsReservationId())
        viewModelScope.launch {
            progressState.postValue(true)
            val addTripRes = addReservationUseCase.addReservation(getDigitsReservationId()!!, confirmationCodeInput.value!!.trim())
            progressState.postValue(false)

            when (addTripRes) {
                is AddReservationUseCase.AddReservationResult.AddReservationError.Generic ->{
                    trackAddFailed()
                   handleError(addTripRes.legacyResult)
                }
                is AddReservationUseCase.AddReservationResult.AddReservationError.NotFound ->{
                    trackAddFailed()
                    notifyTripNotFound()
                }
                is AddReservationUseCase.AddReservationResult.AddReservationError.ReservationUpdate ->{
                    trackTripAdded(addTripRes.reservationId)
                    successEventMutable.postValue(Event(Unit))
                }
                is AddReservationUseCase.AddReservationResult.Success ->{
                    trackTripAdded(addTripRes.reservationId)
                    successEventMutable.postValue(Event(Unit))
                }
            }
        }
    }

    override fun onPrimaryClick() {
        closeMutable.postValue(Event(Unit))
    }

    fun onRetryClick() {
       requestRefresh()
    }

    fun onReservationNumberHelpClick() {
        reservationNumberHelpEventMutable.postValue(Event(Unit))
    }

    /**
     * Example: "ab1o-il2x" becomes "AB1O-IL2X", then "AB10-IL2X", then "AB10-112X". Removing
     * invalid characters drops the dash, giving "AB10112X", and the mask then gives "AB10-112X",
     * which matches DASHED_CODE_REGEX.
     */
    fun onReservationIdChanged(editable: Editable) {
        val current = editable.toString()
        val uppercaseString = current.uppercase()

        // Step 1: pre-process typed chars --> Convert letter O's to zeros and letters I and L to ones.
        val firstString = LETTER_O_REGEX.replace(uppercaseString, "0")
        val secondString = IL_REGEX.replace(firstString, "1")

        // Step 2: Make sure chars are in the allowed list
        val resultString = INVALID_CHARS_REGEX.replace(secondString, "").take(MAX_DIGITS) // also take() ensures reservations ids are no more than the max length

        var finalString = resultString
        // Step 3: Apply a mask
        if (resultString.length > 4 && !resultString.matches(PARTIAL_CODE_REGEX)) {
            val first = resultString.take(4)
            val rest = resultString.substring(4)
            finalString = "$first-$rest"
        }

        // Write the formatted text back only when it differs
        if (editable.toString() != finalString) {
             editable.replace(0, editable.length, finalString)
        }

        updateAddButtonState(editable)
    }

    /**
     * Reads reservationIdInput rather than the editable argument, so the result depends on that
     * LiveData holding the current text.
     */
    fun updateAddButtonState(editable: Editable){
        if (reservationIdInput.value.isNullOrEmpty() // don't error out an empty field while the user is typing
            || isCodeValid() // if the code becomes valid then we can clear the error message (like going from the partial code to the full without leaving focus)
        ) {
            errorMessageRes.value = null
        }

        // The button needs both fields non-blank and an ID that passes isCodeValid.
        addButtonEnabled.value = !reservationIdInput.value.isNullOrBlank()
                && !confirmationCodeInput.value.isNullOrBlank()
                && isCodeValid()
    }

    /**
     * The invalid-code error is only raised when focus leaves the field, so partial input is not
     * flagged while typing.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if (!reservationIdInput.value.isNullOrEmpty() // don't error out an empty field
                && !isCodeValid()
            ) {
                errorMessageRes.value = R.string.AddTripReservationInvalidConfirmationCodeErrorMessage
                addButtonEnabled.value = false
            }
        }
    }

    private fun getDigitsReservationId(): String? {
        // "AB10-112X" becomes "AB10112X"; this undashed form is what is sent and tracked.
        return reservationIdInput.value?.replace("-".toRegex(), "")
    }

    private fun trackTripAdded(reservationId: String) {
        analytics.trackEvent("Trip Added", "reservation_id" to reservationId)
        tripFoundEvent.postValue(Event(reservationId))
    }

    /**
     * Valid means either two groups of four allowed characters joined by a dash, or 1 to 8 digits
     * with no dash.
     */
    private fun isCodeValid(): Boolean{
        val currentCode = reservationIdInput.value
        return currentCode != null && ( currentCode.matches(DASHED_CODE_REGEX) || currentCode.matches(FULL_CODE_REGEX))
    }

    private fun notifyTripNotFound() {
        errorEvent.postValue(
        Event(ModalException(R.string.TripNotFoundErrorTitle, R.string.TripNotFoundErrorMessage, R.drawable.no_search_results))
        )
    }

    private fun trackAddFailed() {
        analytics.trackEvent("Trip Add Failed", "reservation_id" to getDigitsReservationId())
    }

    companion object{
        private const val MAX_DIGITS = 8
        private val LETTER_O_REGEX = "[O]".toRegex()
        private val IL_REGEX = "[IL]".toRegex()
        /**
         * The allowed set omits I, L, O and U; the first three were already mapped to digits, and
         * U is simply dropped.
         */
        private val INVALID_CHARS_REGEX = "[^0-9ABCDEFGHJKMNPQRSTVWXYZ]".toRegex()
        /**
         * Matches digit-only text, including empty text, and is used only to decide whether to
         * skip the dash mask.
         */
        private val PARTIAL_CODE_REGEX = "^([0-9]{1,$MAX_DIGITS})?$"
            .toRegex()
        private val FULL_CODE_REGEX = "^([0-9]{1,$MAX_DIGITS})$" // a code without the dash, only digits up to the max length
            .toRegex()
        private val DASHED_CODE_REGEX = "^[0-9ABCDEFGHJKMNPQRSTVWXYZ]{4}-[0-9ABCDEFGHJKMNPQRSTVWXYZ]{4}$"
            .toRegex()
    }
}

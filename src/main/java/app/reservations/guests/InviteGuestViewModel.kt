/*
 * Drives a form that invites a guest to a reservation or edits an existing one. initializeForm
 * loads the reservation, builds a Form state from it and the optional guestId, and prefills the
 * three fields when a guestId is given. The view writes into the email, firstName and lastName
 * LiveData. validateForm turns those values into the submit button's enabled flag. submit sends
 * them to the guest service as an add for a CreateForm or an update for an EditForm, then stores
 * the outcome as the form's FormResult. Every change goes through _uiState, and each helper leaves
 * GuestFormState.Empty as it is, so nothing happens until initializeForm has produced a Form.
 */
package app.reservations.guests

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.guest.ReservationGuestService
import logging.Logger
import app.reservation2.ReservationFetcher
import result.Result
import app.support.CommunicationIntents
import app.trip.guest.GuestFormState
import app.trip.guest.GuestFormState.Form
import app.trip.guest.GuestFormState.Form.CreateForm
import app.trip.guest.GuestFormState.Form.EditForm
import app.trip.guest.GuestFormState.Form.FormResult
import app.util.toErrorState
import com.miterio.guests.R
import com.miterio.model.trip.TripReservation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InviteGuestViewModel(
    private val getReservationUseCase: ReservationFetcher,
    private val guestsUseCase: ReservationGuestService,
    context: Context,
    private val androidInternals: CommunicationIntents
) : ViewModel() {

    private val resources: Resources = context.resources
    /**
     * Holds the empty state until initializeForm swaps in a Form, or Empty if the reservation
     * can't be loaded.
     */
    private val _uiState = MutableStateFlow<GuestFormState>(GuestFormState.empty)

    /**
     * These are exposed as mutable so the view can write user input back. They are getters rather
     * than initialized properties, so the backing fields being declared further down causes no
     * null read during construction.
     */
    val email: MutableLiveData<String?>
        get() = _email

    val firstName: MutableLiveData<String?>
        get() = _firstName

    val lastName: MutableLiveData<String?>
        get() = _lastName

    val uiState: StateFlow<GuestFormState>
        get() = _uiState

    private val _firstName = MutableLiveData<String?>()
    private val _lastName = MutableLiveData<String?>()
    private val _email = MutableLiveData<String?>()

    /**
     * When loadReservation yields null, the state becomes Empty and the fields are left untouched.
     */
    fun initializeForm(reservationId: String, guestId: String?) = viewModelScope.launch {
        val reservationResult = getReservationUseCase.loadReservation(reservationId)
        val reservation = reservationResult ?: run {
            _uiState.value = GuestFormState.Empty
            return@launch
        }

        _uiState.value = Form.create(
            reservation,
            guestId,
            resources,
            androidInternals.textFormatter
        )

        // With no guestId there is no guest to prefill, so the coroutine ends here with blank
        // fields.
        guestId ?: run { return@launch }

        populateGuestFields(reservation, guestId)
    }

    fun submit() = viewModelScope.launch {
        val firstName = _firstName.value
        val lastName = _lastName.value
        val email = _email.value
        // Only nulls are rejected here. Blank or malformed values are kept out by validateForm
        // disabling the button.
        if (firstName == null || lastName == null || email == null) {
            Logger.warn("Guest form submit was clicked but a field was null")
            return@launch
        }

        // Shows loading and clears any previous FormResult before the service call.
        setLoading(_uiState)

        val formState = _uiState.value
        val result: Result<*> = when (formState) {
            is CreateForm -> guestsUseCase.addReservationGuest(
                formState.reservationId,
                firstName,
                lastName,
                email
            )
            is EditForm -> guestsUseCase.updateReservationGuest(
                formState.reservationId,
                formState.originalGuest.id,
                firstName,
                lastName,
                email
            )
            else -> {
                Logger.warn("Guest form submit was clicked but reservation was removed")
                return@launch
            }
        }

        // The cast cannot fail, because the else branch above already returned for Empty.
        val formResult = buildSubmitResult(result, formState as Form, firstName)

        // Retries until the write lands on an unchanged state, so a concurrent setSubmitEnabled is
        // not overwritten. If the state became Empty meanwhile, Empty is written back unchanged.
        while (true) {
            val old = _uiState.value
            val new = when (old) {
                is CreateForm -> old.copy(
                    formResult = formResult
                )
                is EditForm -> old.copy(
                    formResult = formResult
                )
                GuestFormState.Empty -> old
            }

            if (_uiState.compareAndSet(old, new)) {
                break
            }
        }
    }

    fun validateForm() {
        // Blank input counts as missing. For example, "  " becomes null and disables submit.
        val firstName = _firstName.value?.let { if (it.isBlank()) null else it }
        val lastName = _lastName.value?.let { if (it.isBlank()) null else it }
        val email = _email.value
            ?.let { if (it.isBlank()) null else it }
            ?.takeIf { email -> androidInternals.emailPattern.matcher(email).matches() }

        if (firstName == null || lastName == null || email == null) {
            setSubmitEnabled(_uiState, false)
            return
        }

        when (val old = _uiState.value) {
            GuestFormState.Empty -> Unit
            is CreateForm -> {
                setSubmitEnabled(_uiState, true)
            }
            is EditForm -> {
                // An edit form enables submit only when some value differs from the original
                // guest.
                updateChangedState(firstName, lastName, email, old)
            }
        }
    }

    private fun populateGuestFields(
        reservation: TripReservation,
        guestId: String
    ) {
        // Only secondary guests are searched, so an id absent from that list logs a warning and
        // leaves the fields empty.
        val guest = reservation.guests.secondary.firstOrNull { it.id == guestId }

        if (guest == null) {
            Logger.warn(
                """
                Attempt to edit guest but id was not found on the reservation
                reservationId: ${reservation.id}
                guestId: $guestId
            """.trimIndent()
            )
            return
        }

        _firstName.value = guest.firstName
        _lastName.value = guest.lastName
        // A guest with no email gets "" so the field is not null. Any valid email the user then
        // types differs from the null original, which counts as a change.
        _email.value = guest.email ?: ""
    }

    private fun updateChangedState(
        firstName: String,
        lastName: String,
        email: String,
        old: EditForm
    ) {
        val origin = old.originalGuest
        // All three comparisons are evaluated, and any single difference enables submit.
        val stateChanged = (firstName != origin.firstName)
            .or(lastName != origin.lastName)
            .or(email != origin.email)

        setSubmitEnabled(_uiState, stateChanged)
    }

    private fun buildSubmitResult(
        result: Result<*>,
        formState: Form,
        firstName: String
    ): FormResult {
        // Branches are checked in order: success on create, success on edit, then failure. Loading
        // is turned off here only in the failure branch.
        return when {
            result is Result.Success<*> && formState is CreateForm -> {
                val message = resources.getString(
                    R.string.TripGuestInvitedSuccessMessage,
                    firstName
                )
                FormResult.Success(message)
            }

            result is Result.Success<*> && formState is EditForm -> {
                val message = resources.getString(
                    R.string.TripGuestChangeSavedSuccessMessage
                )
                FormResult.Success(message)
            }

            result is Result.Failure -> {
                // This writes _uiState directly, ahead of the CAS loop in submit that later stores
                // the Error.
                setLoading(_uiState, false)
                val error = result.toErrorState()
                FormResult.Error(error)
            }

            else -> {
                Logger.warn(
                    """
                       The user submit the guest form but the result was not success or error
                       RESULT: $result
                    """.trimIndent()
                )
                // Any result that is neither Success nor Failure leaves the form Idle with no
                // message.
                FormResult.Idle
            }
        }
    }

    /**
     * This is a plain read-then-assign with no retry, unlike setSubmitEnabled. loading defaults to
     * true.
     */
    private fun setLoading(state: MutableStateFlow<GuestFormState>, loading: Boolean = true) {
        val old = state.value
        val new = when (old) {
            GuestFormState.Empty -> old
            is CreateForm -> old.copy(
                loadingVisibility = loading,
                formResult = FormResult.Idle
            )
            is EditForm -> old.copy(
                loadingVisibility = loading,
                formResult = FormResult.Idle
            )
        }

        state.value = new
    }

    private fun setSubmitEnabled(
        state: MutableStateFlow<GuestFormState>,
        submitEnabled: Boolean
    ) {
        // Each call also resets formResult to Idle, so re-validating after a submit clears the
        // shown success or error.
        while (true) {
            val old = state.value
            val new = when (old) {
                GuestFormState.Empty -> old
                is CreateForm -> old.copy(
                    submitButtonEnable = submitEnabled,
                    formResult = FormResult.Idle
                )
                is EditForm -> old.copy(
                    submitButtonEnable = submitEnabled,
                    formResult = FormResult.Idle
                )
            }

            if (state.compareAndSet(old, new)) {
                break
            }
        }
    }
}

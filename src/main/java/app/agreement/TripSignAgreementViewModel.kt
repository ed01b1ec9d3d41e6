package app.agreement

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.modal.ModalViewModel
import app.trip.TripReservationDataRepository
import com.miterio.model.trip.TripReservation
import common.Event
import kotlinx.coroutines.launch
import result.Result

/**
 * The rental agreement of one reservation: its texts for the sign-agreement screen, the print and
 * share events, and the accept call. On a successful accept the agreement is marked completed and
 * the reservation is posted so the screen can refresh it and leave.
 */
class TripSignAgreementViewModel(
    private val repository: TripReservationDataRepository
) : ModalViewModel() {

    private var reservation: TripReservation? = null

    private val unitDetailsData = MutableLiveData<Event<Pair<String, String>>>()
    /** The title and the HTML text of one section, shown in a pop-up. */
    val unitDetailsEvent: LiveData<Event<Pair<String, String>>> = unitDetailsData

    private val agreementTextEventData = MutableLiveData<Event<String>>()
    /** The whole agreement as HTML, to print. */
    val agreementTextEvent: LiveData<Event<String>> = agreementTextEventData

    private val agreementTextData = MutableLiveData<Event<String>>()
    /** The whole agreement as HTML, to share as a PDF. */
    val agreementTextLiveData: LiveData<Event<String>> = agreementTextData

    private val reservationData = MutableLiveData<Event<TripReservation>>()
    /** The reservation once its agreement has been accepted. */
    val reservationLiveData: LiveData<Event<TripReservation>> = reservationData

    fun setReservation(reservation: TripReservation) {
        this.reservation = reservation
    }

    fun getReservation(): TripReservation? = reservation

    private val agreement get() = reservation?.requiredActions?.contractAgreement

    private val terms get() = agreement?.terms

    /** The agreement can be signed in the app when it is open and needs no wet signature. */
    fun canSign(): Boolean = agreement?.let { !it.completed && !it.requiresWetSignature } ?: false

    fun hasUnitText(): Boolean = !terms?.unitText.isNullOrEmpty()

    fun getRentalTextPlain(): String = plain(terms?.rentalText)

    fun getUnitText2(): String = plain(terms?.unitText)

    fun getTermsSummary(): String = terms?.summaryText ?: ""

    fun getAddendumText(): String = terms?.let { it.addendumOne + it.addendumTwo } ?: ""

    fun postAgreementTextEvent() {
        agreementTextEventData.postValue(Event(agreementHtml()))
    }

    fun postAgreementText() {
        agreementTextData.postValue(Event(agreementHtml()))
    }

    fun postRentalDetails() {
        val terms = terms ?: return
        unitDetailsData.postValue(Event(terms.rentalTitle to terms.rentalText))
    }

    fun postUnitDetails() {
        val terms = terms ?: return
        unitDetailsData.postValue(Event(terms.unitTitle to (terms.unitText ?: "")))
    }

    /** The cancel button: the screen closes without signing. */
    fun reset() {
        requestRefresh()
    }

    fun onAcceptClicked() {
        val reservation = reservation ?: return
        viewModelScope.launch {
            progressState.postValue(true)
            val result = repository.acceptAgreement(reservation.reservation.id)
            progressState.postValue(false)
            when (result) {
                is Result.Success -> {
                    reservation.requiredActions.contractAgreement.completed = true
                    reservation.requiredActions.contractAgreement.completedDate =
                        result.data.contractAgreementDate.dateSigned
                    reservationData.postValue(Event(reservation))
                }
                else -> handleError(result)
            }
        }
    }

    private fun agreementHtml(): String {
        val terms = terms ?: return ""
        return listOf(
            "<h2>${terms.summaryTitle}</h2>", terms.summaryText, terms.responsibleParties,
            "<h2>${terms.rentalTitle}</h2>", terms.rentalText,
            "<h2>${terms.unitTitle}</h2>", terms.unitText ?: "",
            terms.addendumOne, terms.addendumTwo
        ).joinToString("\n")
    }

    private fun plain(html: String?): String =
        HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}

/*
 * Backs a trip receipt screen by turning one stored reservation into LiveData states for its
 * receipt, balance, forbidden and error views. setReservation must run first: it stores the
 * reservation and publishes the formatted stay dates. Until then, onResume, onPrimaryClick and
 * openPayBalance do nothing. Each onResume fetches the receipt from the repository between
 * progress on/off posts and routes the result to handleReceipt or handleFailure. Clicks are turned
 * into one-shot Event values for navigation.
 */
package app.reservation.receipt

import logging.Logger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miterio.model.trip.Receipt
import com.miterio.model.trip.TripReservation
import com.miterio.shared.datalayer.result.MiterioException
import common.Event
import result.Result
import org.threeten.bp.format.DateTimeFormatter
import kotlinx.coroutines.launch
import app.modal.ModalViewModel
import app.trip.TripReservationDataRepository
import app.ui.modal.ModalListener

class TripReceiptViewModel(
	private val tripReservationDataRepository: TripReservationDataRepository
) : ModalViewModel(), ModalListener {

	private var reservation: TripReservation? = null

	private val _receipt = MutableLiveData<Receipt>()
	/**
	 * The pair holds the pay-balance URL and the reservation id.
	 */
	private val _payBalanceLink = MutableLiveData<Event<Pair<String, String>>>()
	private val _tripPortalLink = MutableLiveData<Event<String>>()
	private val _forbidden = MutableLiveData<Boolean>()
	private val _showError = MutableLiveData<Boolean>()
	private val _balanceDue = MutableLiveData<Boolean>()
	/**
	 * This carries the same receipt as _receipt, but as a one-shot Event, so each load is consumed
	 * once while _receipt keeps the latest value.
	 */
	private val _receiptEvent = MutableLiveData<Event<Receipt>>()
	private val _stayDates = MutableLiveData<String>()

	val tripPortalLink: LiveData<Event<String>>
		get() = _tripPortalLink
	val payBalanceLink: LiveData<Event<Pair<String, String>>>
		get() = _payBalanceLink
	val receiptEvent: LiveData<Event<Receipt>>
		get() = _receiptEvent
	val receipt: LiveData<Receipt>
		get() = _receipt
	val forbidden: LiveData<Boolean>
		get() = _forbidden
	val showError: LiveData<Boolean>
		get() = _showError
	val balanceDue: LiveData<Boolean>
		get() = _balanceDue
	val stayDates: LiveData<String>
		get() = _stayDates

	fun onResume() {
		viewModelScope.launch {
			val reservation = reservation ?: return@launch

			// Progress is raised only after the reservation check, so a missing reservation never
			// shows a spinner.
			progressState.postValue(true)

			val result = tripReservationDataRepository.getTripReceipt(reservation.id)

			// Any other result type is only logged and leaves every state unchanged.
			when (result) {
				is Result.Success ->  handleReceipt(result)
				is Result.Failure -> handleFailure(result)
				else -> Logger.error("TripReceiptViewModel onResume unhandled result: $result")
			}

			progressState.postValue(false)
		}
	}

	private fun handleFailure(failure: Result.Failure) {
		// The flag is cleared so that a failed reload hides a pay-balance prompt left over from an
		// earlier success.
		_balanceDue.postValue(false)

		// A non-MiterioException yields a null status, which is not 403, so it takes the error
		// path.
		val httpStatusCode =
			(failure.exception as? MiterioException)?.httpStatusCode

		// Only HTTP 403 is reported as forbidden; everything else is shown as an error
		if (httpStatusCode != 403) {
			_showError.postValue(true)
			handleError(failure)
		} else {
			_forbidden.postValue(true)
		}
	}

	private fun handleReceipt(receipt: Result.Success<Receipt>) {
		_receipt.postValue(receipt.data)
		// A balance of 12.5 gives true, while 0.0 or any negative balance gives false.
		_balanceDue.postValue(receipt.data.summary.balance > 0.0)
		_receiptEvent.postValue(Event(receipt.data))
		// These clear forbidden or error flags left by an earlier failed load.
		_forbidden.postValue(false)
		_showError.postValue(false)
	}

	override fun onPrimaryClick() {
		reservation?.let {
			_tripPortalLink.postValue(Event(it.reservation.tripPortalLink!!))
		}
	}

	override fun onDismiss() {
		closeMutable.postValue(Event(Unit))
	}

	fun openPayBalance() {
		val reservation = reservation ?: return
		when {
			// A null or empty legacyToken triggers the generic navigate event. Otherwise, a
			// pay-balance link is built by appending a query parameter to the portal link.
			reservation.reservation.legacyToken.isNullOrEmpty() -> {
				navigateMutable.postValue(Event(Unit))
			}
			else -> {
				_payBalanceLink.postValue(
					Event(
						Pair(
							reservation.reservation.tripPortalLink + "&location=pay-balance",
							reservation.reservation.id
						)
					)
				)
			}
		}
	}

	fun setReservation(reservation: TripReservation) {
		this.reservation = reservation
		// This gives text such as "(MMM dd yyyy - MMM dd yyyy)", with month abbreviations taken
		// from the default locale.
		val formatter = DateTimeFormatter.ofPattern("MMM dd yyyy")
		_stayDates.postValue(
			"(${formatter.format(reservation.stay.checkInDateTime)} - ${
				formatter.format(
					reservation.stay.checkOutDateTime
				)
			})"
		)
	}
}

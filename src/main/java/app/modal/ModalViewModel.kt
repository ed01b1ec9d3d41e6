/*
 * Base view model that exposes Event-wrapped UI signals (close, back, retry, refresh, navigate,
 * picker and error), plus a progress flag, as LiveData. Each signal is held in a private source
 * and published through a read-only getter. Subclasses push values through the protected mutable
 * getters or the helper methods. handleError turns failed results into a ModalException that the
 * hosting screen observes through errorEvent.
 */
package app.modal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tracking2.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.miterio.shared.datalayer.result.MiterioException
import common.Event
import result.Result
import logging.Logger
import popup.PopUpActions
import resources.ErrorImages
import resources.ErrorResources
import ui.picker.PickerParams

open class ModalViewModel : ViewModel(), PopUpActions {

    lateinit var analytics: AnalyticsTracker

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Each source below is private, and its public getter hands out the same instance, typed as
     * LiveData where only observing is allowed.
     */
    private val refreshSource = MutableLiveData<Event<Unit>>()

    private val progressSource = MediatorLiveData<Boolean>()

    private val errorSource = MediatorLiveData<Event<ModalException>>()

    private val navigateSource = MediatorLiveData<Event<Unit>>()

    private val closeSource = MutableLiveData<Event<Unit>>()

    private val backSource = MutableLiveData<Event<Unit>>()

    private val pickerSource = MutableLiveData<Event<PickerParams>>()

    private val retrySource = MutableLiveData<Event<Unit>>()

    val closeEvent: LiveData<Event<Unit>>
        get() = closeSource

    val retryEvent: LiveData<Event<Unit>>
        get() = retrySource

    /**
     * Unlike the other events, this is the mutable MediatorLiveData, so callers can both post and
     * add sources.
     */
    val errorEvent: MediatorLiveData<Event<ModalException>>
        get() = errorSource

    val refreshEvent: LiveData<Event<Unit>>
        get() = refreshSource

    val navigateEvent: LiveData<Event<Unit>>
        get() = navigateSource

    val pickerEvent: LiveData<Event<PickerParams>>
        get() = pickerSource

    val backEvent: LiveData<Event<Unit>>
        get() = backSource

    protected val closeMutable: MutableLiveData<Event<Unit>>
        get() = closeSource

    protected val navigateMutable: MediatorLiveData<Event<Unit>>
        get() = navigateSource

    protected val pickerMutable: MutableLiveData<Event<PickerParams>>
        get() = pickerSource

    protected val backMutable: MutableLiveData<Event<Unit>>
        get() = backSource

    /**
     * Only Failure results post anything. It starts from a default ModalException. For a
     * MiterioException with httpStatusCode -1009 it switches to the network resources and skips
     * logging. Any other code is logged and, only when showMessage is true, replaced by the
     * exception body shown as plain text. Other throwables are logged and post the default. For
     * example, code 500 with showMessage false logs the exception and posts the default modal.
     */
    protected open fun handleError(
        result: Result<out Any>,
        errorLiveData: MutableLiveData<Event<ModalException>> = errorSource,
        showMessage: Boolean = false
    ) {
        if (result is Result.Failure) {
            val throwable = result.exception
            var viewErrorMessage = ModalException()
            if (throwable is MiterioException) {
                val errorMessage =
                    ModalException(message = throwable.body, useMessageResourceId = false)
                when (throwable.httpStatusCode) {
                    -1009 -> viewErrorMessage = ModalException(
                        ErrorResources.NETWORK_TITLE,
                        ErrorResources.NETWORK_MESSAGE,
                        ErrorImages.NETWORK_IMAGE
                    )
                    else -> {
                        Logger.logException(throwable)
                        if (showMessage) {
                            viewErrorMessage = errorMessage
                        }
                    }
                }
                // Setting value rather than posting means this must run on the main thread, since
                // LiveData setValue throws elsewhere.
                errorLiveData.value = Event(viewErrorMessage)
            } else {
                Logger.logException(throwable)
                errorLiveData.value = Event(viewErrorMessage)
            }
        }
    }

    /**
     * The observable progress state
     */
    val progressState: MediatorLiveData<Boolean>
        get() = progressSource

    /**
     * Signals a refresh request
     */
    open fun requestRefresh() {
        refreshSource.value = Event(Unit)
    }

    /**
     * Posts the network error modal
     */
    fun postGenericError() {
        // Uses the same network resources that handleError picks for -1009, posted to errorSource
        // without any result being checked.
        errorSource.value = Event(
            ModalException(
                ErrorResources.NETWORK_TITLE,
                ErrorResources.NETWORK_MESSAGE,
                ErrorImages.NETWORK_IMAGE
            )
        )
    }

    /**
     * Signals that the modal should close
     */
    fun fireOnClose() {
        closeSource.value = Event(Unit)
    }

    /**
     * Signals a retry
     */
    override fun onRetry() {
        retrySource.value = Event(Unit)
    }
}

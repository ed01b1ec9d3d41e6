package app.modal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tracking2.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.miterio.shared.datalayer.result.MiterioException
import common.Event
import common.Result
import logging.Logger
import popup.PopUpActions
import resources.ErrorImages
import resources.ErrorResources
import ui.picker.PickerParams

/**
 * Base view model whose screens observe one-shot events through the public getters; subclasses
 * post through the protected mutable getters.
 */
open class ModalViewModel : ViewModel(), PopUpActions {

    lateinit var analytics: AnalyticsTracker

    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val refreshEvent = MutableLiveData<Event<Unit>>()

    private val progressState = MediatorLiveData<Boolean>()

    private val errorEvent = MediatorLiveData<Event<ModalException>>()

    private val navigateEvent = MediatorLiveData<Event<Unit>>()

    private val closeEvent = MutableLiveData<Event<Unit>>()

    private val backEvent = MutableLiveData<Event<Unit>>()

    private val pickerEvent = MutableLiveData<Event<PickerParams>>()

    private val retryEvent = MutableLiveData<Event<Unit>>()

    fun getCloseEvent(): LiveData<Event<Unit>> {
        return closeEvent
    }

    fun getRetryEvent(): LiveData<Event<Unit>> {
        return retryEvent
    }

    /**
     * Unlike the other getters, this returns the mutable MediatorLiveData, so callers can both
     * post and add sources.
     */
    fun getErrorEvent(): MediatorLiveData<Event<ModalException>> {
        return errorEvent
    }

    fun getRefreshEvent(): LiveData<Event<Unit>> {
        return refreshEvent
    }

    fun getNavigateEvent(): LiveData<Event<Unit>> {
        return navigateEvent
    }

    fun getPickerEvent(): LiveData<Event<PickerParams>> {
        return pickerEvent
    }

    fun getBackEvent(): LiveData<Event<Unit>> {
        return backEvent
    }

    protected fun getCloseMutable(): MutableLiveData<Event<Unit>> {
        return closeEvent
    }

    protected fun getNavigateMutable(): MediatorLiveData<Event<Unit>> {
        return navigateEvent
    }

    protected fun getPickerMutable(): MutableLiveData<Event<PickerParams>> {
        return pickerEvent
    }

    protected fun getBackMutable(): MutableLiveData<Event<Unit>> {
        return backEvent
    }

    /**
     * Only a failure posts anything; a success leaves errorLiveData untouched. The value is set
     * directly, so this must run on the main thread.
     */
    protected open fun handleError(
        result: Result<out Any>,
        errorLiveData: MutableLiveData<Event<ModalException>> = errorEvent,
        showMessage: Boolean = false
    ) {
        if (result is Result.Failure) {
            val throwable = result.exception
            // Defaults to the generic title, message and image unless a branch below replaces it.
            var viewErrorMessage = ModalException()
            if (throwable is MiterioException) {
                val errorMessage =
                    ModalException(message = throwable.body, useMessageResourceId = false)
                // A -1009 status shows the network modal and is not logged; every other status is
                // logged.
                when (throwable.httpStatusCode) {
                    -1009 -> viewErrorMessage = ModalException(
                        ErrorResources.NETWORK_TITLE,
                        ErrorResources.NETWORK_MESSAGE,
                        ErrorImages.NETWORK_IMAGE
                    )
                    else -> {
                        Logger.logException(throwable)
                        // Without showMessage, the server body is dropped and the default modal is
                        // shown.
                        if (showMessage) {
                            viewErrorMessage = errorMessage
                        }
                    }
                }
                errorLiveData.value = Event(viewErrorMessage)
            } else {
                // Any other throwable is logged and always gets the default modal.
                Logger.logException(throwable)
                errorLiveData.value = Event(viewErrorMessage)
            }
        }
    }

    /**
     * @return the observable progress state
     */
    fun getProgressState(): MediatorLiveData<Boolean> {
        return progressState
    }

    /**
     * Signals a refresh request
     */
    open fun requestRefresh() {
        refreshEvent.value = Event(Unit)
    }

    /**
     * Posts the network error modal
     */
    fun postGenericError() {
        // This is the same network modal that a -1009 failure produces in handleError.
        errorEvent.value = Event(
            ModalException(
                ErrorResources.NETWORK_TITLE,
                ErrorResources.NETWORK_MESSAGE,
                ErrorImages.NETWORK_IMAGE
            )
        )
    }

    /**
     * Signals a retry
     */
    override fun onRetry() {
        retryEvent.value = Event(Unit)
    }
}

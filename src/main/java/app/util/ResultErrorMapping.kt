/*
 * Turns a Result into the ModalException that describes the error to display. Non-failures and
 * unrecognised exceptions give one shared default. A MiterioException with the not-connected code
 * maps to network resources, and any other MiterioException is logged and shows its body only when
 * showMessage is true.
 */
package app.util

import app.modal.ModalException
import com.miterio.shared.datalayer.result.MiterioException
import logging.Logger
import resources.ErrorImages
import resources.ErrorResources
import result.Result

// Status code reported when there is no internet connection
private const val NSURLErrorNotConnectedToInternet = -1009

/**
 * One shared instance is returned for every default case.
 */
private val DEFAULT_ERROR_STATE = ModalException()

private fun Exception.logException() = Logger.logException(this)

fun Result<out Any>.toErrorState(showMessage: Boolean = false): ModalException = when (this) {
    !is Result.Failure -> DEFAULT_ERROR_STATE
    else -> when (val exception = exception) {
        is MiterioException -> when (exception.httpStatusCode) {
            // The network case uses fixed resources and is not logged.
            NSURLErrorNotConnectedToInternet -> {
                ModalException(
                    messageResourceId = ErrorResources.NETWORK_MESSAGE,
                    titleResourceId = ErrorResources.NETWORK_TITLE,
                    imageResourceId = ErrorImages.NETWORK_IMAGE,
                )
            }
            else -> {
                exception.logException()
                if (showMessage) {
                    // Uses the exception's body text as the message.
                    ModalException(message = exception.body, cancelable = false)
                } else {
                    DEFAULT_ERROR_STATE
                }
            }
        }
        else -> {
            exception.logException()
            DEFAULT_ERROR_STATE
        }
    }
}

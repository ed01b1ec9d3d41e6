/*
 * Collects app feedback: four category flags and free text decide canSubmit, and sending passes
 * the text and a label summary of the flags to the feedback use case. Each category setter stores
 * its flag and recomputes canSubmit. Sending runs in viewModelScope, wraps the call in the
 * inherited progress state and, on success, posts the returned data as a navigation event.
 */
package app.ui.feedback

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.cache.UserFeedbackUseCase
import app.modal.ModalViewModel
import common.Event
import logging.Logger
import result.Result
import com.miterio.guests.R
import kotlinx.coroutines.launch

class FeedbackViewModel(
    private val userFeedbackUseCase: UserFeedbackUseCase,
    context: Context
) :
    ModalViewModel() {

    private val resources = context.resources
    val canSubmit = MutableLiveData(false)
    val feedbackText = MutableLiveData<String>()

    private var foundBugSelected: Boolean = false
    private var wrongInfoSelected: Boolean = false
    private var featureRequestSelected: Boolean = false
    private var otherSelected: Boolean = false

    /**
     * Joins the labels of the selected categories in a fixed order. With bug and other selected it
     * gives "<bug label>, <other label>"; with none selected it gives an empty string.
     */
    private fun buildFeedbackSummary(): String {
        val summary = ArrayList<String>()
        if (foundBugSelected) {
            summary.add(resources.getString(R.string.AppFeedbackFoundBugLabel))
        }
        if (wrongInfoSelected) {
            summary.add(resources.getString(R.string.AppFeedbackGaveWrongInfoLabel))
        }
        if (featureRequestSelected) {
            summary.add(resources.getString(R.string.AppFeedbackRequestFeatureLabel))
        }
        if (otherSelected) {
            summary.add(resources.getString(R.string.OtherLabel))
        }
        return summary.joinToString(separator = ", ")
    }

    /**
     * Reads the flags at call time, so the close and submit events report whatever categories are
     * selected at that moment.
     */
    private fun trackFeedbackPopup(action: String) {
        val actionMap = mapOf(
            "action" to action,
            "feedback_captured" to buildFeedbackSummary()
        )

        analytics.trackEvent("Feedback PopUp", actionMap)
    }

    fun onCloseClicked() {
        requestRefresh()
        trackFeedbackPopup("feedback_closed")
    }

    fun setFoundBugSelected(selected: Boolean) {
        foundBugSelected = selected
        updateSubmitState()
    }

    fun setWrongInfoSelected(selected: Boolean) {
        wrongInfoSelected = selected
        updateSubmitState()
    }

    fun setFeatureRequestSelected(selected: Boolean) {
        featureRequestSelected = selected
        updateSubmitState()
    }

    fun setOtherSelected(selected: Boolean) {
        otherSelected = selected
        updateSubmitState()
    }

    fun onSendButtonClicked() {
        viewModelScope.launch {
            progressState.postValue(true)
            analytics.trackEvent("App Feedback Sent")
            val desc = feedbackText.value!!
            // The summary is taken before the suspend call, so the submitted category reflects the
            // flags at the moment of sending.
            val cat = buildFeedbackSummary()
            val result = userFeedbackUseCase.submit(desc, cat)
            progressState.postValue(false)
            when (result) {
                is Result.Success -> {
                    trackFeedbackPopup("feedback_submit")
                    navigateMutable.postValue(Event(result.data))
                }
                is Result.Failure -> {
                    handleError(result)
                }
                else -> Logger.log("onSendButtonClicked unhandled result: $result")
            }
        }
    }

    /**
     * Requires non-blank text and at least one category. Here only the setters call this, so a
     * text change alone leaves canSubmit as it was until something calls it again. Assigning value
     * directly must happen on the main thread.
     */
    fun updateSubmitState() {
        val textEntered = !feedbackText.value.isNullOrBlank()
        val itemSelected = foundBugSelected || wrongInfoSelected || featureRequestSelected || otherSelected
        val newValue = textEntered && itemSelected
        canSubmit.value = newValue
    }
}

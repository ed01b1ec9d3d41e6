/*
 * Builds the help screen state and keeps its FAQ sections in step with a stream of FAQ data, while
 * turning help events into analytics calls. Events reach onEvent, are emitted into actionFlow, and
 * the collector started first in init sends each one to handleAction, which records a "Contact Us"
 * event. The second collector started in init replaces the FAQ section elements of mutableFaqState
 * each time new sections arrive. faqState shares that state eagerly with the UI.
 */
package app.feedback

import androidx.lifecycle.viewModelScope
import app.help.HelpScreenElement
import app.help.HelpScreenViewState
import app.help2.GetFaqsUseCase
import app.modal.ModalViewModel
import app.support.CommunicationIntents
import help.events.HelpEventHandler
import help.events.HelpEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HelpScreenViewModel(
    private val getFaqsUseCase: GetFaqsUseCase,
    androidInternals: CommunicationIntents,

    ) : ModalViewModel(), HelpEventHandler {

    /**
     * Seeded from createState; faqState gets its own initial value from a second createState call
     * with the same argument.
     */
    private val mutableFaqState = MutableStateFlow(HelpScreenViewState.createState(androidInternals))
    val faqState =
        mutableFaqState.stateIn(viewModelScope, SharingStarted.Eagerly, HelpScreenViewState.createState(androidInternals))

    val actionFlow = MutableSharedFlow<HelpEvent>()

    init {
        viewModelScope.launch {
            actionFlow.collect {
                handleAction(it)
            }
        }
        updateScreenWithFaqs()
    }

    /**
     * The defaults give an empty contact selection and the "Help & FAQ" location; a selected FAQ
     * passes its question text as the location instead.
     */
    private fun trackContactUs(contactSelection: String = "", appLocation: String = "Help & FAQ") {
        analytics.trackEvent("Contact Us",
            "contact_selection" to contactSelection,
            "app_location" to appLocation)
    }

    private fun handleAction(action: HelpEvent) {
        when (action) {
            is HelpEvent.FaqSelected -> trackContactUs(action.contactSelection.label, action.faqQuestion)
            HelpEvent.ContactUs -> trackContactUs(HelpEvent.ContactMethod.Email.label)
            HelpEvent.CallUs -> trackContactUs(HelpEvent.ContactMethod.Phone.label)
            HelpEvent.Chat -> trackContactUs(HelpEvent.ContactMethod.SMS.label)
        }
    }

    /**
     * Collects for as long as viewModelScope is active, so every later FAQ emission rebuilds the
     * sections again.
     */
    private fun updateScreenWithFaqs() = viewModelScope.launch {
        getFaqsUseCase.observeFaqs().collect { sections ->
            // Swap the previous FAQ sections for the loaded ones
            while (true) {
                val screenState = mutableFaqState.value
                // Non-FAQ elements keep their order and the new sections are appended after them,
                // so [header, faq, contact] becomes [header, contact, new faqs...].
                val updatedState = screenState.copy(screenElements = screenState.screenElements.filter { it !is HelpScreenElement.FaqSection }.plus(HelpScreenElement.FaqSection.createSections(sections)))
                if (mutableFaqState.compareAndSet(screenState, updatedState)) break
            }
        }
    }

    /**
     * Emits inside a launched coroutine so callers never suspend; the collector started in init
     * does the handling.
     */
    override fun onEvent(actionSubmitType: HelpEvent) {
        viewModelScope.launch {
            actionFlow.emit(actionSubmitType)
        }
    }

}

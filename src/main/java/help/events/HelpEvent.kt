/*
 * Defines the help screen's events: calling, contacting, chatting, and choosing an FAQ along with
 * a contact method.
 */
package help.events

sealed class HelpEvent {
    object CallUs : HelpEvent()

    data class FaqSelected(val faqQuestion: String, val contactSelection: ContactMethod) :
        HelpEvent()

    enum class ContactMethod(val label: String) {
        Email("email"),
        Phone("phone"),
        SMS("sms")
    }

    object ContactUs : HelpEvent()

    object Chat : HelpEvent()
}

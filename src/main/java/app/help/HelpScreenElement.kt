/*
 * Describes the rows of a help screen as a closed set of element types, each carrying a string
 * tag. createElements builds a fixed list of a header holding one intent per contact channel,
 * followed by the feedback section; FAQ sections are built separately from model data by
 * createSections. Header, section and item classes compare by value through hand-written equals
 * and hashCode.
 */
package app.help

import android.content.Intent
import app.support.CommunicationIntents

/**
 * Each subtype passes its own tag; FAQ sections include their sectionId, so sections with
 * different ids get different tags.
 */
sealed class HelpScreenElement(val tag: String) {

    companion object {

        /**
         * Requests Email, Phone and SMS intents in that order and places them in the header's
         * mail, phone and sms fields.
         */
        fun createElements(androidInternals: CommunicationIntents): List<HelpScreenElement> {
            return listOf(
                    HeaderSection(
                            androidInternals.createIntent(CommunicationIntents.CommunicationChannel.Email),
                            androidInternals.createIntent(CommunicationIntents.CommunicationChannel.Phone),
                            androidInternals.createIntent(CommunicationIntents.CommunicationChannel.SMS)
                    ),
                    HelpScreenElement.FeedbackSection
            )
        }

    }

    /**
     * Each intent defaults to a new empty Intent when not supplied.
     */
    class HeaderSection(
            val mail: Intent = Intent(),
            val phone: Intent = Intent(),
            val sms: Intent = Intent()
    ) : HelpScreenElement("Header") {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderSection) return false

            if (mail != other.mail) return false
            if (phone != other.phone) return false
            if (sms != other.sms) return false

            return true
        }

        override fun hashCode(): Int {
            var result = mail.hashCode()
            result = 31 * result + phone.hashCode()
            result = 31 * result + sms.hashCode()
            return result
        }

        override fun toString(): String {
            return "Header(mail=$mail, phone=$phone, sms=$sms)"
        }
    }

    /**
     * Example: sectionId 3 gives tag "FAQSection 3", and the default 0 gives "FAQSection 0".
     */
    class FaqSection(
            val tittle: String = "",
            val questions: List<FaqItem> = emptyList(),
            val sectionId: Int = 0
    ) : HelpScreenElement("FAQSection $sectionId") {

        class FaqItem(val question: String, val answer: String) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FaqItem) return false

                if (question != other.question) return false
                if (answer != other.answer) return false

                return true
            }

            override fun hashCode(): Int {
                var result = question.hashCode()
                result = 31 * result + answer.hashCode()
                return result
            }

            override fun toString(): String {
                return "FAQItem(question=$question, answer=$answer)"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FaqSection) return false

            if (tittle != other.tittle) return false
            // Lists compare element by element through FaqItem.equals, so item order matters.
            if (questions != other.questions) return false
            if (sectionId != other.sectionId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = tittle.hashCode()
            result = 31 * result + questions.hashCode()
            result = 31 * result + sectionId.hashCode()
            return result
        }

        override fun toString(): String {
            return "FAQSection(tittle=$tittle, questions=$questions, sectionId=$sectionId)"
        }

        companion object {

            /**
             * Maps each model section one to one, keeping input order: its section text becomes
             * tittle, each model question becomes a FaqItem with the same question and answer, and
             * its id becomes sectionId. An empty input gives an empty list.
             */
            fun createSections(sections: List<com.miterio.model.help.FaqSection>): List<FaqSection> {
                return sections.map {
                    FaqSection(
                            it.section,
                            it.questions.map { FaqItem(it.question, it.answer) },
                            it.id
                    )
                }
            }

        }
    }

    object FeedbackSection : HelpScreenElement("FeedBackSection")
}

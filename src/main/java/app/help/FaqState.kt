/*
 * Models whether an FAQ entry is open: ActiveFaq carries a question and answer and compares by
 * both strings, while InactiveFaq is a single shared object with no content.
 */
package app.help

sealed class FaqState {

    class ActiveFaq(val question: String, val answer: String) : FaqState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActiveFaq) return false

            if (question != other.question) return false
            if (answer != other.answer) return false

            return true
        }

        /**
         * Combines both string hashes with multiplier 31, so values equal under equals hash alike.
         */
        override fun hashCode(): Int {
            var result = question.hashCode()
            result = 31 * result + answer.hashCode()
            return result
        }

        override fun toString(): String {
            return "Active(question=$question, answer=$answer)"
        }
    }

    object InactiveFaq : FaqState()
}

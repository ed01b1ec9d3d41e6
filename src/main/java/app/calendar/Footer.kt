/*
 * Footer text states: empty, an informational message, or an error.
 */
package app.calendar

sealed class Footer(open val text: String) {
        object Empty : Footer("")
        data class Message(override val text: String) : Footer(text)
        data class Error(override val text: String) : Footer(text)
    }

/*
 * Holds the help screen's loading flag and element list; createState builds a non-loading state
 * containing only the header and feedback elements, with no FAQ sections.
 */
package app.help

import app.support.CommunicationIntents

data class HelpScreenViewState(
        val isLoading: Boolean = false,
        val screenElements: List<HelpScreenElement> = emptyList()
) {

    companion object {

        fun createState(androidInternals: CommunicationIntents): HelpScreenViewState {
            val elements = HelpScreenElement.createElements(androidInternals)
            val state = HelpScreenViewState(
                    isLoading = false,
                    screenElements = elements
            )

            return state
        }

    }
}

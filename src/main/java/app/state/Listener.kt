/*
 * Callbacks for legal-link taps, plus a sealed Gone, Loading or Error state.
 */
package app.state

interface Listener {
    fun onPrivacyPolicyClicked()

    fun onFutureStayCreditsTOS()

    fun onTermsOfServiceClicked()

    sealed class State {
        object Gone : State()

        object Loading : State()

        object Error : State()
    }
}

/*
 * Contract for a terms-of-service screen: calls to its two methods surface as Event2 values on
 * events.
 */
package app.ui.terms

import androidx.lifecycle.LiveData
import common.Event

interface TermsOfServiceNavigation {

    val events: LiveData<Event<Event2>>

    fun openTermsOfService()

    fun dismiss()

    sealed class Event2 {
        object Dismissed : Event2()

        data class LaunchTOS(val link: String) : Event2()
    }
}

/*
 * Holds a one-way dismiss signal: the state starts Idle, dismiss() moves it to Dismiss, and
 * observers read it through the read-only StateFlow from getState(). Nothing here resets it to
 * Idle.
 */
package app.dialog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DialogVisibility {
    private val mutableState = MutableStateFlow(DismissState.Idle)
    private val stateFlow: StateFlow<DismissState> = mutableState.asStateFlow()

    fun dismiss() {
        mutableState.update { DismissState.Dismiss }
    }

    fun getState(): StateFlow<DismissState> {
        return stateFlow
    }

    enum class DismissState {
        Idle,
        Dismiss
    }
}

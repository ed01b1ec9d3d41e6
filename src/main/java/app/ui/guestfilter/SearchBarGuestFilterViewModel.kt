/*
 * Keeps the guest-picker state for one dialog and turns actions into either a state change or a
 * submission. The opening state is read once from `SearchBarFilterUseCase` and kept as the
 * baseline for `saveEnable`. Count and reset actions go through `GuestFilterScreen.reduce`.
 * `SubmitAction` writes the current counts back to the use case as a new `GuestFilter`.
 */
package app.ui.guestfilter

import androidx.lifecycle.ViewModel
import app.booking.search.SearchBarFilterUseCase
import com.miterio.model.booking.GuestFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SearchBarGuestFilterViewModel(private val searchBarFilterUseCase: SearchBarFilterUseCase) : ViewModel() {
    /**
     * The cast throws if the use case's current value is null or not a `GuestFilter`.
     */
    private val initialState: GuestFilterScreen =
        GuestFilterScreen.fromGuestFilter(searchBarFilterUseCase.guestFilter.value as GuestFilter)

    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<GuestFilterScreen> = mutableState.asStateFlow()

    /**
     * Sends the latest counts in `mutableState`, whatever `saveEnable` is.
     */
    private fun submitFilter() {
        val filter = toGuestFilter(mutableState.value)

        searchBarFilterUseCase.setGuestFilter(filter)
    }

    private fun toGuestFilter(state: GuestFilterScreen): GuestFilter {
        return GuestFilter(
            adults = state.adultsCount,
            children = state.childrenCount,
            pets = state.petsCount
        )
    }

    /**
     * `SubmitAction` never reaches `reduce`; each of the seven other listed actions updates the
     * state.
     */
    fun onAction(actionSubmitType: GuestFilterAction) {
        if (actionSubmitType == GuestFilterAction.SubmitAction) {
            submitFilter()
        } else if (
            actionSubmitType == GuestFilterAction.DecrementAdultsAction ||
                actionSubmitType == GuestFilterAction.DecrementChildrenAction ||
                actionSubmitType == GuestFilterAction.DecrementPetsAction ||
                actionSubmitType == GuestFilterAction.IncrementAdultsAction ||
                actionSubmitType == GuestFilterAction.IncrementChildrenAction ||
                actionSubmitType == GuestFilterAction.IncrementPetsAction ||
                actionSubmitType == GuestFilterAction.ResetFilterAction
            ) {

            // Every change is compared against the state the screen was opened with
            mutableState.update { originalState ->
                with(GuestFilterScreen) {
                    // The lambda parameter holds the current value, not the opening state;
                    // `initialState` is the baseline. Example: opened with 2 adults, one increment
                    // gives 3 and enables saving, and a decrement back to 2 disables it again.
                    originalState.reduce(initialState, actionSubmitType)
                }
            }
        }
    }
}

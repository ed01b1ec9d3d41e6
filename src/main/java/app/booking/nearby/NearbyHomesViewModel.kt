/*
 * Drives the nearby-homes list by turning a location into a pager and mapping that pager's paging
 * state onto a single UnitsState flow for the UI. The UI reports its last visible position through
 * setLastVisibleItem, and that value is passed to the pager's loadMore while the job from
 * initializePager runs. Favorite actions are forwarded to the injected delegate, and dismissing
 * clears a stored flag before hiding the section.
 */
package app.booking.nearby

import android.content.Context
import android.content.res.Resources
import android.location.Location
import androidx.lifecycle.viewModelScope
import paging.UnitOverViewPager
import paging.UnitOverViewState
import app.favorites.FavoriteUnitActions
import app.guest.prefs.GuestSessionStore
import app.modal.ModalViewModel
import guests.ui.data.UnitPresentationItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NearbyHomesViewModel(
    private val appPreferenceStorage: GuestSessionStore,
    private val unitFavoriteActionsDelegate: FavoriteUnitActions,
    private val getNearbyHomesUnitsUseCase: GetNearbyHomesUnitsUseCase,
    context: Context,
) : ModalViewModel(), FavoriteUnitActions by unitFavoriteActionsDelegate {

    private val resources: Resources = context.resources

    private val _uiState = MutableStateFlow<UnitsState>(UnitsState.Nothing)
    /**
     * Starts at 0, so loadMore(0) runs as soon as collection begins; as a StateFlow, setting the
     * same position again emits nothing new.
     */
    private val lastVisibleItem = MutableStateFlow(0)

    fun trackUnitSelected(unit: String) {
        analytics.trackEvent(
            event = "Units Selected",
            properties = mapOf(
                "unit_click_location" to "homes_near_me",
                "unit_id" to unit,
                "location" to "book_screen"
            ),
        )
    }

    val uiStateFlow: StateFlow<UnitsState>
        get() = _uiState

    /**
     * Both collectors are children of the returned Job, so cancelling it stops paging and state
     * updates together; a null pager resets the state to Nothing.
     */
    fun initializePager(location: Location): Job = viewModelScope.launch {
        _uiState.value = UnitsState.Loading
        getNearbyHomesUnitsUseCase.pagerForLocation(location)
            .also {
                if (it == null) {
                    _uiState.value = UnitsState.Nothing
                    return@launch
                }
            }
            ?.apply {
                launch {
                    collectLastVisibleItem(this@apply)
                }
                launch {
                    collectPagerState(this@apply)
                }
            }
    }

    fun refreshLandingState() {
        _uiState.value = UnitsState.fromFlag(appPreferenceStorage.showEnableLocationService)
    }

    private suspend fun collectLastVisibleItem(
        unitOverViewPager: UnitOverViewPager
    ) {
        lastVisibleItem
            .collect { position ->
                unitOverViewPager.loadMore(position)
            }
    }

    private suspend fun collectPagerState(unitOverViewPager: UnitOverViewPager) {
        unitOverViewPager.state
            .collect { state: UnitOverViewState ->
                when (state) {
                    // Empty hides the section, Initial and Loading map to Loading, and any state
                    // with units becomes content items built with the view model's resources.
                    UnitOverViewState.Idle.Empty ->  _uiState.resetUiState()
                    UnitOverViewState.Idle.Initial,
                        UnitOverViewState.Idle.Loading -> _uiState.value = UnitsState.Loading

                    is UnitOverViewState.WithUnits -> _uiState.value = UnitsState
                        .ContentUnits(
                            UnitPresentationItem.createItems(state.unitOverViews, resources)
                        )
                }
            }
    }

    private fun MutableStateFlow<UnitsState>.resetUiState() {
        value = UnitsState.Nothing
    }

    /**
     * The stored flag is cleared along with the in-memory state, so a later refreshLandingState
     * reads false.
     */
    fun dismissNearbyHomes() {
        appPreferenceStorage.showEnableLocationService = false
        _uiState.resetUiState()
    }

    fun setLastVisibleItem(lastItem: Int) {
        lastVisibleItem.value = lastItem
    }
}

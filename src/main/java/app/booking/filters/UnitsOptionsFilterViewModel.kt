/*
 * Holds the editable state of a unit options filter screen and turns user actions into changes to
 * that state or to the search filter. Two coroutines started in init listen to the use case. One
 * rebuilds the top section from the selected units filter. The other rebuilds the bottom section
 * from that filter combined with the amenities list. Edit actions reduce the local screen state
 * against the currently applied filter, apply builds a filter from all sections and hands it to
 * the use case, and reset rebuilds local state from the default filter without touching the use
 * case.
 */
package app.booking.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.search.SearchBarFilterUseCase
import app.units.options.FilterActions
import app.units.options.FilterActions.FilterAction.DecreaseBedrooms
import app.units.options.FilterActions.FilterAction.DecreaseBathrooms
import app.units.options.FilterActions.FilterAction.IncreaseBedrooms
import app.units.options.FilterActions.FilterAction.MaxRate
import app.units.options.FilterActions.FilterAction.MinRate
import app.units.options.FilterActions.FilterAction.IncreaseBathrooms
import app.units.options.FilterActions.FilterAction.ApplyFilters
import app.units.options.FilterActions.FilterAction.SelectAmenity
import app.units.options.FilterActions.FilterAction.ResetFilters
import app.units.options.FilterListItem
import app.units.options.UnitsOptionsScreen
import app.units.options.UnitsOptionsScreen.Companion.buildFilter
import app.units.options.UnitsOptionsScreen.Companion.reduce
import com.miterio.model.booking.UnitsSelectedOptionsFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UnitsOptionsFilterViewModel(
    private val searchBarFilterUseCase: SearchBarFilterUseCase,
) : ViewModel(),
    FilterActions {
    /**
     * Starts from UnitsOptionsScreen.EMPTY. Each observer below replaces only its own section,
     * so the screen is complete once both sources have emitted.
     */
    private val filterState = MutableStateFlow(UnitsOptionsScreen.EMPTY)
    /**
     * Read-only view of filterState for the UI to observe.
     */
    val filterStateFlow = filterState.asStateFlow()

    init {
        // Keeps the top section in sync with the selected units filter
        observeTopSectionSource()

        // Keeps the bottom section in sync with the selected units filter and the available amenities
        observeBottomSectionSource()
    }

    private fun observeBottomSectionSource() {
        // Runs in viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            // combine emits only after both unitsFilter and amenities have emitted at least once,
            // and then again on each emission of either; the lambda copies filterState.value as it
            // is at that moment, and the collector replaces the whole state with that copy.
            combine(
                searchBarFilterUseCase.unitsFilter,
                searchBarFilterUseCase.amenities,
            ) { unitsFilter, amenities ->
                filterState.value.copy(
                    bottomSection = FilterListItem.buildAmenitiesItems(
                        unitsFilter,
                        amenities
                    )
                )
            }.collect { newState ->
                filterState.update { newState }
            }
        }
    }

    private fun observeTopSectionSource() {
        viewModelScope.launch {
            // Each new units filter replaces only topSection and keeps saveEnable and
            // bottomSection from the current state.
            searchBarFilterUseCase.unitsFilter.collect { unitsFilter ->
                filterState.update { currentState ->
                    currentState.copy(
                        topSection = FilterListItem.buildDefaultItems(
                            unitsFilter
                        )
                    )
                }
            }
        }
    }

    /**
     * The reset stays local until ApplyFilters. saveEnable is true only when the applied filter is
     * not already the default: a filter with an amenity chosen gives true, while an already
     * default filter gives false.
     */
    private fun resetFilters() {
        val unitsFilter = searchBarFilterUseCase.unitsFilter.value
        val amenities = searchBarFilterUseCase.amenities.value

        filterState.update { currentState ->
            UnitsOptionsScreen(
                saveEnable = unitsFilter != UnitsSelectedOptionsFilter.default,
                topSection = FilterListItem.buildDefaultItems(
                    UnitsSelectedOptionsFilter.default
                ),
                bottomSection = FilterListItem.buildAmenitiesItems(
                    UnitsSelectedOptionsFilter.default, amenities
                ),
            )
        }
    }

    private fun applySelectedFilters() {
        // buildFilter receives allSections, so the result reflects every local edit in both
        // sections, not only the last action.
        val unitFilter = filterState.value.allSections.buildFilter()
        searchBarFilterUseCase.setUnitsFilter(unitFilter)
    }

    override fun onAction(action: FilterActions.FilterAction) {
        when (action) {
            // Each edit action is passed to reduce together with the applied filter read from the
            // use case at that moment, and reduce returns the next screen state.
            IncreaseBedrooms, DecreaseBedrooms, IncreaseBathrooms, is SelectAmenity, DecreaseBathrooms, is MinRate,
            is MaxRate -> {
                filterState.update { currentState ->
                    currentState.reduce(
                        selectedOptions = searchBarFilterUseCase.unitsFilter.value,
                        action = action
                    )
                }
            }

            ApplyFilters -> applySelectedFilters()
            ResetFilters -> resetFilters()
        }
    }
}

/*
 * Loads unit overviews page by page from an ordered id list and publishes each step as a state in
 * a StateFlow. Callers pass loadMore the position they have reached, and the current state decides
 * whether to do nothing, run the first request, prefetch the next page or retry after an error.
 * Each request result is folded into the state that was current before loading began, so loaded
 * units build up and consecutive errors are counted. Loading or OngoingLoading is set before each
 * request, so a loadMore made during that request does nothing.
 */
package paging

import com.miterio.model.booking.UnitOverview
import paging.UnitOverViewState.Idle
import paging.UnitOverViewState.WithUnits
import paging.UnitOverViewState.WithUnits.Paged
import result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.min

class UnitOverViewPager(
    private val request: suspend (List<String>) -> Result<List<UnitOverview>>,
    private val paginationIds: List<String>,
    private val config: Config
) {
    /**
     * initialRequestSize ids go in the first request and pageSize ids in each later one.
     * prefetchDistance sets how close to the end the position must be to load more, and
     * errorsThreshold caps consecutive failures before retries stop.
     */
    data class Config(
        val initialRequestSize: Int,
        val prefetchDistance: Int,
        val pageSize: Int,
        val errorsThreshold: Int
    )

    /**
     * Starts at Initial so the first loadMore runs loadInitial.
     */
    private val _state = MutableStateFlow<UnitOverViewState>(Idle.Initial)
    val state: StateFlow<UnitOverViewState> = _state

    suspend fun loadMore(position: Int) {
        when (val currentState = state.value) {
            // These states ignore the call because there is nothing to load, a load is already
            // running, or paging has ended.
            Idle.Empty,
            Idle.Loading,
            is WithUnits.OngoingLoading,
            is Paged.NoMoreResults -> {
            }
            is Idle.Initial -> loadInitial(currentState)
            is Paged.NewElements -> prefetchAfterNewElements(position, currentState)
            is WithUnits.Error -> retryAfterError(currentState, position)
        }
    }

    private suspend fun retryAfterError(state: WithUnits.Error, position: Int) {
        // Example: with errorsThreshold 3, the third failure in a row sets consecutiveErrors to 3,
        // and every later loadMore returns here, so the pager stays in Error.
        if (state.consecutiveErrors >= config.errorsThreshold) {
            return
        }

        // An error with no units means the first page failed, so the first page is requested again
        // whatever the position.
        if (state.unitOverViews.isEmpty()) {
            _state.value = WithUnits.OngoingLoading(state.unitOverViews)
            getUnitsOverview(firstPageIds(paginationIds), state)
            return
        }

        if (!shouldPrefetch(state, position)) {
            return
        }

        _state.value = WithUnits.OngoingLoading(state.unitOverViews)

        val ids = nextPageIds(paginationIds, state) ?: return
        // Passing the Error state as current keeps its count, so another failure adds one to it,
        // while a success merges with its units.
        getUnitsOverview(ids, state)
    }

    private suspend fun prefetchAfterNewElements(
        position: Int,
        state: Paged.NewElements
    ) {
        if (shouldPrefetch(state, position)) {
            _state.value = WithUnits.OngoingLoading(state.unitOverViews)
            val ids = nextPageIds(paginationIds, state) ?: return
            getUnitsOverview(ids, state)
        }
    }

    private suspend fun loadInitial(state: Idle.Initial) {
        // With no ids nothing can be fetched, so the state goes straight to Empty without a
        // request.
        if (paginationIds.isEmpty()) {
            _state.value = Idle.Empty
            return
        }
        _state.value = Idle.Loading
        getUnitsOverview(firstPageIds(paginationIds), state)
    }

    private suspend fun getUnitsOverview(ids: List<String>, current: UnitOverViewState) {
        // Loading and Idle results leave the Loading or OngoingLoading state set before the
        // request.
        when (val result = request(ids)) {
            is Result.Success -> onUnitsLoaded(current, result.data)
            is Result.Failure -> setError(result, current)
            Result.Empty -> setNoMoreResults(current)
            Result.Loading, Result.Idle -> Unit
        }
    }

    private fun setNoMoreResults(current: UnitOverViewState) {
        // An Empty result ends paging: Empty if no units were loaded, otherwise NoMoreResults
        // keeping the units with no new elements.
        when (current) {
            is Idle -> {
                _state.value = Idle.Empty
            }
            is WithUnits -> {
                val units = current.unitOverViews
                if (units.isEmpty()) {
                    _state.value = Idle.Empty
                } else {
                    _state.value = Paged.NoMoreResults(units, emptyList())
                }
            }
        }
    }

    private fun setError(result: Result.Failure, current: UnitOverViewState) {
        // Only a directly preceding Error carries a count, so a failure after any other state
        // starts again at one. The flag is set once the count reaches errorsThreshold.
        val errors = UnitOverViewState.errorCountOf(current) + 1
        _state.value =
            WithUnits.Error(result, UnitOverViewState.unitsOf(current), errors, errors >= config.errorsThreshold)
    }

    private fun onUnitsLoaded(current: UnitOverViewState, units: List<UnitOverview>) {
        when (current) {
            is Idle -> _state.value = stateForInitialUnits(units)
            is WithUnits -> _state.value = mergeUnits(units, current.unitOverViews)
        }
    }

    // ids following the last loaded unit, at most one page plus one
    private fun nextPageIds(ids: List<String>, current: WithUnits): List<String>? {
        // Looks up the last loaded unit's id and returns null if it is absent. Example: ids a to
        // j, last loaded c at index 2 and pageSize 3 give indices 3 to 5, which are d, e and f,
        // with the end clamped to the list size.
        val i = ids.indexOf(current.unitOverViews.last().id).takeIf { it != -1 } ?: return null
        val start = i + 1
        val end = min(i + 1 + config.pageSize, ids.size)
        return ids.subList(start, end)
    }

    private fun firstPageIds(ids: List<String>): List<String> {
        // Takes the first initialRequestSize ids, or all of them if the list is shorter.
        return ids.subList(0, min(config.initialRequestSize, paginationIds.size))
    }

    private fun shouldPrefetch(current: WithUnits, position: Int) =
        current.unitOverViews.size - position <= config.prefetchDistance

    private fun stateForInitialUnits(units: List<UnitOverview>): UnitOverViewState {
        // Paging ends once at least as many units are loaded as there are ids. The check compares
        // counts, not which ids came back.
        return if (units.isEmpty()) {
            Idle.Empty
        } else if (paginationIds.size <= units.size) {
            Paged.NoMoreResults(units, units)
        } else {
            Paged.NewElements(units, units)
        }
    }

    private fun mergeUnits(newElements: List<UnitOverview>, currentUnits: List<UnitOverview>): Paged {
        // Appends the new page to the existing units, while newElements holds only this page.
        val units = currentUnits + newElements
        return if (paginationIds.size <= units.size) {
            Paged.NoMoreResults(units, newElements)
        } else {
            Paged.NewElements(units, newElements)
        }
    }
}

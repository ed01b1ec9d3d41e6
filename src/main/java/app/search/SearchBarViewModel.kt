/*
 * Runs a search bar screen. It keeps one SearchBarScreen state flow and turns typed input and
 * selections into state updates. It also emits one-off SearchIntent values on actionsFlow for the
 * screen to act on. Filter flows from the filter use case are combined from init and folded into
 * the state. Typed text starts suggestion fetches, and late results from those fetches are
 * dropped. Choosing a suggestion, a recent search or the nearby option writes search text back to
 * the filter use case, records analytics and emits an intent.
 */
package app.search

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.search.SearchBarFilterUseCase
import usecases.SearchBarSuggestionsUseCase
import app.location.LocationState
import app.location.LocationTracker
import app.search.SearchContract.SearchInputState
import app.search.SearchContract.SearchIntent
import app.search.SearchContract.SearchSelection
import app.search2.SearchBarScreen
import app.search2.SearchBarScreen.Companion.reduce
import app.search2.SearchBarScreen.Companion.withSelection
import app.search2.SearchBarScreen.Companion.withSuggestionsExpanded
import app.search2.SearchListItem
import logging.Logger
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitSuggestion
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.analytics.SearchAnalytics

class SearchBarViewModel(
    // Filter connection
    private val searchBarFilterUseCase: SearchBarFilterUseCase,
    private val searchBarSuggestionsUseCase: SearchBarSuggestionsUseCase,
    // Location connection
    private val locationService: LocationTracker,
    // resources to fetch strings:
    private val resources: Resources,
    private val searchbarAnalytics: SearchAnalytics,
) : ViewModel(), SearchContract, SearchAnalytics {

    private val state = MutableStateFlow(SearchBarScreen.getEmpty())
    val stateFlow = state.asStateFlow()

    /**
     * With replay 0, a collector that subscribes late never sees earlier intents. One extra buffer
     * slot with DROP_OLDEST means tryEmit never fails, but a slow collector only gets the newest
     * unread intent.
     */
    private val actions = MutableSharedFlow<SearchIntent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val actionsFlow: SharedFlow<SearchIntent>
        get() = actions

    /**
     * Filter observation starts at construction, so the state picks up filter values before any
     * input is dispatched.
     */
    init {
        this.observeFilters()
    }

    /**
     * A fetch is launched for each non-blank edit, so several can run at once. For example,
     * fetches for "ber" and "berl" may both finish, but only the one whose input still equals
     * inputText writes its suggestions.
     */
    private fun fetchSuggestions(input: String) = viewModelScope.launch {
        val suggestions = searchBarSuggestionsUseCase.fetchSuggestions(input)

        // Drop stale results: if the current input no longer matches,
        // the user has entered more text in the meantime
        if (state.value.inputText != input) return@launch

        val mappedSuggestion = SearchListItem.groupSuggestions(suggestions)
        state.update { it.copy(suggestions = mappedSuggestion) }
    }

    /**
     * combine emits once all four flows have produced a value, then again whenever any of them
     * changes. withSelection builds on state.value as read at that moment.
     */
    private fun observeFilters() = viewModelScope.launch {
        // Combine all filter states in single flow to generate updated searchBar data
        combine(
            searchBarFilterUseCase.dateRange,
            searchBarFilterUseCase.guestFilter,
            searchBarFilterUseCase.unitsFilter,
            searchBarFilterUseCase.searchbarText
        ) { dateRange, guestFilter, unitsFilter, searchText ->
            state.value.withSelection(
                dateRange,
                guestFilter,
                unitsFilter,
                searchText,
                resources
            )
        }
            .collect { newState ->
                state.update { newState }
            }
    }

    private fun onRecentSearchClicked(action: SearchSelection.RecentSearchedClicked) {
        with(action.searchRequest) {
            // If categoryTerm is null, only the search text update is skipped. The request is
            // still applied, tracked and emitted below.
            categoryTerm?.let {
                searchBarFilterUseCase.updateSearchText(LocationType.Suggestion(it))
            }
                ?: Logger.warn("Recent search suggestion was clicked but it had null name (categoryTerm)")
        }
        searchBarFilterUseCase.applySearchRequest(action.searchRequest)
        trackSearch(action.searchRequest)
        actions.tryEmit(SearchIntent.RecentSearch(action.searchRequest))
        resetState(state)
    }

    /**
     * This first suspends in waitForLocation, then reads the tracker's current value once. Idle,
     * Stopped and Error only log a warning. Halted emits Empty. Result sets the search text to the
     * current location, tracks the search and emits SearchNearby.
     */
    private fun updateInteractionWithLocation() = viewModelScope.launch {
        waitForLocation()

        val locationState = locationService.observeState().value
        when (locationState) {
            LocationState.Idle,
            LocationState.Stopped,
            is LocationState.Error,
            -> {
                Logger.warn("User attempted to search nearby but location step was: $locationState")
            }

            is LocationState.Halted -> {
                actions.tryEmit(SearchIntent.Empty)
            }

            is LocationState.Result -> {
                searchBarFilterUseCase.updateSearchText(LocationType.CurrentLocation)
                trackNearbySearch()
                actions.tryEmit(SearchIntent.SearchNearby(locationState.location))
            }
        }
    }

    private fun onSuggestionSelected(suggestion: SearchUnitSuggestion) {
        searchBarFilterUseCase.updateSearchText(LocationType.Suggestion(suggestion.value))
        trackSuggestionSelected(state.value.inputText, suggestion)
        actions.tryEmit(SearchIntent.SuggestionSearch(suggestion))
        resetState(state)
    }

    /**
     * Moves the input state to Searching after a selection has been emitted.
     */
    private fun resetState(v: MutableStateFlow<SearchBarScreen>) {
        v.update { it.reduce(SearchInputState.Searching) }
    }

    /**
     * There are three cases. Empty text takes the empty-text path. Whitespace-only text updates
     * the input but clears suggestions without fetching. Any other text updates the input and
     * fetches suggestions.
     */
    private fun onTextChanged(action: SearchInputState.UpdateInputText) {
        val value: CharSequence = action.input

        if (value.isEmpty()) {
            applyEmptyTextAction(state, action)
        } else if (value.isBlank()) {
            state.update { old ->
                old.reduce(
                    action
                ).copy(suggestions = emptyList())
            }
        } else {
            state.update { old ->
                old.reduce(action)
            }

            // Fetch suggestions
            fetchSuggestions(action.input)
        }
    }

    private fun applyEmptyTextAction(
        v: MutableStateFlow<SearchBarScreen>,
        action: SearchInputState
    ) {
        // Only actions for which isSuggestion() is true get the saved recent requests as
        // suggestions. Any other action only logs a warning.
        if (action.isSuggestion()) {
            val recentSearches = searchBarSuggestionsUseCase.loadSavedRequests()
            val suggestions = SearchListItem.buildSearchItems(recentSearches, resources)
            v.update {
                it.reduce(action).copy(suggestions = suggestions)
            }
        } else {
            Logger.warn("The action $action is not supported as empty text action")
        }
    }

    /*
     * Try to fetch latest current location if necessary
     */
    private suspend fun waitForLocation() {
        // Suggestions stay expanded while the location is awaited.
        state.update { old ->
            old.withSuggestionsExpanded()
        }
        val locationState = locationService.observeState()

        // Suspend until the tracker is located, halted or reports an error
        locationState.takeWhile {
            it !is LocationState.Result && it !is LocationState.Halted && it !is LocationState.Error
        }.collect()

        state.update { old ->
            old.withSuggestionsExpanded(false).reduce(SearchInputState.Searching)
        }
    }

    /**
     * Idle and Focused reuse the empty-text path. For Cleared, non-blank input is submitted as a
     * suggestion whose first two fields are empty strings. Blank input is ignored.
     */
    override fun dispatchAction(action: SearchInputState) {
        if (action is SearchInputState.Idle || action is SearchInputState.Focused) {
            applyEmptyTextAction(state, action)
        } else if (action == SearchInputState.Searching) {
            state.update { it.reduce(action) }
        } else if (action is SearchInputState.UpdateInputText) {
            onTextChanged(action)
        } else if (action == SearchInputState.Cleared) {
            // Treat the typed text as a selected suggestion
            val title = state.value.inputText
            if (title.isBlank()) return

            onSuggestionSelected(SearchUnitSuggestion("", "", title))
        }
    }

    override fun dispatchSelection(action: SearchSelection) {
        when (action) {
            // Dismissed does not close anything here; it starts the nearby search flow.
            SearchSelection.Dismissed -> updateInteractionWithLocation()

            is SearchSelection.RecentSearchedClicked -> onRecentSearchClicked(action)

            is SearchSelection.SuggestionSelection -> onSuggestionSelected(action.suggestion)
        }
    }

    /**
     * State is not touched directly here. Any change reaches state only through the filter flows
     * combined in observeFilters.
     */
    fun clearFilters() {
        searchBarFilterUseCase.resetFilters()
    }

    /**
     * The tracking overrides forward each call unchanged to the injected analytics instance.
     */
    override fun trackSearch(searchRequest: SearchUnitRequest) {
        searchbarAnalytics.trackSearch(searchRequest)
    }

    override fun trackNearbySearch() {
        searchbarAnalytics.trackNearbySearch()
    }

    override fun trackSuggestionSelected(
        searchInput: String,
        serverSuggestion: SearchUnitSuggestion
    ) {
        searchbarAnalytics.trackSuggestionSelected(searchInput, serverSuggestion)
    }

}

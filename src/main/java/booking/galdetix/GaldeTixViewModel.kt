/*
 * Turns a stream of unit results into a state flow for the screen and, once a home is chosen,
 * offers a list of suggestion scopes whose clicks become a label event, a nearby map-bounds search
 * or a city text search. onUnitClick or showSuggestions must run before onSuggestionClicked or
 * trackBookAgainAnalytics, since both read the home stored by setHome. The scope list that is
 * published to observers is the same list a clicked index is resolved against. Favorite actions
 * are forwarded to the injected delegate.
 */
package booking.galdetix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.search.SearchBarFilterUseCase
import app.di.composite.GaldeTixUnitsUseCase
import app.favorites.FavoriteUnitActions
import app.modal.ModalViewModel
import app.galdetix.GaldeTixState
import app.support.BoundsCalculator
import booking.search.results.UnitClickListener
import booking.galdetix.SuggestionScope.CITY_STATE
import booking.galdetix.SuggestionScope.NEAR_BY
import booking.galdetix.SuggestionScope.UNIT
import com.google.android.gms.maps.model.LatLngBounds
import com.miterio.guests.R
import com.miterio.model.booking.SearchUnitSuggestion
import com.miterio.model.booking.UnitOverview
import common.Event
import result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.search.LocationType

open class GaldeTixViewModel(
    private val galdeTixUnitsUseCase: GaldeTixUnitsUseCase,
    private val searchBarFilterUseCase: SearchBarFilterUseCase,
    unitFavoriteActionsDelegate: FavoriteUnitActions,
) : ModalViewModel(),
    UnitClickListener,
    FavoriteUnitActions by unitFavoriteActionsDelegate {

    /**
     * Stays null until setHome runs; while null, onSuggestionClicked does nothing.
     */
    private var selectedHome: GaldeTixHome? = null
    /**
     * Starts Hidden, so collectors see a hidden panel until getBookedUnitOverviews emits.
     */
    private val unitsState = MutableStateFlow(GaldeTixState.Hidden)
    private val labelLiveData = MutableLiveData<Event<String>>()
    private val suggestionsLiveData = MutableLiveData<Event<Pair<List<SuggestionScope>, GaldeTixHome>>>()
    private val mapBoundsLiveData = MutableLiveData<Event<Pair<LatLngBounds, String>>>()
    /**
     * Replaced each time suggestions are shown, so it always mirrors the list last sent through
     * homeLists.
     */
    private var suggestionScopes: List<SuggestionScope> = listOf(UNIT, NEAR_BY, CITY_STATE)
    private val searchSuggestionLiveData = MutableLiveData<Event<SearchUnitSuggestion>>()

    /**
     * Each call launches a new collector in viewModelScope. Loading maps to Loading, Success to a
     * state built from its data, and Failure, Empty and Idle all hide the panel.
     */
    fun getBookedUnitOverviews() = viewModelScope.launch {
        galdeTixUnitsUseCase.observeUnits()
            .shareIn(viewModelScope, SharingStarted.Eagerly)
            .collect {
                unitsState.value = when (it) {
                    Result.Loading -> {
                        GaldeTixState.Loading
                    }
                    is Result.Success -> {
                        GaldeTixState.fromUnits(it.data)
                    }
                    is Result.Failure, Result.Empty, Result.Idle -> {
                        GaldeTixState.Hidden
                    }
                }
            }
    }

    val unitsFlow: StateFlow<GaldeTixState> = unitsState
    val searchSuggestion: LiveData<Event<SearchUnitSuggestion>> = searchSuggestionLiveData

    val mapBounds: LiveData<Event<Pair<LatLngBounds, String>>> = mapBoundsLiveData

    override fun onUnitClick(unit: UnitOverview) {
        // Copies the clicked unit into a home, and the full three-scope list including UNIT is
        // then offered.
        val home = GaldeTixHome(
            id = unit.id,
            label = unit.name,
            cityName = unit.cityName,
            lat = unit.lat,
            lng = unit.lng,
        )
        suggestionScopes = listOf(UNIT, NEAR_BY, CITY_STATE)
        showSuggestions(home, excludeUnit = false)
    }

    val homeLists: LiveData<Event<Pair<List<SuggestionScope>, GaldeTixHome>>> = suggestionsLiveData
    val labelMessage: LiveData<Event<String>> = labelLiveData

    fun onSuggestionClicked(index: Int) {
        selectedHome?.let { home ->
            when (suggestionScopes[index]) {
                // UNIT does not start a search; it emits the home id as a one-shot event.
                UNIT -> labelLiveData.value = Event(home.id)
                NEAR_BY -> openNearbySearch(home)
                CITY_STATE -> openCitySearch(home)
            }
        }
    }

    fun showSuggestions(home: GaldeTixHome, excludeUnit: Boolean) {
        setHome(home)
        // For example, excludeUnit true gives two entries, [NEAR_BY, CITY_STATE]; false gives all
        // three.
        suggestionScopes = if (excludeUnit) {
            listOf(NEAR_BY, CITY_STATE)
        } else {
            listOf(UNIT, NEAR_BY, CITY_STATE)
        }
        // The scopes are paired with the home, so the view renders the exact list that click
        // indexes are later looked up in.
        suggestionsLiveData.value = Event(suggestionScopes to home)
    }

    protected open fun openCitySearch(home: GaldeTixHome) {
        val cityLabel = home.cityName
        // The city name fills the suggestion's third field and is also pushed as search text, so
        // the suggestion observer and the search bar get the same label.
        val suggestion = SearchUnitSuggestion(
            "",
            "",
            cityLabel,
        )
        searchSuggestionLiveData.value = Event(suggestion)
        searchBarFilterUseCase.updateSearchText(LocationType.Suggestion(cityLabel))
    }

    protected open fun openNearbySearch(home: GaldeTixHome) {
        // Without both coordinates nothing is emitted, so the click has no visible effect.
        if (home.lat != null && home.lng != null) {
            val bounds = BoundsCalculator.boundsAround(home.lat, home.lng, 10_000.0)
            val cityLabel = home.cityName
            // The search text is updated before the bounds event is posted.
            searchBarFilterUseCase.updateSearchText(LocationType.Suggestion(cityLabel))
            mapBoundsLiveData.value = Event(bounds to cityLabel)
        }
    }

    fun trackBookAgainAnalytics(
        reservationId: String?,
        option: String,
        action: GaldeTixAction = GaldeTixAction.BOOK_AGAIN,
    ) {
        // Relies on selectedHome being set, because the !! below throws otherwise. reservation_id
        // is added only when it is non-null, and action defaults to BOOK_AGAIN.
        analytics.trackEvent(
            "Stay There Again",
            mutableMapOf<String, String>()
                .apply {
                    reservationId?.run {
                        put("reservation_id", reservationId)
                    }
                    put("unit_id", selectedHome!!.id)
                    put("action", action.label)
                    put("option", option)
                },
        )
    }

    fun setHome(home: GaldeTixHome) {
        selectedHome = home
    }

    companion object {
        /**
         * Maps each scope to its button text resource, so the view can label the entries in
         * homeLists.
         */
        val searchLabels = mapOf(
            UNIT to R.string.StayThereAgainViewThisHomeButton,
            NEAR_BY to R.string.StayThereAgainHomesNearByButton,
            CITY_STATE to R.string.StayThereAgainHomesAroundCityStateButton,
        )
    }
}

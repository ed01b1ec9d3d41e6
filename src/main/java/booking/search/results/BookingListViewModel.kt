/*
 * Turns user actions on the search results screen into event values. Login, map navigation and
 * unit clicks each set a new Event on a private MutableLiveData that is exposed only as read-only
 * LiveData. Favorite handling and search tracking come from the constructor parameters through
 * interface delegation, so refreshSearch can call logResults directly.
 */
package booking.search.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.booking.search.SearchBarFilterUseCase
import app.favorites.FavoriteUnitActions
import app.modal.ModalViewModel
import app.search.analytics.SearchTracker
import com.miterio.model.booking.UnitOverview
import common.Event

class BookingListViewModel(
    private val searchBarFilterUseCase: SearchBarFilterUseCase,
    private val unitFavoriteActionsDelegate: FavoriteUnitActions,
    private val searchResultsAnalytics: SearchTracker
): ModalViewModel(),
    UnitClickListener,
    FavoriteUnitActions by unitFavoriteActionsDelegate,
    SearchTracker by searchResultsAnalytics {

    private val _mapEvents = MutableLiveData<Event<Unit>>()
    private val _unitSelectedEvents = MutableLiveData<Event<UnitOverview>>()
    private val _loginEvents = MutableLiveData<Event<Unit>>()

    val loginEvents: LiveData<Event<Unit>>
        get() = _loginEvents
    val mapEvents: LiveData<Event<Unit>>
        get() = _mapEvents
    val unitSelectedEvents: LiveData<Event<UnitOverview>>
        get() = _unitSelectedEvents

    fun triggerLogin() {
        _loginEvents.value = Event(Unit)
    }
    fun triggerMapNavigation() {
        _mapEvents.value = Event(Unit)
    }
    fun refreshSearch(){
        // Logs results for whatever text the search bar use case currently holds.
        logResults(searchBarFilterUseCase.searchbarText.value)
    }
    override fun onUnitClick(unit: UnitOverview) {
        // A new Event is made for each click, so clicking the same unit again emits again.
        _unitSelectedEvents.value = Event(unit)
    }
}

/*
 * Keeps an in-memory list of favorited unit ids in LiveData and mirrors each change to the booking
 * repository in ApplicationScope coroutines. Favoriting needs an authorized state; it adds the id
 * locally, then records analytics and posts a favorited event. Unfavoriting removes the id locally
 * and posts a removal event; its callback either restores the id or asks the repository to remove
 * it. The list is mutated in place, so every value set here must be a MutableList, or the casts
 * yield null and edits silently do nothing.
 */
package app.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.booking2.BookingDataRepository
import common.Event
import result.Result
import app.coroutines.ApplicationScope
import auth.AuthStateManager
import app.tracking2.AnalyticsTracker
import auth.DefaultLoginNavigator
import auth.LoginNavigator
import com.miterio.model.booking.UnitInfo
import kotlinx.coroutines.launch

class UnitFavoriteActionsDelegate(
    private val authStateManager: AuthStateManager,
    private val analytics: AnalyticsTracker,
    private val bookingDataRepository: BookingDataRepository,
) : FavoriteUnitActions, LoginNavigator by DefaultLoginNavigator() {

    private val favoriteUnitIds = MutableLiveData<List<String>>()

    /**
     * Exposes the same LiveData as favoriteUnitIds, so this holds ids even though the property
     * says names.
     */
    override val favoriteUnitNames: LiveData<List<String>> get() = favoriteUnitIds
    private val removalEvents = MutableLiveData<Event<RemovedUnitInfo>>()
    private val notLoggedInEvents = MutableLiveData<Event<Unit>>()
    private val favoritedEvents = MutableLiveData<Event<Unit>>()

    init {
        // setValue must run on the main thread, so the delegate has to be constructed there.
        favoriteUnitIds.setValue(mutableListOf())
    }

    override fun setFavorite(unit: UnitInfo, favorite: Boolean) {
        if (favorite) {
            if (authStateManager.getCurrentState().isAuthorized) {
                val favoriteIds = favoriteUnitIds.value
                // A null list or an id already present skips everything: no repository call, no
                // analytics and no event.
                if (favoriteIds?.contains(unit.id) == false) {
                    // The repository call is not awaited and its result is not checked; the local
                    // list changes straight away.
                    ApplicationScope.launch {
                        bookingDataRepository.addFavoriteUnit(unit.id)
                    }
                    (favoriteUnitIds.value as? MutableList<String>)?.add(unit.id)
                    // Re-posts the same mutated list instance so that observers are notified.
                    favoriteUnitIds.postValue(favoriteUnitNames.value)

                    analytics.trackEvent(
                        "Unit Favorited",
                        mapOf("unit_id" to unit.id, "unit_name" to unit.name)
                    )
                    favoritedEvents.postValue(Event(Unit))
                }
            } else {
                notLoggedInEvents.postValue(Event(Unit))
            }
        } else {
            removeUnitFromList(unit)
        }
    }

    override fun refreshFavorites() {
        // This only empties the local list; it fetches nothing.
        favoriteUnitIds.setValue(mutableListOf())
    }

    fun onRemoval(unitId: String) {
        ApplicationScope.launch {
            bookingDataRepository.removeFavoriteUnit(unitId)
        }
    }

    fun removeUnitFromList(unit: UnitInfo) {
        (favoriteUnitIds.value as? MutableList<String>)?.apply {
            // The index is taken before removal so that undo can restore the position: removing b
            // from [a, b, c] gives index 1 and leaves [a, c], and undo adds b back at 1.
            val itemIndex = indexOf(unit.id)

            // An id that is not in the list produces no event and no repository call.
            if (itemIndex > -1) {
                remove(unit.id)

                /**
                 * If undo is pressed, the item is re-added at the index where it was removed
                 * and the new list is sent to listeners; otherwise the removal is passed
                 * on to onRemoval
                 */
                removalEvents.postValue(
                    with(
                        RemovedUnitInfo(unit.id, itemIndex) { undone ->
                            if (undone) {
                                add(itemIndex, unit.id)
                                // Here `this` is the list from the surrounding apply, which now
                                // holds the restored id.
                                favoriteUnitIds.postValue(this)

                                analytics.trackEvent(
                                    "Unit Favorited",
                                    mapOf("unit_id" to unit.id, "unit_name" to unit.name)
                                )
                            } else {
                                // Without undo, the removal is sent to the server.
                                onRemoval(unit.id)
                            }
                        }
                    ) { Event(this) }
                )

                favoriteUnitIds.postValue(this)
            }
        }
    }

    override val removedUnits: LiveData<Event<RemovedUnitInfo>>
        get() = removalEvents

    override fun observeUnitUpdates(): LiveData<Event<Unit>> = favoritedEvents

    override fun fetchFavoriteUnitIds() {
        // A null login value counts as logged out.
        if (authStateManager.isLoggedIn().value == true) {
            ApplicationScope.launch {
                // Any result other than Success leaves the current list unchanged.
                when (val result = bookingDataRepository.getFavoriteUnitIds()) {
                    is Result.Success -> {
                        favoriteUnitIds.postValue(result.data.toMutableList())
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Despite the name, this returns the not-logged-in events posted by setFavorite.
     */
    override fun observeLoadResults(): LiveData<Event<Unit>> {
        return notLoggedInEvents
    }
}

/*
 * Loads the unit details the repository keeps offline, orders them newest first, and turns their
 * ids into overview cards through a second repository call. The cards, an empty flag and the last
 * tapped unit id are exposed as read-only LiveData. onUnitClick records analytics and publishes
 * the tapped id, while favorite actions are delegated to the injected FavoriteUnitActions.
 */
package app.ui.recentlyviewed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking2.BookingDataRepository
import request.SimilarHomesRequest
import app.favorites.FavoriteUnitActions
import app.modal.ModalViewModel
import common.Event
import result.Result
import booking.search.results.UnitClickListener
import com.miterio.model.booking.UnitDetails
import com.miterio.model.booking.UnitOverview
import kotlinx.coroutines.launch

class RecentlyViewedHomesViewModel(
    private val bookingDataRepository: BookingDataRepository,
    unitFavoriteActionsDelegate: FavoriteUnitActions
) : ModalViewModel(), UnitClickListener, FavoriteUnitActions by unitFavoriteActionsDelegate {

    private val recentlyViewedHomes = MutableLiveData<Event<List<UnitOverview>>>()
    private val isEmpty = MutableLiveData<Boolean>()

    private val selectedUnitId = MutableLiveData<Event<String>>()

    init {
        isEmpty.value = false
    }

    fun loadRecentlyViewedHomes() {
        viewModelScope.launch {
            progressState.postValue(true)
            when (val result = bookingDataRepository.getOfflineUnitDetails()) {
                is Result.Success -> {
                    val unitDetailsList = result.data
                    val sortedByLastUpdated = unitDetailsList.sortedWith(LastUpdatedComparator())
                    val unitIdsList = sortedByLastUpdated.map { it.id }

                    // With no stored units the overview request is skipped: progress is cleared,
                    // the empty flag is raised, and the return bypasses the final progress reset.
                    if (unitIdsList.isEmpty()) {
                        progressState.postValue(false)
                        isEmpty.postValue(true)
                        return@launch
                    }
                    val xRequest = SimilarHomesRequest(unitIdsList)

                    // A failed overview call goes to handleError and then still reaches the
                    // progress reset below.
                    when (val result2 = bookingDataRepository.getUnitOverviews2(xRequest)) {
                        is Result.Success -> {
                            recentlyViewedHomes.postValue(Event(result2.data))
                        }
                        else -> handleError(result2)
                    }
                }
                else -> {
                    progressState.postValue(false)
                    handleError(result)
                    return@launch
                }
            }
            progressState.postValue(false)
        }
    }

    // Orders the most recently updated units first.
    private class LastUpdatedComparator : Comparator<UnitDetails> {
        /**
         * The parameters are swapped, so the second argument's time is compared to the first's.
         * With a first of 5 and a second of 9, compareValues(9, 5) is positive and 9 sorts ahead.
         * compareValues ranks null below any value, so units lacking lastUpdated go last.
         */
        override fun compare(o2: UnitDetails, o1: UnitDetails): Int {
            return compareValues(o1.lastUpdated, o2.lastUpdated)
        }
    }

    fun getIsEmpty(): LiveData<Boolean> {
        return isEmpty
    }

    fun getSelectedUnitId(): LiveData<Event<String>> {
        return selectedUnitId
    }

    fun getRecentlyViewedHomes(): LiveData<Event<List<UnitOverview>>> {
        return recentlyViewedHomes
    }

    override fun onUnitClick(unit: UnitOverview) {
        analytics.trackEvent(
            "Units Selected", mapOf(
                "unit_click_location" to "recently_viewed_homes",
                "unit_id" to unit.id,
                "location" to "book_screen"
            )
        )
        // Set directly rather than posted, so the id is published at once; the click arrives on
        // the main thread, where LiveData allows a direct set.
        selectedUnitId.value = Event(unit.id)
    }

}

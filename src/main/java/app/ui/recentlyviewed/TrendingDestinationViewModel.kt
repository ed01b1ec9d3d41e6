/*
 * Fetches featured destinations from the repository, tags each one as a trending destination, and
 * posts the wrapped list for the fragment to show. The inherited progress state is raised for the
 * duration of the request.
 */
package app.ui.recentlyviewed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.booking.search.SearchBarFilterUseCase
import app.booking2.BookingDataRepository
import app.featured.FeaturedDestinationItem
import app.featured.FeaturedDestinationItem.DestinationType.TrendingDestination
import search.featured.SearchUnitSelectionHandler
import common.Event
import logging.Logger
import result.Result
import com.miterio.model.booking.FeaturedDestination
import kotlinx.coroutines.launch

class TrendingDestinationViewModel(
    private val bookingDataRepository: BookingDataRepository,
    searchBarFilterUseCase: SearchBarFilterUseCase,
    featuredDestinationActions: SearchUnitSelectionHandler,
) : BaseHomesActionsViewModel(searchBarFilterUseCase, featuredDestinationActions) {

    private val trendingDestinationsMutable = MediatorLiveData<Event<List<FeaturedDestinationItem>>>()

    fun getTrendingDestinations(): LiveData<Event<List<FeaturedDestinationItem>>> {
        return trendingDestinationsMutable
    }

    fun searchTrendingDestinations() {
        viewModelScope.launch {
            progressState.postValue(true)
            when (val result = bookingDataRepository.getFeaturedDestinations()) {
                is Result.Success<List<FeaturedDestination>> -> {
                    // Each FeaturedDestination is paired with the TrendingDestination type, so an
                    // empty result posts an empty list rather than skipping the update.
                    trendingDestinationsMutable.postValue(Event(result.data.map {
                        FeaturedDestinationItem(it, TrendingDestination)
                    }))
                }
                is Result.Failure -> handleError(result)
                else -> Logger.log("searchTrendingDestinations unhandled result: $result")
            }
            // No branch returns early, so progress is cleared after success, failure and the
            // logged unexpected result alike.
            progressState.postValue(false)
        }
    }
}

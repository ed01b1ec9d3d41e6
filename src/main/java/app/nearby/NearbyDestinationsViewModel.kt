/*
 * Looks up cities and destinations near a device location and publishes them to the UI as
 * LiveData. One repository call feeds two steps: setCities turns each list into display items
 * tagged with their type, and setAvailability records whether each list has entries. The mutable
 * fields stay private and are exposed read-only through the properties ending in 2. On any
 * non-success result, the item lists keep their previous values while both flags become false.
 */
package app.nearby

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.search.SearchBarFilterUseCase
import app.booking2.BookingDataRepository
import app.ui.recentlyviewed.BaseHomesActionsViewModel
import com.miterio.model.booking.FeaturedDestination
import com.miterio.model.booking.NearbyDestinations
import common.Event
import result.Result
import kotlinx.coroutines.launch
import search.featured.SearchUnitSelectionHandler
import app.featured.FeaturedDestinationItem

class NearbyDestinationsViewModel(
    private val bookingDataRepository: BookingDataRepository,
    searchBarFilterUseCase: SearchBarFilterUseCase,
    featuredDestinationActions: SearchUnitSelectionHandler
) : BaseHomesActionsViewModel(searchBarFilterUseCase, featuredDestinationActions) {

    private val hasCities = MutableLiveData<Boolean>()
    private val hasDestinations = MutableLiveData<Boolean>()
    private val cityItems = MutableLiveData<Event<List<FeaturedDestinationItem>>>()
    private val destinationItems = MutableLiveData<Event<List<FeaturedDestinationItem>>>()

    val cityItems2: LiveData<Event<List<FeaturedDestinationItem>>>
        get() = cityItems

    val destinationItems2: LiveData<Event<List<FeaturedDestinationItem>>>
        get() = destinationItems

    val hasCities2: LiveData<Boolean>
        get() = hasCities

    val hasDestinations2: LiveData<Boolean>
        get() = hasDestinations

    // Fetch both cities & destinations.
    fun fetchNearbyDestinations(location: Location) = viewModelScope.launch {
        // Runs in viewModelScope, whose main dispatcher lets the setters below use setValue, which
        // LiveData allows only on the main thread; the returned Job is cancelled when the
        // ViewModel is cleared.
        val result = bookingDataRepository.getNearbyDestinations(
            latitude = location.latitude,
            longitude = location.longitude
        )

        // Example: a success with three cities and no destinations emits three NearbyCity items
        // and an empty destination list, then sets hasCities true and hasDestinations false.
        setCities(result)
        setAvailability(result)
    }

    private fun toFeaturedItems(
        destinations: List<FeaturedDestination>,
        type: FeaturedDestinationItem.DestinationType
    ): Event<List<FeaturedDestinationItem>> {
        // Wraps the whole list in one Event, so an empty input still produces an Event holding an
        // empty list.
        return destinations.map { FeaturedDestinationItem(it, type) }
            .let { Event(it) }
    }

    private fun setCities(result: Result<NearbyDestinations>) {
        when (result) {
            is Result.Success -> {
                cityItems.setValue(
                    toFeaturedItems(
                        destinations = result.data.cities,
                        type = FeaturedDestinationItem.DestinationType.NearbyCity
                    )
                )

                destinationItems.setValue(
                    toFeaturedItems(
                        destinations = result.data.destinations,
                        type = FeaturedDestinationItem.DestinationType.NearbyDestination
                    )
                )
            }
            else -> {}
        }
    }

    private fun setAvailability(result: Result<NearbyDestinations>) {
        when (result) {
            is Result.Success -> {
                hasCities.setValue(result.data.cities.isNotEmpty())
                hasDestinations.setValue(result.data.destinations.isNotEmpty())
            }
            is Result.Failure,
            Result.Loading,
            Result.Empty,
            Result.Idle -> {
                // Failure, Loading, Empty and Idle are each named instead of using else, and all
                // four clear both flags.
                hasCities.setValue(false)
                hasDestinations.setValue(false)
            }
        }
    }
}

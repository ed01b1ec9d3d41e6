/*
 * Holds the search bar's guest, date range, unit, amenity and label state as read-only StateFlows.
 * Each one is backed by a private MutableStateFlow that only this class writes. Callers change the
 * state through set and reset methods, through applySearchRequest, or through updateAmenities,
 * which loads place details from the repository. resetFilters restores every default, and a prior
 * skipNextReset call lets one reset keep the current search text.
 */
package app.booking.search

import app.booking.filters.AmenityFilters
import app.booking2.BookingDataRepository
import result.Result
import logging.Logger
import app.search.LocationType
import app.search.SearchLabelProvider
import com.miterio.model.booking.DateRange
import com.miterio.model.booking.GuestFilter
import com.miterio.model.booking.PlaceAmenity
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.UnitsSelectedOptionsFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SearchBarFilterUseCase(
    private val bookingDataRepository: BookingDataRepository,
    private val defaultAmenities: AmenityFilters,
    private val searchbarTexts: SearchLabelProvider
) {
    private val guestFilterState = MutableStateFlow(GuestFilter.default)
    val guestFilter: StateFlow<GuestFilter> = guestFilterState.asStateFlow()

    /**
     * A null date range means no dates are chosen; resetDateRange and a request without dates both
     * return here.
     */
    private val dateRangeState = MutableStateFlow<DateRange?>(null)
    val dateRange: StateFlow<DateRange?> = dateRangeState.asStateFlow()

    private val unitsFilterState = MutableStateFlow(UnitsSelectedOptionsFilter.default)
    val unitsFilter: StateFlow<UnitsSelectedOptionsFilter> = unitsFilterState.asStateFlow()

    /**
     * Starts as Generic with the injected defaults, the same value that resetAmenities and failed
     * lookups restore.
     */
    private val amenitiesState =
        MutableStateFlow<AmenitiesState>(AmenitiesState.Generic(defaultAmenities))
    val amenities: StateFlow<AmenitiesState> = amenitiesState.asStateFlow()

    /**
     * Starts with the placeholder label; afterwards only updateSearchText and resetFilters change
     * it.
     */
    private val searchTextState = MutableStateFlow(searchbarTexts.placeholder)
    val searchbarText: StateFlow<String> = searchTextState.asStateFlow()
    /**
     * One-shot flag: skipNextReset sets it and the next resetFilters clears it.
     */
    private var skipNextReset = false

    fun skipNextReset() {
        skipNextReset = true
    }

    /**
     * All four filters are reset even when the flag is set; only the label update is skipped, and
     * clearing the flag means a second reset updates the label again.
     */
    fun resetFilters() {
        resetGuestFilter()
        resetDateRange()
        resetUnitsFilter()
        resetAmenities()
        when {
            skipNextReset -> skipNextReset = false
            else -> updateSearchText(LocationType.DefaultLocation)
        }
    }

    fun resetAmenities() {
        amenitiesState.update { AmenitiesState.Generic(defaultAmenities) }
    }

    fun resetDateRange() {
        dateRangeState.update { null }
    }

    fun resetGuestFilter() {
        guestFilterState.update { GuestFilter.default }
    }

    fun resetUnitsFilter() {
        unitsFilterState.update { UnitsSelectedOptionsFilter.default }
    }

    /**
     * Writes the generic default state into the given flow; updateAmenities always passes
     * amenitiesState.
     */
    private fun setDefaultAmenities(state: MutableStateFlow<AmenitiesState>) {
        state.update { AmenitiesState.Generic(defaultAmenities) }
    }

    /**
     * Updates amenitiesState using the selected place's information
     */
    suspend fun updateAmenities(placeId: String): List<PlaceAmenity> {
        // Empty is published before the suspending lookup, so observers see no amenities while it
        // runs; every branch below replaces it.
        amenitiesState.update { AmenitiesState.Empty }
        return when (val result = bookingDataRepository.getPlaceDetails(placeId)) {
            is Result.Success -> {
                val place = result.data
                // On success the place's amenity list is both published as state and returned to
                // the caller.
                amenitiesState.update { AmenitiesState.PlaceAmenities(place.amenityFilters) }
                place.amenityFilters
            }
            is Result.Failure -> {
                // State falls back to the generic defaults, while the caller gets an empty list.
                setDefaultAmenities(amenitiesState)
                emptyList()
            }
            // Non-final results are logged and then handled the same way as a failure.
            Result.Loading, Result.Empty, Result.Idle -> {
                Logger.log("No supported response for getPlace request $result")
                setDefaultAmenities(amenitiesState)
                emptyList()
            }
        }
    }

    fun setDateRange(dateRange: DateRange) {
        dateRangeState.update { dateRange }
    }

    /**
     * Each request field is applied on its own, and a null field resets that filter rather than
     * keeping it. For example, a request with only a date range sets the dates and resets guests
     * and units. Amenities and the label are left unchanged.
     */
    fun applySearchRequest(searchRequest: SearchUnitRequest) {
        when (val filter = searchRequest.guestFilter) {
            null -> resetGuestFilter()
            else -> setGuestFilter(filter)
        }
        when (val filter = searchRequest.dateRange) {
            null -> resetDateRange()
            else -> setDateRange(filter)
        }
        when (val filter = searchRequest.unitFilter) {
            null -> resetUnitsFilter()
            else -> setUnitsFilter(filter)
        }
    }

    fun setGuestFilter(guestFilter: GuestFilter) {
        guestFilterState.update { guestFilter }
    }

    /**
     * The label comes from the provider for the given location type; resetFilters passes
     * DefaultLocation.
     */
    fun updateSearchText(type: LocationType) {
        searchTextState.update { searchbarTexts.getLabel(type) }
    }

    fun setUnitsFilter(selectedOptions: UnitsSelectedOptionsFilter) {
        unitsFilterState.update { selectedOptions }
    }
}

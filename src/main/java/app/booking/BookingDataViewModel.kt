/*
 * Runs a unit search screen. It builds a SearchUnitRequest from a chosen category or suggestion
 * plus the current date, guest and units filters, sends it through BookingDataRepository, and
 * publishes the response, map cluster items, a no-results flag, a unit count and a navigation
 * target as LiveData. Each successful search writes unit ids into two MutableStateFlows, and
 * flatMapLatest turns each new value into a fresh Pager, so a new search replaces the paged lists.
 * Filter values are kept both here and in SearchBarFilterUseCase. The apply methods copy the use
 * case's value in, then re-run the last stored request with that filter changed, so they need an
 * earlier search to have stored _searchRequest.
 */
package app.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.booking2.BookingDataRepository
import app.booking2.SearchUnitAndLocationResult
import app.booking.search.SearchBarFilterUseCase
import common.Event
import result.Result
import logging.Logger
import app.modal.ModalViewModel
import app.unitmap.UnitClusterItem
import app.util.DateFormatting
import com.miterio.model.booking.DateRange
import com.miterio.model.booking.GuestFilter
import com.miterio.model.booking.MapBox
import com.miterio.model.booking.PlaceAmenity
import com.miterio.model.booking.SearchUnitCategory
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitResponse
import com.miterio.model.booking.SearchUnitResultFilterType
import com.miterio.model.booking.SearchUnitResultSuggestion
import com.miterio.model.booking.SearchUnitSuggestion
import com.miterio.model.booking.UnitOverview
import com.miterio.model.booking.UnitsSelectedOptionsFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * Keeps search state across calls. searchUnitByParams sets reset and builds the request,
 * searchUnit stores it, and handleSearchUnitResult reads both, so the map fit flag depends on this
 * order.
 */
class BookingDataViewModel(
    private val bookingDataRepository: BookingDataRepository,
    private val searchBarFilterUseCase: SearchBarFilterUseCase
) : ModalViewModel() {

    /** Last search request, reused when filters are applied; null until a search runs or after the filters are cleared */
    private var _searchRequest: SearchUnitRequest? = null
    val searchRequest: SearchUnitRequest?
        get() = _searchRequest

    /** latest unit search response */
    private val _searchResponse = MediatorLiveData<Event<SearchUnitResponse>>()
    val searchResponse: LiveData<Event<SearchUnitResponse>>
        get() = _searchResponse

    /**
     * Assigned in init by observePagingUnits. It holds every id of the last search and has no
     * header entry.
     */
    lateinit var getPagedUnitList: LiveData<PagingData<UnitOverview>>
    /**
     * Assigned in init by observeFilteredUnits. It pages the id list that may carry the
     * unavailable-homes marker entry.
     */
    lateinit var getFilteredPagedUnitList: LiveData<PagingData<UnitOverview>>

    /**
     * The Boolean tells the map whether to fit its camera to the posted cluster items.
     */
    private val _mapUnits = MediatorLiveData<Event<Pair<List<UnitClusterItem>, Boolean>>>()
    val mapUnits: LiveData<Event<Pair<List<UnitClusterItem>, Boolean>>>
        get() = _mapUnits

    /**
     * Each new value replaces the paging source input. The plain list takes ids from this flow,
     * the filtered list from filteredUnitIdsState.
     */
    private val unitIdsState = MutableStateFlow(FilterParamsForPaging())
    private val filteredUnitIdsState = MutableStateFlow(FilterParamsForPaging())

    private val dateRangeFilter = MutableLiveData<DateRange>()
    val dateRange: LiveData<DateRange>
        get() = dateRangeFilter

    private val _guestFilter = MutableLiveData<GuestFilter>()
    val guestFilter: LiveData<GuestFilter>
        get() = _guestFilter

    private val _unitsFilter = MutableLiveData<UnitsSelectedOptionsFilter>()
    val unitsFilter: LiveData<UnitsSelectedOptionsFilter>
        get() = _unitsFilter

    private val _resultCount = MediatorLiveData<Int>()
    val resultCount: LiveData<Int> get() = _resultCount

    private val _unitsCountText = MutableLiveData<String>()
    val unitsCountText: LiveData<String>
        get() = _unitsCountText

    private val _navigateUrl = MutableLiveData<Event<String>>()
    val navigateUrl: LiveData<Event<String>>
        get() = _navigateUrl

    private val _noResults = MutableLiveData<Boolean>()
    val noResults: LiveData<Boolean>
        get() = _noResults

    /**
     * Copied from SearchUnitParameters.searchNearBy. It forces the map to fit bounds on the next
     * successful result, and is then cleared.
     */
    private var reset = false

    /**
     * Filled asynchronously from the category URL during searchUnit. It is set back to null at the
     * start of every search and by clearAllFilters.
     */
    var selectedAmenities: List<PlaceAmenity>? = null

    init {
        _unitsCountText.value = 0.toString()
        _resultCount.value = 0
        // These run after the property initializers above, so the state flows already exist when
        // the lateinit paged lists are built from them.
        observePagingUnits()
        observeFilteredUnits()
        // Any change to one of the three filters recounts the active filters. Until one changes,
        // the count stays at the 0 set above.
        _resultCount.addSource(dateRangeFilter) { updateSelectionCount() }
        _resultCount.addSource(_guestFilter) { updateSelectionCount() }
        _resultCount.addSource(_unitsFilter) { updateSelectionCount() }
    }

    /** handles the result of a search unit category lookup */
    private fun handleSearchUnitCategoryResult(result: Result<SearchUnitCategory?>) {
        when (result) {
            is Result.Success -> {
                val cat = result.data
                if (cat != null) {
                    val categoryName = cat.category.lowercase()
                    // The check ignores case. A category "Unit" with url "/x/unit/42" navigates
                    // with id "42". A "unit" category whose url lacks "/unit/" falls through to a
                    // normal category search.
                    if (categoryName == "unit" && cat.url.contains("/unit/")) {
                        navigateToUnitUrl(cat.url)
                    } else {
                        searchUnitByParams(SearchUnitParameters(category = cat))
                    }
                } else {
                    // if no category found
                    _searchResponse.postValue(
                        Event(
                            SearchUnitResponse(0, emptyList(), emptyList())
                        )
                    )
                    // The no-category path posts an empty response and sets the count text to "0".
                    // It does not call updateUnitIds, so the paged lists keep the ids from the
                    // previous search.
                    _noResults.postValue(true)
                    _unitsCountText.value = 0.toString()
                }
            }

            is Result.Failure -> handleError(result)
            else -> Logger.warn("handleSearchUnitCategoryResult unhandled result: $result")
        }
    }

    private fun handleSearchUnitResult(result: Result.Success<SearchUnitAndLocationResult>) {
        val unitLocations = result.data.unitLocations
        val unitLocationsIds = unitLocations.map { it.id }

        // get available units and filter out unavailable units
        val availableUnitIds =
            result.data.searchUnitResponse.unitIds.filter { unitLocationsIds.contains(it) }

        // flag whether no units are available
        _noResults.postValue(availableUnitIds.isEmpty())

        // The unavailable list is empty here, so both paging flows receive the same ids and no
        // header marker is inserted.
        updateUnitIds(availableUnitIds, emptyList())

        _searchResponse.value = Event(result.data.searchUnitResponse)

        // This runs after updateUnitIds, so units_returned reads the new count. It also runs after
        // searchUnit stored the request, so the filter keys describe this search.
        analytics.trackEvent("Units Filtered", buildAnalyticsParams())

        // Locations at exactly 0.0, 0.0 are left off the map.
        val clusterItems = unitLocations.filterNot {
            it.latitude == 0.0 && it.longitude == 0.0
        }.mapTo(mutableListOf()) { UnitClusterItem(it) }

        // When no location has coordinates, nothing is posted and the map keeps its last event.
        if (clusterItems.isNotEmpty()) {
            // Fit is true for a near-by search, or when the request had no map box. Example:
            // bounds given with searchNearBy false gives a non-null mapBox and reset false, so fit
            // is false.
            val fitBounds = (reset || searchRequest?.mapBox == null)
            _mapUnits.postValue(Event(clusterItems to fitBounds))
        }
        // Cleared only on this success path, so a failed near-by search leaves reset true for the
        // next result.
        reset = false
    }

    /** convert the selected amenities to the strings of names to send an API request */
    private fun UnitsSelectedOptionsFilter?.amenityNames() = this?.amenities?.map { it.name }

    /** count the active filters */
    private fun updateSelectionCount() {
        // Example: a date range set, no guest filter, and a units filter with selectionCount 3
        // give 4. postValue delivers the count later, not during this call.
        var count = 0
        if (dateRangeFilter.value != null) count++
        if (_guestFilter.value != null) count++
        _unitsFilter.value?.selectionCount?.let { count += it }

        _resultCount.postValue(count)
    }

    private fun observeFilteredUnits() {
        // flatMapLatest drops the previous Pager whenever the ids change. cachedIn keeps the
        // loaded pages for the lifetime of viewModelScope. Each invalidation creates a new paging
        // source with the same params.
        getFilteredPagedUnitList = filteredUnitIdsState.flatMapLatest { params ->
            Pager(
                PAGING_CONFIG,
                pagingSourceFactory = { UnitOverViewPagingDataSource(bookingDataRepository, progressState, params) },
            ).flow.cachedIn(viewModelScope)
        }.asLiveData()
    }

    private fun observePagingUnits() {
        // Built the same way as the filtered list, with the same config. It differs only in
        // reading unitIdsState.
        getPagedUnitList = unitIdsState.flatMapLatest { params ->
            Pager(
                PAGING_CONFIG,
                pagingSourceFactory = { UnitOverViewPagingDataSource(bookingDataRepository, progressState, params) },
            ).flow.cachedIn(viewModelScope)
        }.asLiveData()
    }

    /** search units after converting SearchUnitParameters filter data to API SearchUnitRequest  */
    fun searchUnitByParams(params: SearchUnitParameters) {
        // Stored before the request is sent and read when the result arrives.
        reset = params.searchNearBy
        // Bounds are turned into a MapBox in northeast-then-southwest order. With no bounds,
        // mapBox stays null.
        val mapBox = params.bounds?.run {
            MapBox(
                northeast.latitude,
                northeast.longitude,
                southwest.latitude,
                southwest.longitude
            )
        }

        val category = params.category
        val suggestion = params.suggestion
        // Suggestion values win over category values for name, URL and slug. Adults defaults to 1.
        // pageLimit 20 matches the paging pageSize. Filters come from this view model's LiveData,
        // not from the use case.
        val request = SearchUnitRequest(
            categoryTerm = category?.category,
            categoryId = category?.id,
            categoryName = suggestion?.value ?: category?.term,
            categoryUrl = suggestion?.url ?: category?.url,
            slug = suggestion?.url ?: params.slug,
            pageLimit = 20,
            availStart = dateRange.value?.start,
            availEnd = dateRange.value?.end,
            adults = guestFilter.value?.adults ?: 1,
            children = guestFilter.value?.children,
            pets = guestFilter.value?.pets,
            bedroomMin = unitsFilter.value?.minBedrooms,
            bathroomMin = unitsFilter.value?.minBathrooms,
            rateMin = unitsFilter.value?.minPrice,
            rateMax = unitsFilter.value?.maxPrice,
            amenities = unitsFilter.value.amenityNames(),
            mapBox = mapBox,
            dateRange = dateRange.value,
            guestFilter = guestFilter.value,
            unitFilter = unitsFilter.value,
        )

        searchUnit(request)
    }

    /** send search request to the API. Afterwards, the API result (list of available units) is handled in handleSearchUnitResult  */
    fun searchUnit(request: SearchUnitRequest, update: Boolean = false) {
        // Stored before the coroutine starts, so the apply methods and buildAnalyticsParams see
        // this request even if the call fails.
        _searchRequest = request
        viewModelScope.launch {
            // Only applySuggestion passes update = true. It pushes each filter from the request
            // back into the use case and the LiveData, and resets the use case where the request's
            // filter is null.
            if (update) {
                request.dateRange?.let { searchBarFilterUseCase.setDateRange(it) }
                    ?: searchBarFilterUseCase.resetDateRange()
                dateRangeFilter.value = request.dateRange
                request.guestFilter?.let { searchBarFilterUseCase.setGuestFilter(it) }
                    ?: searchBarFilterUseCase.resetGuestFilter()
                _guestFilter.value = request.guestFilter
                request.unitFilter?.let { searchBarFilterUseCase.setUnitsFilter(it) } ?: searchBarFilterUseCase.resetUnitsFilter()
                _unitsFilter.value = request.unitFilter
            }

            progressState.postValue(true)
            // Amenities are reset, then refetched in a child coroutine that runs alongside the
            // search. It is not awaited, so selectedAmenities may be filled after the results are
            // handled.
            searchBarFilterUseCase.resetAmenities()
            selectedAmenities = null
            launch {
                val categoryUrl = request.categoryUrl
                if (categoryUrl != null) {
                    selectedAmenities = searchBarFilterUseCase.updateAmenities(categoryUrl)
                }
            }
            // Results other than Success or Failure are ignored, but the progress flag below is
            // still turned off.
            when (val result = bookingDataRepository.searchUnitsAndLocations(request)) {
                is Result.Success -> handleSearchUnitResult(result)
                is Result.Failure -> handleError(result)
                else -> {}
            }
            progressState.postValue(false)
        }
    }

    fun searchBySuggestion(suggestion: SearchUnitSuggestion) {
        // Suggestions in the "rentals" category, in any case, go straight to the unit page instead
        // of searching.
        if (suggestion.category.lowercase() == "rentals") {
            navigateToUnitUrl(suggestion.url)
        } else {
            // Without a URL, the category is first looked up by the suggestion's value.
            // handleSearchUnitCategoryResult then either navigates or searches.
            if (suggestion.url.isNullOrBlank()) {
                viewModelScope.launch {
                    progressState.postValue(true)
                    val result = bookingDataRepository.getSearchUnitCategory(suggestion.value)
                    handleSearchUnitCategoryResult(result)
                    progressState.postValue(false)
                }
            } else {
                searchUnitByParams(SearchUnitParameters(suggestion = suggestion))
            }
        }
    }

    /** if search is with unit slug navigate to the unit page  */
    private fun navigateToUnitUrl(url: String) {
        // Example: "/homes/unit/abc" splits into ["/homes", "abc"], and "abc" is posted. A URL
        // without "/unit/" gives one token, so the whole URL is posted.
        val tokens = url.split("/unit/")
        val id = tokens.lastOrNull() ?: return
        _navigateUrl.postValue(Event(id))
    }

    /** update the unit ids used for paging the units list and the filtered units list */
    fun updateUnitIds(
        availableUnitIds: List<String>,
        unavailableUnitIds: List<String>,
    ) {
        // The plain list gets available ids followed by unavailable ones, with the current date
        // range for availability.
        unitIdsState.value = FilterParamsForPaging(
            unitsIds = availableUnitIds + unavailableUnitIds,
            startDateRange = dateRangeFilter.value?.start,
            endDateRange = dateRangeFilter.value?.end
        )

        // The marker string is inserted only when unavailable ids exist. Example: available [a]
        // and unavailable [b, c] give [a, "unavailableHomesHeader", b, c].
        val list = availableUnitIds.toMutableList()
        if (unavailableUnitIds.isNotEmpty()) {
            list += "unavailableHomesHeader"
            list.addAll(unavailableUnitIds)
        }

        filteredUnitIdsState.value = FilterParamsForPaging(
            unitsIds = list,
            startDateRange = dateRangeFilter.value?.start,
            endDateRange = dateRangeFilter.value?.end
        )

        // The marker is not counted, so the example above gives "3".
        _unitsCountText.value = (availableUnitIds + unavailableUnitIds).size.toString()
    }


    /**
     * Keys whose request value is null are left out. Location falls back to "Custom map area" when
     * there is no category term, pets are reported under "dogs", and dates use
     * DateFormatting.formatIsoDate.
     */
    fun buildAnalyticsParams(): MutableMap<String, String> {
        val map = mutableMapOf(
            "location" to (searchRequest?.categoryTerm ?: "Custom map area"),
            "units_returned" to (_unitsCountText.value ?: "0")
        )
        searchRequest?.availStart?.let { map["start_date"] = DateFormatting.formatIsoDate(it) }
        searchRequest?.availEnd?.let { map["end_date"] = DateFormatting.formatIsoDate(it) }
        searchRequest?.adults?.let { map["adults"] = it.toString() }
        searchRequest?.children?.let { map["children"] = it.toString() }
        searchRequest?.pets?.let { map["dogs"] = it.toString() }
        searchRequest?.bedroomMin?.let { map["min_bedrooms"] = it.toString() }
        searchRequest?.bathroomMin?.let { map["min_bathrooms"] = it.toString() }
        searchRequest?.rateMin?.let { map["min_price"] = it.toString() }
        searchRequest?.rateMax?.let { map["max_price"] = it.toString() }
        searchRequest?.amenities?.let { amenities -> map["amenities"] = amenities.joinToString(",") }
        return map
    }

    /**
     * Dropping the stored request makes the apply methods do nothing until the next search. Each
     * filter is reset in the use case and here. The empty updateUnitIds call empties both paged
     * lists and sets the count to "0".
     */
    fun clearAllFilters() {
        _searchRequest = null
        searchBarFilterUseCase.resetDateRange()
        dateRangeFilter.value = null
        searchBarFilterUseCase.resetUnitsFilter()
        _unitsFilter.value = null
        searchBarFilterUseCase.resetGuestFilter()
        _guestFilter.value = null
        _unitsCountText.value = 0.toString()
        searchBarFilterUseCase.resetAmenities()
        selectedAmenities = null
        updateUnitIds(emptyList(), emptyList())
    }

    /**
     * setValue is synchronous, so dateRange.value below already holds the new range. Only the date
     * fields of the stored request change, and update stays false, so the use case is not written
     * back.
     */
    fun applyDateRange() {
        dateRangeFilter.value = searchBarFilterUseCase.dateRange.value
        searchRequest?.let {
            searchUnit(
                it.copy(
                    availStart = dateRange.value?.start,
                    availEnd = dateRange.value?.end,
                    dateRange = dateRange.value
                )
            )
        }
    }

    /**
     * Clearing the guest filter sets adults back to 1 in the re-run request.
     */
    fun applyGuestFilter() {
        _guestFilter.value = searchBarFilterUseCase.guestFilter.value
        searchRequest?.let {
            searchUnit(
                it.copy(
                    adults = guestFilter.value?.adults ?: 1,
                    children = guestFilter.value?.children,
                    pets = guestFilter.value?.pets,
                    guestFilter = guestFilter.value
                )
            )
        }
    }

    /**
     * Every units-filter field is replaced, including amenity names. A null filter clears them all
     * in the re-run request.
     */
    fun applyUnitsFilter() {
        _unitsFilter.value = searchBarFilterUseCase.unitsFilter.value
        searchRequest?.let {
            searchUnit(
                it.copy(
                    bedroomMin = unitsFilter.value?.minBedrooms,
                    bathroomMin = unitsFilter.value?.minBathrooms,
                    rateMin = unitsFilter.value?.minPrice,
                    rateMax = unitsFilter.value?.maxPrice,
                    amenities = unitsFilter.value.amenityNames(),
                    unitFilter = unitsFilter.value
                )
            )
        }
    }

    /**
     * The suggestion's change string is parsed and added to the current bound. Example: rateMax
     * 200 with change "50" gives 250, and bathroomMin 2 with change "-1" gives 1. The request
     * field and the unitFilter copy stay in step, and update = true shows the new value in the
     * search bar.
     */
    fun applySuggestion(suggestion: SearchUnitResultSuggestion) {
        when (suggestion.filterType) {
            SearchUnitResultFilterType.RATE_MAX -> {
                searchRequest?.let {
                    val rateMax = it.rateMax!! + suggestion.change.toInt()
                    searchUnit(it.copy(
                        rateMax = rateMax,
                        unitFilter = it.unitFilter?.copy(maxPrice = rateMax)
                    ), update = true)
                }
            }

            SearchUnitResultFilterType.BATHROOM_MIN -> {
                searchRequest?.let {
                    val bathroomMin = it.bathroomMin!! + suggestion.change.toInt()
                    searchUnit(it.copy(
                        bathroomMin = bathroomMin,
                        unitFilter = it.unitFilter?.copy(minBathrooms = bathroomMin)
                    ), update = true)
                }
            }

            SearchUnitResultFilterType.BEDROOM_MIN -> {
                searchRequest?.let {
                    val bedroomMin = it.bedroomMin!! + suggestion.change.toInt()
                    searchUnit(it.copy(
                        bedroomMin = bedroomMin,
                        unitFilter = it.unitFilter?.copy(minBedrooms = bedroomMin)
                    ), update = true)
                }
            }

            SearchUnitResultFilterType.AMENITIES -> {
                searchRequest?.let {
                    // The suggested amenity is removed by exact name from both the request's
                    // string list and the unitFilter's amenity objects. Other amenities stay.
                    val amenities = it.amenities?.toMutableList()?.apply {
                        removeAll { amenity -> amenity == suggestion.change }
                    }
                    searchUnit(it.copy(
                        amenities = amenities,
                        unitFilter = it.unitFilter?.let { unitFilter ->
                            unitFilter.copy(amenities = unitFilter.amenities.toMutableList().apply { removeIf { amenity -> amenity.name == suggestion.change } })
                        }
                    ), update = true)
                }
            }

            else -> {

            }
        }
    }


    companion object {

        /**
         * The first load asks for two pages of 20. Placeholders are enabled, and pageSize matches
         * the request's pageLimit.
         */
        private val PAGING_CONFIG =
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = true,
                initialLoadSize = 40
            )
    }
}

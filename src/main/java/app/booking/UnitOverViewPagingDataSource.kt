/*
 * Pages unit overviews by slicing the filter's unit id list by index, so page keys are positions
 * in that list. Each load picks a slice from the load type and strips a header marker id from it.
 * It then fetches overviews for the remaining ids and reinserts a header item where the marker
 * sat. The marker position lives in a field between those steps, so removal must run before
 * insertion within a load. The shared isLoading LiveData is set true at the start of a load and
 * false before it returns.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.booking2.BookingDataRepository
import com.miterio.model.booking.UnitOverview
import result.Result
import request.SimilarHomesRequest

class UnitOverViewPagingDataSource(
    private val bookingDataRepository: BookingDataRepository,
    private val isLoading: MutableLiveData<Boolean>,
    private val filters: FilterParamsForPaging
) : PagingSource<Int, UnitOverview>() {

    // Position of the "unavailableHomesHeader" marker within the current page, or -1 if absent
    private var headerIndex = 0

    /**
     * Lets Paging jump to a distant position and restart loading from the key that getRefreshKey
     * returns.
     */
    override val jumpingSupported = true

    override fun getRefreshKey(state: PagingState<Int, UnitOverview>): Int? {
        val anchorPosition = state.anchorPosition ?: return null

        val anchorPage = state.closestPageToPosition(anchorPosition)

        // A page's prevKey is its own start index, so a refresh resumes where the anchor page
        // began; for example, a page over ids 20 to 39 refreshes from 20, while a first page,
        // having no prevKey, restarts from 0.
        if (anchorPage?.prevKey != null) return anchorPage.prevKey!!

        if (anchorPage?.nextKey != null) return 0
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UnitOverview> {
        this@UnitOverViewPagingDataSource.isLoading.value = true
        var homes: List<UnitOverview> = listOf()

        val startingPosition = params.key ?: 0

        val (startingRange, endingRange) = computeRange(params, startingPosition)
        if (filters.unitsIds.isNotEmpty()) {
            val unitIdsSet = removeUnavailableHeader(
                filters.unitsIds.subList(startingRange, endingRange).toMutableList()
            )
            val request = SimilarHomesRequest(unitIdsSet, filters.startDateRange, filters.endDateRange)
            val response = bookingDataRepository.getUnitOverviews2(request)
            // On a failed response homes stays empty, yet the keys below still move past this
            // slice.
            if (response is Result.Success) {
                homes = insertUnavailableHeader(response.data.toMutableList())
            }
        }
        // For example, with 45 ids and a slice ending at 45, there is no next page.
        val nextPage = if (endingRange < filters.unitsIds.size) endingRange else null

        this@UnitOverViewPagingDataSource.isLoading.value = false
        // A page reports its starting index as the previous key, unless it starts at 0.
        val prevPage = if (startingRange > 0) startingRange else null
        return LoadResult.Page(homes, prevPage, nextPage)
    }

    // The header marker is not a real unit id, so it is taken out before requesting the units
    private fun removeUnavailableHeader(list: MutableList<String>): MutableList<String> {
        headerIndex = list.indexOf("unavailableHomesHeader")
        if (headerIndex != -1) {
            list.removeAt(headerIndex)
        }
        return list
    }

    // Puts a header item back at the position where the marker was found
    private fun insertUnavailableHeader(list: MutableList<UnitOverview>): MutableList<UnitOverview> {
        // The index may equal the size, which appends the header at the end; if fewer overviews
        // come back than the marker's index, no header is added.
        if (headerIndex != -1 && list.isNotEmpty() && headerIndex <= list.size) {
            val firstItem = list.first()
            // The header reuses the first overview, with the marker string as its first property.
            val overviewCopy = firstItem.copy("unavailableHomesHeader")
            list.add(headerIndex, overviewCopy)
        }
        return list
    }


    private fun computeRange(params: LoadParams<Int>, startingPosition: Int): Pair<Int, Int> {
        return when (params) {
            is LoadParams.Append -> {
                // For example, 45 ids with key 40 and loadSize 20 give the slice from 40 to 45.
                val endingRangeTest = minOf(params.key + params.loadSize, filters.unitsIds.size)
                Pair(startingPosition, endingRangeTest)
            }
            is LoadParams.Refresh -> {
                val testEndingPosition = startingPosition + params.loadSize
                val endingRangeTest2 = if (testEndingPosition >= filters.unitsIds.size) {
                    filters.unitsIds.size
                } else {
                    testEndingPosition
                }
                Pair(startingPosition, endingRangeTest2)
            }
            is LoadParams.Prepend -> {
                // Loads the block before the key, clamped at 0; key 10 with loadSize 20 gives the
                // slice from 0 to 10, whose prevPage is then null.
                val beginningRangeTest3 = maxOf(0, startingPosition - params.loadSize)
                Pair(beginningRangeTest3, startingPosition)
            }
        }
    }
}

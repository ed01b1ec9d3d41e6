package app.booking.nearby

import android.location.Location
import app.booking2.BookingDataRepository
import app.support.toMapBox
import com.miterio.model.booking.SearchUnitRequest
import paging.UnitOverViewPager
import request.SimilarHomesRequest

class GetNearbyHomesUnitsUseCase(
    private val bookingDataRepository: BookingDataRepository,
) {

    /**
     * Creates a pager of the units around the given location, or null when none are found.
     */
    suspend fun pagerForLocation(location: Location): UnitOverViewPager? {
        // A null result and an empty id list both return null, so callers see no pager rather than
        // an empty one.
        return bookingDataRepository.searchUnits(
            request = SearchUnitRequest(
                mapBox = location.toMapBox(100_000.0),
                pageLimit = 1,
            )
        ).data?.unitIds
            ?.takeIf { it.isNotEmpty() }
            ?.let { unitIds ->
                // The pager passes each page's ids to the fetch lambda, and the shared config
                // decides how many load at a time.
                UnitOverViewPager(
                    request = { pageIds ->
                        bookingDataRepository.getUnitOverviews2(
                            SimilarHomesRequest(
                                pageIds,
                                null,
                                null,
                            )
                        )
                    },
                    paginationIds = unitIds,
                    config = pagerConfig
                )
            }
    }

    companion object {

        /**
         * A single config is reused by every pager this use case creates.
         */
        private val pagerConfig = UnitOverViewPager.Config(
            initialRequestSize = 10,
            prefetchDistance = 5,
            pageSize = 10,
            errorsThreshold = 3
        )
    }
}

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
        return bookingDataRepository.searchUnits2(
            request = SearchUnitRequest(
                mapBox = location.toMapBox(100_000.0),
                limit = 1,
            )
        ).value?.unitIds
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // The fetch lambda closes over the full id list, and the shared config decides how
                // much of it loads at a time.
                UnitOverViewPager(
                    fetch = {
                        bookingDataRepository.getUnitOverviews2(
                            SimilarHomesRequest(
                                it,
                                null,
                                null,
                            )
                        )
                    },
                    unitIds = it,
                    config = pagerConfig
                )
            }
    }

    companion object {

        /**
         * A single config is reused by every pager this use case creates.
         */
        private val pagerConfig = UnitOverViewPager.Config(
            loadSize = 10,
            maxDistance = 5,
            prefetch = 10,
            buffer = 3
        )
    }
}

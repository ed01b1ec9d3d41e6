/*
 * Turns a booking UnitOverview into display-ready strings and flags for unit cards. create
 * computes each field with local helpers and uses Resources for the localized price text. The
 * source overview is also kept in unit, next to its derived values.
 */
package guests.ui.data

import android.content.res.Resources
import com.miterio.guests.R
import com.miterio.model.booking.UnitOverview

data class UnitOverviewPresentationData(
    val unitId: String,
    val unit: UnitOverview,
    val image: String?,
    val pricePerNight: String,
    val name: String,
    val cityName: String,
    val hasReviewAverage: Boolean,
    val reviewScoreAverage: Float?,
    val bedRooms: String,
    val totalBathrooms: String,
    val maxOccupancy: String,
) {
    companion object {

        fun create(unitOverview: UnitOverview, resources: Resources): UnitOverviewPresentationData {

            // An empty photo list gives an empty string, so create never sets image to null even
            // though the field allows it.
            fun firstPhoto(overview: UnitOverview): String =
                if (overview.photos.isNotEmpty()) overview.photos[0] else ""

            fun hasReview(overview: UnitOverview) = overview.review?.avgScore != null

            // When there is no average score this returns 0f, not null, so a false
            // hasReviewAverage comes paired with a score of 0f.
            fun reviewScore(overview: UnitOverview) =
                if (hasReview(overview)) {
                    overview.review?.avgScore
                } else {
                    0f
                }

            fun priceText(overview: UnitOverview): String {
                // If avgRate is null, a price range is shown. For example, currencySymbol "$",
                // lowRate 80 and highRate 120 put "$80" and "$120" into UnitPriceRange. Otherwise
                // just "$" plus avgRate is used. Either text is then wrapped in
                // UnitPricePerNightText.
                val text = if (overview.avgRate == null) resources.getString(
                    R.string.UnitPriceRange,
                    "${overview.currencySymbol}${overview.lowRate}",
                    "${overview.currencySymbol}${overview.highRate}"
                ) else "${overview.currencySymbol}${overview.avgRate}"
                return resources.getString(R.string.UnitPricePerNightText, text)
            }

            fun bathroomsText(overview: UnitOverview) =
                if (overview.bathrooms.allBathsInInt) overview.bathrooms.roundedAllBaths.toString() else overview.bathrooms.allBaths.toString()

            return UnitOverviewPresentationData(
                unitId = unitOverview.id,
                unit = unitOverview,
                image = firstPhoto(unitOverview),
                pricePerNight = priceText(unitOverview),
                name = unitOverview.name,
                cityName = unitOverview.cityName,
                hasReviewAverage = hasReview(unitOverview),
                reviewScoreAverage = reviewScore(unitOverview),
                bedRooms = unitOverview.bedrooms.toString(),
                totalBathrooms = bathroomsText(unitOverview),
                maxOccupancy = unitOverview.maxOccupancy.toString()
            )
        }
    }
}

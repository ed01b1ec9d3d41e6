/*
 * Wraps unit presentation data in card layout variants for lists of units. createItems turns each
 * UnitOverview into presentation data through UnitOverviewPresentationData.create, keeping the
 * input order, and always wraps it as HorizontalShort. An empty input list gives an empty list.
 */
package guests.ui.data

import android.content.res.Resources
import com.miterio.model.booking.UnitOverview

sealed class UnitPresentationItem {
    /**
     * Each data class overrides this property in its constructor, so equals, hashCode and copy
     * take the presentation data into account.
     */
    sealed class UnitCard(open val unitOverviewPresentationData: UnitOverviewPresentationData) :
        UnitPresentationItem() {

        data class Horizontal(override val unitOverviewPresentationData: UnitOverviewPresentationData) :
            UnitCard(unitOverviewPresentationData)

        data class HorizontalShort(override val unitOverviewPresentationData: UnitOverviewPresentationData) :
            UnitCard(unitOverviewPresentationData)

        data class Vertical(override val unitOverviewPresentationData: UnitOverviewPresentationData) :
            UnitCard(unitOverviewPresentationData)
    }

    companion object {
        fun createItems(
            unitsOverViews: List<UnitOverview>,
            resources: Resources
        ): List<UnitPresentationItem> {
            val presentationData = unitsOverViews.map {
                UnitOverviewPresentationData.create(it, resources)
            }
            return presentationData.map { UnitCard.HorizontalShort(it) }
        }
    }
}

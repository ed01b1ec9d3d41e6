/*
 * Handles a tap on a featured destination item by publishing its search unit category and logging
 * an analytics event. Observers of searchUnitCategories receive each selection wrapped in an
 * Event, and the category is set before the tracking call runs.
 */
package search.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.Event
import app.featured.FeaturedDestinationItem
import app.tracking2.AnalyticsTracker
import com.miterio.model.booking.FeaturedDestination
import com.miterio.model.booking.SearchUnitCategory

class AnalyticsSearchUnitSelectionHandler(
    private val analytics: AnalyticsTracker
) : SearchUnitSelectionHandler {

    /**
     * This is the mutable backing field; the interface exposes it only as read-only LiveData.
     */
    private val selectedCategory = MutableLiveData<Event<SearchUnitCategory>>()

    override val searchUnitCategories: LiveData<Event<SearchUnitCategory>>
        get() = selectedCategory

    override fun bindItem(itemBinding: FeaturedDestinationItem) {
        // setValue is LiveData's main-thread setter, so bindItem has to be called on the main
        // thread.
        selectedCategory.setValue(Event(with(FeaturedDestination) { itemBinding.destination.toSearchUnitCategory() }))
        analytics.trackUnitSelected(itemBinding)
    }

    /**
     * Tracks the selection of a unit.
     */
    private fun AnalyticsTracker.trackUnitSelected(itemBinding: FeaturedDestinationItem) {
        val destination = itemBinding.destination
        // The event properties take their values from the item's type and from the destination's
        // name, url, category and id.
        val properties = mapOf(
            "unit_click_location" to itemBinding.type.value,
            "place" to destination.name,
            "srp_url" to destination.url,
            "search_page_type" to destination.category,
            "search_page_type_id" to destination.id
        )
        trackEvent("Units Selected", properties)
    }
}

package search.featured

import androidx.lifecycle.LiveData
import common.Event
import app.featured.FeaturedDestinationItem
import com.miterio.model.booking.SearchUnitCategory

interface SearchUnitSelectionHandler {
    /**
     * Provides [LiveData] for the [SearchUnitCategory] of the most recently bound item.
     */
    val searchUnitCategories: LiveData<Event<SearchUnitCategory>>

    /**
     * Each call replaces the category that searchUnitCategories holds with the category of this
     * item.
     */
    fun bindItem(itemBinding: FeaturedDestinationItem)
}

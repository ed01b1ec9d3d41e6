/*
 * Implements the selection-handler interface by forwarding to an injected handler, adding one side
 * effect on bind: the selected destination's name becomes the search bar text as a suggestion
 * location. Subclasses can therefore be passed anywhere a handler is needed.
 */
package app.ui.recentlyviewed

import androidx.lifecycle.LiveData
import app.booking.search.SearchBarFilterUseCase
import app.featured.FeaturedDestinationItem
import app.modal.ModalViewModel
import app.search.LocationType
import common.Event
import com.miterio.model.booking.SearchUnitCategory
import search.featured.SearchUnitSelectionHandler

/**
 * Abstract base for Rows Actions
 */
abstract class BaseHomesActionsViewModel(
    private val searchBarFilterUseCase: SearchBarFilterUseCase,
    private val actions: SearchUnitSelectionHandler
) : ModalViewModel(), SearchUnitSelectionHandler {

    /**
     * A getter, so each read returns the wrapped handler's current value.
     */
    override val searchUnitCategories: LiveData<Event<SearchUnitCategory>>
        get() = actions.searchUnitCategories

    override fun bindItem(itemBinding: FeaturedDestinationItem) {
        actions.bindItem(itemBinding)

        // when an item is selected, update the searchText
        searchBarFilterUseCase.updateSearchText(LocationType.Suggestion(itemBinding.destination.name))
    }
}

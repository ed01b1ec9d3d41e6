/*
 * Shows search result suggestions in a RecyclerView and diffs submitted lists with
 * SuggestionDiffCallback. Every holder it creates is a SuggestionViewHolder given the same search
 * request and data view model. That is what lets onBindViewHolder cast each holder and bind the
 * item at its position.
 */
package booking.search.results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.BookingDataViewModel
import app.databinding.ItemSearchResultSuggestionBinding
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitResultSuggestion

class SuggestionsAdapter(
    private val searchRequest: SearchUnitRequest,
    private val dataViewModel: BookingDataViewModel
): ListAdapter<SearchUnitResultSuggestion, RecyclerView.ViewHolder>(
    SuggestionDiffCallback
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder makes every holder, and the viewType is
        // ignored.
        val viewHolder = holder as SuggestionViewHolder
        val item = getItem(position)
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSearchResultSuggestionBinding.inflate(layoutInflater, parent, false)
        return SuggestionViewHolder(searchRequest, dataViewModel, binding)
    }
}

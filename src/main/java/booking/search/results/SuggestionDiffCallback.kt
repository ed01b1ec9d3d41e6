/*
 * Diffs suggestion lists for SuggestionsAdapter by equality alone. Both checks use ==, so any
 * change in a suggestion counts as removing the old item and inserting a new one, not as an update
 * in place.
 */
package booking.search.results

import androidx.recyclerview.widget.DiffUtil
import com.miterio.model.booking.SearchUnitResultSuggestion

object SuggestionDiffCallback: DiffUtil.ItemCallback<SearchUnitResultSuggestion>() {
    override fun areItemsTheSame(
        oldItem: SearchUnitResultSuggestion,
        newItem: SearchUnitResultSuggestion
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: SearchUnitResultSuggestion,
        newItem: SearchUnitResultSuggestion
    ): Boolean {
        return oldItem == newItem
    }
}

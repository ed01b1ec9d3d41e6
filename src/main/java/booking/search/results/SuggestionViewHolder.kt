/*
 * Fills one suggestion row with a sentence proposing a looser search filter, built from the
 * current search request and the suggestion's change. bind sets the view model and suggestion on
 * the binding. It then overwrites nameText for the four handled filter types and flushes the
 * bindings.
 */
package booking.search.results

import androidx.recyclerview.widget.RecyclerView
import app.booking.BookingDataViewModel
import app.databinding.ItemSearchResultSuggestionBinding
import app.support.toHtmlSpanned
import com.miterio.guests.R
import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitResultFilterType
import com.miterio.model.booking.SearchUnitResultSuggestion
import com.miterio.shared.model.util.CurrencyUtils

class SuggestionViewHolder(
    private val searchRequest: SearchUnitRequest,
    private val dataViewModel: BookingDataViewModel,
    private val binding: ItemSearchResultSuggestionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(suggestion: SearchUnitResultSuggestion) {

        binding.setViewModel(dataViewModel)
        binding.setSuggestion(suggestion)

        // Each numeric case adds the converted change to the request's current value: with
        // bedroomMin 2 and a change that converts to 1, the bold number is 3. A null request value
        // leaves nameText untouched.
        when (suggestion.filterType) {
            SearchUnitResultFilterType.BEDROOM_MIN -> {
                searchRequest.bedroomMin?.let { value ->
                    val message = String.format(
                        binding.root.context.getString(R.string.SuggestionMinBedroomText),
                        "<b>${(value + suggestion.change.toInt())}</b>"
                    )
                    binding.nameText.text = message.toHtmlSpanned()
                }
            }
            SearchUnitResultFilterType.BATHROOM_MIN -> {
                searchRequest.bathroomMin?.let { value ->
                    val message = String.format(
                        binding.root.context.getString(R.string.SuggestionMinBathroomsText),
                        "<b>${(value + suggestion.change.toInt())}</b>"
                    )
                    binding.nameText.text = message.toHtmlSpanned()
                }
            }
            SearchUnitResultFilterType.RATE_MAX -> {
                searchRequest.rateMax?.let {
                    val message = String.format(
                        binding.root.context.getString(R.string.SuggestionRateText),
                        "<b>$CURRENCY_SYMBOL${(it.toInt() + suggestion.change.toInt())}</b>"
                    )
                    binding.nameText.text = message.toHtmlSpanned()
                }
            }
            SearchUnitResultFilterType.AMENITIES -> {
                // The amenities case inserts the change as it is, with no arithmetic.
                val message = String.format(
                    binding.root.context.getString(R.string.SuggestionAmenitiesText),
                    "<b>${suggestion.change}</b>"
                )
                binding.nameText.text = message.toHtmlSpanned()
            }
            else -> Unit
        }
        // Applies the bindings now, so a recycled row shows the new suggestion before it is drawn.
        binding.executePendingBindings()
    }
    companion object {
        const val MAX_SUGGESTIONS = 8
        /**
         * Looked up once for the class, so every row uses the same symbol.
         */
        private val CURRENCY_SYMBOL = CurrencyUtils.getCurrencySymbol("USD")
    }
}

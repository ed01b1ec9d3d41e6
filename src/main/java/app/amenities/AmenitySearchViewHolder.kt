/*
 * Binds one search result row. Data binding first receives the amenity, the listener and the icon.
 * The amenity name and its HTML description are then written into two text views, with every
 * case-insensitive match of the search term shown as white text on a Midnight70 background.
 * highlightSearchTerm finds the matches from left to right before it styles them.
 */
package app.amenities

import android.text.Spannable
import android.text.Spannable.Factory
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAmenitySearchBinding
import app.homeguide.AmenitySelectionListener
import app.support.toHtmlSpanned
import com.miterio.guests.R
import com.miterio.model.trip.Amenity

class AmenitySearchViewHolder (
        private val eventListener: AmenitySelectionListener,
        private val binding: ItemAmenitySearchBinding
) : RecyclerView.ViewHolder(binding.root)  {

    private fun highlightSearchTerm(txt_view: TextView, searchTerm: String, text: Spanned) {

        // An empty term would match at every index and never advance
        if (searchTerm.isNotEmpty() && text.contains(other = searchTerm, ignoreCase = true)) {
            // Collects the start offsets of non-overlapping matches. With the text "Pool and pool"
            // and the term "pool", the loop finds 0 and then 9, startingIndex moves to 4 and then
            // 13, and the next search returns -1. Because the search resumes after each match, the
            // text "aaa" with the term "aa" gives only index 0.
            var indexes: MutableList<Int> = arrayListOf()
            var startingIndex = 0
            var index = 0
            while (text.indexOf(string = searchTerm, startIndex = startingIndex, ignoreCase = true) > -1) {
                index = text.indexOf(string = searchTerm, startIndex = startingIndex, ignoreCase = true)
                indexes.add(index)
                startingIndex = index + searchTerm.length
            }
            // Spans go on a new Spannable built from text, so they use the same offsets collected
            // above.
            val spannable = Factory.getInstance().newSpannable(text)
            // Each match gets two spans over [i, i + term length). SPAN_EXCLUSIVE_EXCLUSIVE keeps
            // a span from growing when text is inserted at either of its edges.
            for (i in indexes) {
                spannable.setSpan(
                        ForegroundColorSpan(
                                txt_view.context.getColor(
                                        android.R.color.white
                                )),
                        i,
                        i + searchTerm.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                        BackgroundColorSpan(txt_view.context.getColor(R.color.Midnight70)),
                        i,
                        i + searchTerm.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            txt_view.setText(spannable)
        }
        else {
            txt_view.setText(text)
        }
    }

    fun bind(amenity: Amenity, searchTerm: String) {
        with(binding) {
            setAmenity(amenity)
            setListener(eventListener)
            // setCount receives the icon drawable id from the shared companion mapping.
            setCount(AmenityAdapter.iconForAmenity(amenity.identifier))
            // Applies the bound values now, before the manual setText calls below run.
            executePendingBindings()
        }

        // The amenity name, with no HTML conversion, goes to valueText.
        var searchValueText: Spannable = Factory.getInstance().newSpannable(amenity.name)
        highlightSearchTerm(binding.valueText, searchTerm, searchValueText)

        // The description is HTML, so it is converted to a Spanned before highlighting and is
        // shown in nameText. When description is null this step is skipped, and bind does not
        // write nameText at all.
        amenity.description?.let {
            val normalSpannable = (it.toHtmlSpanned())
            highlightSearchTerm(binding.nameText, searchTerm, normalSpannable)
        }

    }
}

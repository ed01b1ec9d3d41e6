/*
 * Shows amenity search results with a plain RecyclerView adapter, giving each row one amenity plus
 * the current search term so AmenitySearchViewHolder can highlight matches.
 */
package app.amenities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAmenitySearchBinding
import app.homeguide.AmenitySelectionListener
import com.miterio.model.trip.Amenity

/**
 * searchTerm and amenities are public vars read at bind time. Reassigning them does not refresh
 * any row by itself, so the RecyclerView has to be notified separately.
 */
class AmenitySearchAdapter(
        private val eventListener: AmenitySelectionListener,
        var searchTerm: String,
        var amenities: List<Amenity>) : RecyclerView.Adapter<AmenitySearchViewHolder>() {

    override fun onBindViewHolder(holder: AmenitySearchViewHolder, position: Int) {
        holder.bind(amenities[position], searchTerm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenitySearchViewHolder {
        return AmenitySearchViewHolder(eventListener, ItemAmenitySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return amenities.size
    }
}

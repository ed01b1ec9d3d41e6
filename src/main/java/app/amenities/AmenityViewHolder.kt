/*
 * Binds one amenity row by passing the amenity, the selection listener and its icon drawable id
 * into the data binding, then applying them at once.
 */
package app.amenities

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AmenityItemBinding
import app.homeguide.AmenitySelectionListener
import com.miterio.model.trip.Amenity

class AmenityViewHolder(private val binding: AmenityItemBinding,
                        private val eventListener: AmenitySelectionListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(amenity: Amenity) {
        with(binding) {
            setAmenity(amenity)
            setListener(eventListener)
            // The icon resource id from the shared mapping goes through the binding's setPosition
            // variable.
            setPosition(AmenityAdapter.iconForAmenity(amenity.identifier))
            executePendingBindings()
        }
    }
}

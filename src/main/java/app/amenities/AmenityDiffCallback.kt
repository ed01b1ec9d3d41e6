/*
 * Tells ListAdapter how to pair old and new Amenity entries when a new list is submitted.
 */
package app.amenities

import androidx.recyclerview.widget.DiffUtil
import com.miterio.model.trip.Amenity

object AmenityDiffCallback : DiffUtil.ItemCallback<Amenity>() {


    /**
     * Two entries are the same item only when the Amenity values are equal under equals.
     */
    override fun areItemsTheSame(oldItem: Amenity, newItem: Amenity): Boolean {
        return oldItem == newItem
    }

    /**
     * Contents count as unchanged when identifiers match; ListAdapter only asks this for pairs
     * already judged the same item.
     */
    override fun areContentsTheSame(oldItem: Amenity, newItem: Amenity): Boolean {
        return oldItem.identifier == newItem.identifier
    }
}

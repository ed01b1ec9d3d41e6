/*
 * Shows a list of Amenity items in a RecyclerView through ListAdapter, which compares each newly
 * submitted list with AmenityDiffCallback and hands each item to an AmenityViewHolder tied to the
 * shared selection listener. The companion object maps an amenity identifier to an icon drawable,
 * and both this adapter's holders and the search result holders read their icons from it.
 */
package app.amenities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AmenityItemBinding
import app.homeguide.AmenitySelectionListener
import com.miterio.guests.R
import com.miterio.model.trip.Amenity

class AmenityAdapter(private val eventListener: AmenitySelectionListener) :
    ListAdapter<Amenity, RecyclerView.ViewHolder>(AmenityDiffCallback) {

    /**
     * Every position reports the item layout id as its view type, so there is a single view type
     * and onCreateViewHolder can ignore viewType.
     */
    override fun getItemViewType(position: Int) = R.layout.item_amenity

    /**
     * The cast holds because onCreateViewHolder only builds AmenityViewHolder, and getItem reads
     * from the list last submitted to ListAdapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as AmenityViewHolder).bind(getItem(position))

    /**
     * Inflates with attachToParent false because RecyclerView attaches item views itself; every
     * holder gets the same eventListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AmenityViewHolder(
            AmenityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            eventListener
        )

    companion object {
        const val GRID_SPAN_COUNT = 8

        // Returns a drawable resource id, and is internal so both view holder classes can share
        // this one mapping.
        @DrawableRes
        internal fun iconForAmenity(amenityIdentifier: String): Int {
            // Matching is case-insensitive, so "Hot_Tub" lowercases to "hot_tub" and yields
            // icon_hot_tub. Several identifiers share an icon, such as the three pool kinds and
            // the three fireplace kinds, and any identifier not listed falls back to
            // icon_wire_check_box.
            when (amenityIdentifier.lowercase()) {
                "private_beach",
                "beach_access" -> return R.drawable.icon_beach
                "outdoor_recreation" -> return R.drawable.icon_surfboard
                "indoor_recreation" -> return R.drawable.icon_wire_ping_pong
                "kitchen" -> return R.drawable.icon_cooking
                "washer_dryer" -> return R.drawable.icon_washing_machine
                "heating_cooling" -> return R.drawable.icon_heating
                "home_audio" -> return R.drawable.icon_wire_sound_high
                "media" -> return R.drawable.icon_cable
                "gas_fireplace",
                "wood_fireplace",
                "fireplace" -> return R.drawable.icon_fireplace_wood
                "technology_office" -> return R.drawable.icon_wire_computer
                "bedding" -> return R.drawable.icon_wire_linens
                "pool" -> return R.drawable.icon_pool
                "heated_pool" -> return R.drawable.icon_pool
                "indoor_pool" -> return R.drawable.icon_pool
                "hot_tub" -> return R.drawable.icon_hot_tub
                "baby" -> return R.drawable.icon_wire_pacifier
                "kids" -> return R.drawable.icon_baseball_cap
                "safety" -> return R.drawable.icon_wire_bandage
                "bathroom_features" -> return R.drawable.icon_wire_bathtub
                "ski_in_ski_out" -> return R.drawable.icon_wire_skis
                "garbage_recycling" -> return R.drawable.icon_wire_recycle
                "wood_stove" -> return R.drawable.icon_wire_wood_stove
                "cleaning" -> return R.drawable.icon_wire_cleaning_two
                "sauna" -> return R.drawable.icon_sauna
                else -> return R.drawable.icon_wire_check_box
            }
        }
    }
}

/*
 * Flattens a list of unit amenities into a single RecyclerView list with two view types. The init
 * block builds the rows once: a header row for each category, followed by that category's
 * amenities. Row type is decided by whether header is set, and the bind and create methods switch
 * on that type.
 */
package app.booking.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCategorisedAmenityHeaderBinding
import app.databinding.ItemUnitFeatureBinding
import app.ui.amenity.AmenityItem
import com.miterio.model.booking.UnitAmenity

class CategorisedAmenityAdapter(private val amenities: List<UnitAmenity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Built only in init; the amenities list is not read again after construction.
   */
  private val items = mutableListOf<CategorisedAmenityAdapterItem>()

  init {
    // Each category gets a header row followed by its amenities
    amenities
        .map { it.category }
        .distinct()
        .forEach { category ->
          items.add(CategorisedAmenityAdapterItem(header = category))
          items.addAll(
              amenities
                  .filter { it.category == category }
                  .map { CategorisedAmenityAdapterItem(value = AmenityItem.from(it)) }
          )
        }
  }

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int =
      items[position].let {
        when {
          // A row with a header is always treated as a header, even if value is also set.
          it.header != null -> VIEW_HEADER
          else -> VIEW_AMENITY
        }
      }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder.itemViewType) {
    VIEW_HEADER -> (holder as HeaderViewHolder).bind(items[position])
    VIEW_AMENITY -> (holder as AmenityViewHolder).bind(items[position])
    else -> Unit
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    VIEW_HEADER -> HeaderViewHolder(ItemCategorisedAmenityHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    VIEW_AMENITY -> AmenityViewHolder(ItemUnitFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    else -> throw IllegalArgumentException("Unknown viewType $viewType")
  }

  companion object {
    private val VIEW_HEADER = 1
    private val VIEW_AMENITY = 2
  }
}

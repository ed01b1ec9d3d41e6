/*
 * Builds the display model for a unit amenity: `from` copies the amenity's id and name, looks up
 * an optional drawable by numeric id and chooses a strike-through or plain decoration.
 */
package app.ui.amenity

import androidx.annotation.DrawableRes
import com.miterio.guests.R
import com.miterio.model.booking.UnitAmenity

/**
 * The icon is nullable because ids without a mapping in `iconForId` get no drawable.
 */
class AmenityItem(
    @DrawableRes val iconRes: Int?,
    val id: Int,
    val label: String,
    val decoration: TextDecoration
) {
    enum class TextDecoration {
        StrikeThrough,
        None
    }

    companion object {
        fun from(amenity: UnitAmenity): AmenityItem {
            val icon = iconForId(amenity.id)
            // Comparing with `== true` makes a null flag behave like false, so only an explicit
            // true gives StrikeThrough.
            val decoration =
                if (amenity.isStrikethrough == true) TextDecoration.StrikeThrough else TextDecoration.None
            return AmenityItem(
                icon,
                amenity.id,
                amenity.name,
                decoration
            )
        }

        /**
         * Several ids share one drawable (129 and 293 both give the river icon), and any id not
         * listed returns null.
         */
        private fun iconForId(id: Int): Int? {
            return when (id) {
                129 -> R.drawable.icon_wire_river
                293 -> R.drawable.icon_wire_river

                145 -> R.drawable.icon_wire_wifi
                177 -> R.drawable.icon_wire_cable

                125 -> R.drawable.icon_wire_beach
                126 -> R.drawable.icon_wire_beach
                127 -> R.drawable.icon_wire_beach
                128 -> R.drawable.icon_wire_beach
                262 -> R.drawable.icon_wire_beach
                294 -> R.drawable.icon_wire_beach

                143 -> R.drawable.icon_wire_wood_stove
                141 -> R.drawable.icon_wire_fireplace_wood
                144 -> R.drawable.icon_wire_fireplace_gas
                146 -> R.drawable.icon_wire_fire_outdoor

                138 -> R.drawable.icon_wire_hot_tub
                121 -> R.drawable.icon_wire_hot_tub

                122 -> R.drawable.icon_wire_pool
                123 -> R.drawable.icon_wire_sauna

                124 -> R.drawable.icon_wire_tennis_ball

                295 -> R.drawable.icon_wire_elder
                296 -> R.drawable.icon_wire_wheelchair

                137 -> R.drawable.icon_wire_dryer

                else -> null
            }
        }
    }
}

/*
 * Row model for the categorised list, holding either an amenity or a header string, with value
 * equality over both fields.
 */
package app.booking.details

import app.ui.amenity.AmenityItem

class CategorisedAmenityAdapterItem(
  val value: AmenityItem? = null,
  val header: String? = null
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is CategorisedAmenityAdapterItem) return false

    if (value != other.value) return false
    if (header != other.header) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses the usual 31-multiplier combination over the same two fields as equals, with 0 for
    // null, so equal items hash alike.
    var result = value?.hashCode() ?: 0
    result = 31 * result + (header?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "CategorisedAmenityAdapterItem(value=$value, header=$header)"
}

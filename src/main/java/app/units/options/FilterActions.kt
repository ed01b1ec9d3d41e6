/*
 * Defines the events a unit filter list sends to one onAction handler: room count steps, raw rate
 * text, reset, apply, and amenity selection by id.
 */
package app.units.options

interface FilterActions {
  fun onAction(action: FilterAction)
  sealed class FilterAction {
    object DecreaseBathrooms : FilterAction()
    object DecreaseBedrooms : FilterAction()
    object IncreaseBathrooms : FilterAction()
    object IncreaseBedrooms : FilterAction()

    data class MaxRate(val maxRate: String) : FilterAction()
    data class MinRate(val minRate: String) : FilterAction()

    object ResetFilters : FilterAction()
    object ApplyFilters : FilterAction()
    data class SelectAmenity(val id: String) : FilterAction()
  }
}

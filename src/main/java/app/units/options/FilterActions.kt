package app.units.options

interface FilterActions {
  fun onAction(action: FilterAction)
  sealed class FilterAction {
    object ClearFilters : FilterAction()
    object ApplyFilters : FilterAction()
    object OpenAmenities : FilterAction()
    object CloseAmenities : FilterAction()

    // Rates stay as unparsed text here; NightlyRate turns non-numeric text into null.
    data class MaxRate(val maxRate: String) : FilterAction()
    data class MinRate(val minRate: String) : FilterAction()

    object ToggleAmenities : FilterAction()
    object ResetAmenities : FilterAction()
    data class SelectAmenity(val id: String) : FilterAction()
  }
}

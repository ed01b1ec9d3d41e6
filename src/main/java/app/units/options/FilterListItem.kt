/*
 * Models the rows of a unit filter list and builds them from the currently selected options. Each
 * row is an immutable value keyed by id, and edits such as stepping a room count, typing a rate or
 * toggling an amenity return a copy. The companion builds two separate lists: buildDefaultItems
 * gives the rooms and nightly rate rows, and buildAmenitiesItems gives the amenity rows chosen by
 * AmenitiesState, with checkboxes ticked from the selected amenities.
 */
package app.units.options

import androidx.annotation.StringRes
import app.booking.filters.AmenityFilters
import app.booking.search.AmenitiesState
import com.miterio.guests.R
import com.miterio.model.booking.PlaceAmenity
import com.miterio.model.booking.UnitsSelectedOptionsFilter

/**
 * The id is the row's key; Loading and NightlyRate fix theirs, while the other rows take one from
 * the caller.
 */
sealed class FilterListItem(open val id: String) {

  data class Title(override val id: String, @StringRes val label: Int) : FilterListItem(id)

  object Loading : FilterListItem("Loading")

  data class Rooms(
    override val id: String,
    val type: RoomType,
    val count: Int,
  ) : FilterListItem(id) {
    /**
     * The counter's allowed range is 0 to 24 rooms inclusive.
     */
    companion object {
      const val MIN = 0
      const val MAX = 24
    }

    /**
     * decrement and increment do not clamp, so a count can leave MIN..MAX; canDecrement and
     * canIncrement tell whether a step stays in range, e.g. count 24 gives canIncrement false.
     */
    fun decrement(): Rooms = copy(count = count - 1)
    fun increment(): Rooms = copy(count = count + 1)
    fun canDecrement(): Boolean = count > MIN
    fun canIncrement(): Boolean = count < MAX
    val countText: String get() = count.toString()

    /**
     * Each room type pairs its title with the accessibility descriptions for its minus and plus
     * buttons.
     */
    enum class RoomType(
      @StringRes val titleRes: Int,
      @StringRes val decreaseDescriptionRes: Int,
      @StringRes val increaseDescriptionRes: Int,
    ) {
      Bedrooms(
        titleRes = R.string.FiltersMinimumBedroomsTitle,
        decreaseDescriptionRes = R.string.DecreaseMinimumBedroomsContentDescription,
        increaseDescriptionRes = R.string.IncreaseMinimumBedroomsContentDescription,
      ),
      Bathrooms(
        titleRes = R.string.FiltersMinimumBathroomsTitle,
        decreaseDescriptionRes = R.string.DecreaseMinimumBathroomsContentDescription,
        increaseDescriptionRes = R.string.IncreaseMinimumBathroomsContentDescription,
      )
    }
  }

  /**
   * Rates are kept as the raw typed text, so empty or partial input survives edits, and the
   * numbers are parsed from it.
   */
  data class NightlyRate(
    val minPriceRate: String = "",
    val maxPriceRate: String = "",
    @StringRes val currency: Int = R.string.FiltersNightlyRateDollarsLabel,
  ) : FilterListItem("NightlyRate") {
    val minPrice = minPriceRate.toIntOrNull()
    val maxPrice = maxPriceRate.toIntOrNull()
    /**
     * The range is invalid only when both sides parse and min is not below max: "50" with "40" or
     * "50" with "50" fails, while "" or "abc" on either side passes.
     */
    val isValid = minPrice == null || maxPrice == null || minPrice < maxPrice
    fun withMinPriceRate(minPriceRate: String): NightlyRate = copy(minPriceRate = minPriceRate)
    fun withMaxPriceRate(maxPriceRate: String): NightlyRate = copy(maxPriceRate = maxPriceRate)
  }

  data class AmenityCheckBox(
    override val id: String,
    val amenityName: String,
    val label: String,
    val isChecked: Boolean,
  ) : FilterListItem(id) {
    fun toggle(): AmenityCheckBox = copy(isChecked = !isChecked)
  }

  companion object {
    /**
     * Missing or non-positive prices become empty text so the rate fields start blank, e.g.
     * minPrice 0 gives "" and 120 gives "120".
     */
    private fun buildRoomAndRateItems(
      selectedOptions: UnitsSelectedOptionsFilter,
    ): List<FilterListItem> {
      val minPriceRate = when {
        (selectedOptions.minPrice ?: 0) > 0 -> selectedOptions.minPrice.toString()
        else -> ""
      }
      val maxPriceRate = when {
        (selectedOptions.maxPrice ?: 0) > 0 -> selectedOptions.maxPrice.toString()
        else -> ""
      }
      return listOf(
        Title(
          id = "RoomsTitle",
          label = R.string.FiltersRoomsSectionTitle,
        ),
        Rooms(
          id = "MinBedrooms",
          type = Rooms.RoomType.Bedrooms,
          count = selectedOptions.minBedrooms,
        ),
        Rooms(
          id = "MinBaths",
          type = Rooms.RoomType.Bathrooms,
          count = selectedOptions.minBathrooms,
        ),
        Title(
          id = "NightlyRateTitle",
          label = R.string.FiltersNightlyRateSectionTitle,
        ),
        NightlyRate(
          minPriceRate = minPriceRate,
          maxPriceRate = maxPriceRate,
        ),
      )
    }

    private fun buildAmenities(
      amenities: List<PlaceAmenity>,
    ): List<FilterListItem> {
      // Place-specific amenities get a single section under one title.
      return buildList {
        add(Title("ContextualAmenitiesTitle", R.string.FiltersAmenitiesSectionTitle))
        addAll(amenities.toCheckBoxes())
      }
    }

    /**
     * Sets each checkbox from the selection by matching id, replacing the false set by
     * toCheckBoxes; titles and Loading pass through unchanged.
     */
    private fun marked(
      list: List<FilterListItem>,
      amenities: List<PlaceAmenity>,
    ): List<FilterListItem> = list.map { item ->
      when (item) {
        is AmenityCheckBox -> item.copy(isChecked = amenities.any { it.id == item.id })
        else -> item
      }
    }

    private fun List<PlaceAmenity>.toCheckBoxes() = map {
      AmenityCheckBox(
        id = it.id,
        amenityName = it.name,
        label = it.displayName,
        isChecked = false,
      )
    }

    /**
     * Generic amenities appear in three fixed sections, features, views and amenities, each title
     * with its own id, distinct from ContextualAmenitiesTitle though the amenities label is
     * shared.
     */
    private fun buildAmenityGroups(
      defaultAmenities: AmenityFilters,
    ): List<FilterListItem> {
      return buildList {
        add(
          Title(
            id = "EaseOfAccessAmenitiesTitle",
            label = R.string.FiltersFeaturesSectionTitle,
          ),
        )
        addAll(defaultAmenities.otherQualities.toCheckBoxes())
        add(
          Title(
            id = "ScenicAmenitiesTitle",
            label = R.string.FiltersViewsSectionTitle,
          ),
        )
        addAll(defaultAmenities.views.toCheckBoxes())
        add(
          Title(
            id = "OnPremiseAmenitiesTitle",
            label = R.string.FiltersAmenitiesSectionTitle,
          ),
        )
        addAll(defaultAmenities.amenities.toCheckBoxes())
      }
    }

    private fun buildAmenitiesSection(
      amenitiesState: AmenitiesState,
      selectedOptions: UnitsSelectedOptionsFilter,
    ): List<FilterListItem> {
      return marked(
        list = when (amenitiesState) {
          // While amenities are Empty the section is a lone Loading row, which marked leaves as
          // is.
          AmenitiesState.Empty -> listOf(Loading)
          is AmenitiesState.Generic -> buildAmenityGroups(amenitiesState.defaultAmenities)
          is AmenitiesState.PlaceAmenities -> buildAmenities(amenitiesState.amenities)
        },
        amenities = selectedOptions.amenities,
      )
    }

    /**
     * Returns only the rooms and rate rows; amenity rows are built separately by
     * buildAmenitiesItems.
     */
    fun buildDefaultItems(
      selectedOptions: UnitsSelectedOptionsFilter,
    ): List<FilterListItem> {
      val list = buildRoomAndRateItems(
        selectedOptions = selectedOptions,
      )
      return list
    }

    fun buildAmenitiesItems(
      selectedOptions: UnitsSelectedOptionsFilter,
      amenitiesState: AmenitiesState,
    ): List<FilterListItem> {
      val list = buildAmenitiesSection(
        amenitiesState = amenitiesState,
        selectedOptions = selectedOptions,
      )
      return list
    }
  }
}

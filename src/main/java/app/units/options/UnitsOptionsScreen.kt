/*
 * Holds the state of a units options filter screen (two lists of filter items plus a save flag)
 * and updates it for each user filter action. reduce finds the item that the action targets,
 * builds a changed item and swaps it by id into the sections. It then sets saveEnable from the
 * nightly rate item's validity and from whether the filter rebuilt by buildFilter differs from the
 * selected options. The screen's fields are read-only, and updates come back as copies.
 */
package app.units.options

import com.miterio.model.booking.PlaceAmenity
import com.miterio.model.booking.UnitsSelectedOptionsFilter
import logging.Logger

/**
 * @param saveEnable true when the nightly rate is valid and the options differ from the selected ones
 */
data class UnitsOptionsScreen(
    val saveEnable: Boolean = false,
    val topSection: List<FilterListItem> = emptyList(),
    val bottomSection: List<FilterListItem> = emptyList()
) {
    /**
     * Computed in the constructor, top items first, so every copy made by replaceItem or reduce
     * recomputes it from the new sections.
     */
    val allSections: List<FilterListItem> = topSection + bottomSection

    companion object {
        /**
         * No items and save disabled.
         */
        val EMPTY = UnitsOptionsScreen()

        /**
         * Logs and hands back the same screen, so reduce can return the result directly when an
         * action's target is absent.
         */
        private fun logMissingElement(
            screen: UnitsOptionsScreen,
            id: String,
            action: FilterActions.FilterAction
        ): UnitsOptionsScreen {
            Logger.log(
                """
                  User click on element but it's not found on data
                  id: $id,
                  action: $action
                """.trimIndent()
            )
            return screen
        }

        private fun replaceItem(
            screen: UnitsOptionsScreen,
            newItem: FilterListItem
        ): UnitsOptionsScreen {
            // Matches by id across both sections, so an id present in both sections is replaced in
            // both.
            val replacer: (FilterListItem) -> FilterListItem = { item ->
                if (newItem.id == item.id) newItem else item
            }
            return screen.copy(
                topSection = screen.topSection.map(replacer),
                bottomSection = screen.bottomSection.map(replacer)
            )
        }

        private fun isFilterChanged(screen: UnitsOptionsScreen,
                                    filter: UnitsSelectedOptionsFilter): Boolean {
            val bottomSection = screen.bottomSection
            // While amenities are still loading, the bottom section holds no real checkboxes, so
            // the selected amenities are cleared and only top-section values are compared.
            // Otherwise the selected amenities are sorted by id to match buildFilter's order, so a
            // mere ordering difference does not count as a change.
            return if (bottomSection.contains(FilterListItem.Loading)) {
                val filterWithoutAmenities = filter.copy(amenities = emptyList())
                val topSectionFilter = screen.topSection.buildFilter()
                filterWithoutAmenities != topSectionFilter
            } else {
                val sortedFilterAmenities = filter.copy(amenities = filter.amenities.sortedBy { it.id })
                val allSectionsFilter = screen.allSections.buildFilter()
                sortedFilterAmenities != allSectionsFilter
            }
        }

        /**
         * Reads values by fixed ids: a missing rooms item counts as 0, a missing rate gives min 0
         * and max null. Example: MinBedrooms count 2, no MinBaths, checked amenities with ids "b"
         * and "a" give (2, 0, 0, null, [a, b]).
         */
        fun List<FilterListItem>.buildFilter(): UnitsSelectedOptionsFilter {
            val bedRooms = filterIsInstance<FilterListItem.Rooms>()
                .find { it.id == "MinBedrooms" }
                ?.count ?: 0
            val baths = filterIsInstance<FilterListItem.Rooms>()
                .find { it.id == "MinBaths" }
                ?.count ?: 0
            val minRate = filterIsInstance<FilterListItem.NightlyRate>()
                .find { it.id == "NightlyRate" }
                ?.minPrice ?: 0
            val maxRate = filterIsInstance<FilterListItem.NightlyRate>()
                .find { it.id == "NightlyRate" }
                ?.maxPrice
            val amenities =
                filterIsInstance<FilterListItem.AmenityCheckBox>()
                .map {
                    // Unchecked boxes map to null and are then dropped, so only checked amenities
                    // reach the filter.
                    if (it.isChecked) {
                        PlaceAmenity(it.id, it.amenityName, it.label)
                    } else {
                        null
                    }
                }
                .filterNotNull()
                .sortedBy { it.id }

            return UnitsSelectedOptionsFilter(bedRooms, baths, minRate, maxRate, amenities)
        }

        fun UnitsOptionsScreen.reduce(
            selectedOptions: UnitsSelectedOptionsFilter,
            action: FilterActions.FilterAction
        ): UnitsOptionsScreen {
            val sourceItem = when (action) {
                FilterActions.FilterAction.IncreaseBedrooms -> {
                    topSection.filterIsInstance<FilterListItem.Rooms>()
                        .find { it.id == "MinBedrooms" }
                        ?.increment()
                }
                // At count 0 the same item is returned rather than null, so the screen is still
                // rebuilt and saveEnable recomputed; counts never go below zero.
                FilterActions.FilterAction.DecreaseBedrooms -> {
                    topSection.filterIsInstance<FilterListItem.Rooms>()
                        .find { it.id == "MinBedrooms" }
                        ?.let { if (it.count > 0) it.decrement() else it }
                }
                FilterActions.FilterAction.IncreaseBathrooms -> {
                    topSection.filterIsInstance<FilterListItem.Rooms>()
                        .find { it.id == "MinBaths" }
                        ?.increment()
                }
                FilterActions.FilterAction.DecreaseBathrooms -> {
                    topSection.filterIsInstance<FilterListItem.Rooms>()
                        .find { it.id == "MinBaths" }
                        ?.let { if (it.count > 0) it.decrement() else it }
                }
                is FilterActions.FilterAction.MaxRate -> {
                    topSection.filterIsInstance<FilterListItem.NightlyRate>()
                        .find { it.id == "NightlyRate" }
                        ?.withMaxPriceRate(action.maxRate)
                }
                is FilterActions.FilterAction.MinRate -> {
                    topSection.filterIsInstance<FilterListItem.NightlyRate>()
                        .find { it.id == "NightlyRate" }
                        ?.withMinPriceRate(action.minRate)
                }
                is FilterActions.FilterAction.SelectAmenity -> {
                    // Amenities are looked up only in the bottom section, by the id carried in the
                    // action.
                    bottomSection.filterIsInstance<FilterListItem.AmenityCheckBox>()
                        .find { it.id == action.id }
                        ?.toggle()
                }
                // These actions change no item here and fall through to the null branch below.
                FilterActions.FilterAction.ResetFilters,
                FilterActions.FilterAction.ApplyFilters -> {
                    null
                }
            }
            // Null means either Reset/Apply or that the targeted item is absent; in both cases the
            // screen comes back unchanged, including its old saveEnable.
            if (sourceItem == null) {
                return if (action is FilterActions.FilterAction.ResetFilters ||
                    action is FilterActions.FilterAction.ApplyFilters
                ) {
                    Logger.log("Unit option filter screen was call with unsupported action $action")
                    this
                } else {
                    // The action's text is passed as the id, since most actions carry no id of
                    // their own.
                    logMissingElement(this, action.toString(), action)
                }
            }
            // sourceItem is non-null here because of the early return above.
            var filtersData = replaceItem(this, sourceItem)

            // disable save if current rate invalid
            return filtersData.topSection
                .filterIsInstance<FilterListItem.NightlyRate>()
                .find { it.id == "NightlyRate" }
                ?.isValid
                ?.let { isValid ->
                    //enable/disable save - by changes flag
                    if (isValid) {
                        // A valid rate alone does not enable save; the filter must also differ
                        // from the selected options.
                        filtersData.copy(saveEnable = isFilterChanged(filtersData, selectedOptions))
                    } else {
                        filtersData.copy(saveEnable = false)
                    }
                }
                ?: (filtersData.copy(saveEnable = false).also {
                    // Without a NightlyRate item, save stays disabled.
                    Logger.log("Not Nightly rate item found")
                })
        }
    }
}

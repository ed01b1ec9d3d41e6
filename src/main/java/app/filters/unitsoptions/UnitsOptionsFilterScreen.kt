package app.filters.unitsoptions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.typography.BrandedThemeAccessor
import app.units.options.FilterActions
import app.units.options.FilterListItem
import app.units.options.UnitsOptionsScreen
import com.miterio.guests.R

@Composable
fun UnitsOptionsFilterScreen(
    optionScreenState: UnitsOptionsScreen,
    actions: FilterActions,
    onDismiss: () -> Unit = {},
    onApply: () -> Unit = {}
) {
    // The Scaffold padding goes to the list so the top and bottom bars do not cover the first or
    // last items.
    Scaffold(
        topBar = {
            TopFilterBar(R.string.SelectFiltersScreenTitle, { onDismiss() }, {
                ResetTextButton(onClick = {
                    actions.onAction(FilterActions.FilterAction.ToggleAmenities)
                })
            })
        },
        bottomBar = {
            BottomFilterBar(optionScreenState.saveEnabled, { onDismiss() }) {
                // The action is dispatched first, then onApply, and onDismiss runs last so the
                // screen closes only after both callbacks.
                actions.onAction(FilterActions.FilterAction.ResetAmenities)
                onApply()
                onDismiss()
            }
        },
        backgroundColor = BrandedThemeAccessor.colors.background
    ) { paddingValues ->
        UnitsOptionsList(optionScreenState, actions, paddingValues)
    }
}

@Composable
fun UnitsOptionsList(
    optionScreenState: UnitsOptionsScreen,
    actions: FilterActions,
    paddingValues: PaddingValues
) {
    // Two fixed columns, so spanFor returning 2 takes a whole row, and amenity checkboxes at span
    // 1 sit two per row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .padding(paddingValues)
            .testTag("SectionFilterItems")
    ) {
        // Keys are the section ids, so ids must be unique across allSections; Compose rejects
        // duplicate keys in a lazy grid.
        items(
            count = optionScreenState.allSections.size,
            key = { index -> optionScreenState.allSections[index].id },
            span = { index ->
                GridItemSpan(spanFor(optionScreenState.allSections, index))
            }
        ) { index ->
            when (val unit = optionScreenState.allSections[index]) {
                FilterListItem.Loading -> AmenitiesLoading()
                is FilterListItem.Title -> UnitsOptionsFilterTitleItem(title = unit.label)
                is FilterListItem.NightlyRate -> NightlyRatesItem(
                    minPriceRateViewModel = unit.minPriceRate,
                    maxPriceRateViewModel = unit.maxPriceRate,
                    onMinRateChange = { actions.onAction(FilterActions.FilterAction.MinRate(it)) },
                    onMaxRateChange = { actions.onAction(FilterActions.FilterAction.MaxRate(it)) },
                )

                is FilterListItem.Rooms -> {
                    // These whens are expressions, so they must cover every RoomType; adding a
                    // room type will not compile until both get a branch.
                    val minAction = when (unit.type) {
                        FilterListItem.Rooms.RoomType.Bedrooms -> FilterActions.FilterAction.CloseAmenities
                        FilterListItem.Rooms.RoomType.Bathrooms -> FilterActions.FilterAction.OpenAmenities
                    }
                    val maxAction = when (unit.type) {
                        FilterListItem.Rooms.RoomType.Bedrooms -> FilterActions.FilterAction.ApplyFilters
                        FilterListItem.Rooms.RoomType.Bathrooms -> FilterActions.FilterAction.ClearFilters
                    }
                    // The actions are picked once per item, outside the click lambdas, so each
                    // click just dispatches the value chosen for this room type.
                    RoomsItem(
                        type = unit.type,
                        value = unit.countText,
                        isAddRoomAllowed = unit.canIncrement,
                        isMinusRoomAllowed = unit.canDecrement,
                        onMinusRoomClick = { actions.onAction(minAction) },
                        onAddRoomClick = { actions.onAction(maxAction) }
                    )
                }

                is FilterListItem.AmenityCheckBox -> {
                    AmenityItem(id = unit.id,
                        name = unit.label,
                        checked = unit.isChecked,
                        onClick = {
                            actions.onAction(FilterActions.FilterAction.SelectAmenity(unit.id))
                        }
                    )
                }
                else -> {}
            }
        }
    }
}

// Amenity checkboxes take a single column; every other item spans the full row.
private fun spanFor(items: List<FilterListItem>, index: Int): Int =
    if (items[index] is FilterListItem.AmenityCheckBox) 1 else 2

/*
 * Builds a Compose filter screen from a UnitsOptionsScreen state, with reset in the top bar, apply
 * and dismiss in the bottom bar, and the filter sections in a two-column grid between them. Each
 * user interaction becomes a FilterActions.FilterAction value passed to actions.onAction. The
 * composables keep no filter state of their own, so values on screen change only when the caller
 * supplies a new UnitsOptionsScreen.
 */
package app.filters.unitsoptions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
    // The Scaffold's content padding is passed down to the grid so that sections are not drawn
    // under the top or bottom bar.
    Scaffold(
        topBar = {
            TopFilterBar(R.string.SelectFiltersScreenTitle, { onDismiss() }, {
                // Reset only sends ResetFilters and leaves the screen open, unlike apply.
                ResetTextButton(resetAction = {
                    actions.onAction(FilterActions.FilterAction.ResetFilters)
                })
            })
        },
        bottomBar = {
            BottomFilterBar(optionScreenState.saveEnable, { onDismiss() }) {
                // Order matters here: ApplyFilters is sent to actions first, then the caller's
                // onApply runs, and the screen is dismissed last.
                actions.onAction(FilterActions.FilterAction.ApplyFilters)
                onApply()
                onDismiss()
            }
        },
        backgroundColor = BrandedThemeAccessor.colors.background
    ) { paddingValues ->
        // The sections sit on the palette's dark background.
        CompositionLocalProvider(LocalContentColor provides BrandedThemeAccessor.colors.textPrimary) {
            UnitsOptionsList(optionScreenState, actions, paddingValues)
        }
    }
}

@Composable
fun UnitsOptionsList(
    optionScreenState: UnitsOptionsScreen,
    actions: FilterActions,
    paddingValues: PaddingValues
) {
    // With two fixed columns, spanFor gives an amenity checkbox one column and every other item
    // both, so two amenities can sit side by side on a row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .padding(paddingValues)
            .testTag("SectionFilterItems")
    ) {
        // Item keys are the section ids, so every id in allSections must be unique or the lazy
        // grid rejects the duplicate key.
        items(
            count = optionScreenState.allSections.size,
            key = { index -> optionScreenState.allSections[index].id },
            span = { index ->
                GridItemSpan(spanFor(optionScreenState.allSections, index))
            }
        ) { index ->
            when (val unit = optionScreenState.allSections[index]) {
                // Loading is matched by equality rather than by type, so it is a single shared
                // instance.
                FilterListItem.Loading -> AmenitiesLoading()
                is FilterListItem.Title -> UnitsOptionsFilterTitleItem(title = unit.label)
                is FilterListItem.NightlyRate -> NightlyRatesItem(
                    minRate = unit.minPriceRate,
                    maxRate = unit.maxPriceRate,
                    minOnValueChange = { actions.onAction(FilterActions.FilterAction.MinRate(it)) },
                    maxOnValueChange = { actions.onAction(FilterActions.FilterAction.MaxRate(it)) },
                )

                is FilterListItem.Rooms -> {
                    // Both mappings cover every room type, so they need no else branch; for
                    // example, Bathrooms maps to DecreaseBathrooms here and IncreaseBathrooms
                    // below.
                    val minAction = when (unit.type) {
                        FilterListItem.Rooms.RoomType.Bedrooms -> FilterActions.FilterAction.DecreaseBedrooms
                        FilterListItem.Rooms.RoomType.Bathrooms -> FilterActions.FilterAction.DecreaseBathrooms
                    }
                    val maxAction = when (unit.type) {
                        FilterListItem.Rooms.RoomType.Bedrooms -> FilterActions.FilterAction.IncreaseBedrooms
                        FilterListItem.Rooms.RoomType.Bathrooms -> FilterActions.FilterAction.IncreaseBathrooms
                    }
                    // Whether the buttons are enabled comes from the item itself through
                    // canIncrement and canDecrement, not from anything held in this screen.
                    RoomsItem(
                        type = unit.type,
                        count = unit.countText,
                        canIncrement = unit.canIncrement(),
                        canDecrement = unit.canDecrement(),
                        onDecrease = { actions.onAction(minAction) },
                        onIncrease = { actions.onAction(maxAction) }
                    )
                }

                is FilterListItem.AmenityCheckBox -> {
                    // The checkbox's new checked value is not used; only the amenity id is sent,
                    // and whatever handles SelectAmenity decides the resulting checked state.
                    AmenityItem(id = unit.id,
                        label = unit.label,
                        checked = unit.isChecked,
                        onCheckedChange = {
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

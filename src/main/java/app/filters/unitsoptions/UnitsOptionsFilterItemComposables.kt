/*
 * Stateless Compose building blocks for a units filter screen: a top bar and a cancel/save bottom
 * bar, section headings, room counters, amenity checkboxes, a loading spinner, a min/max nightly
 * rate pair, a reset button and round icon buttons. Every value comes in as a parameter and every
 * change goes back out through a callback, so the caller owns all filter state and decides when to
 * recompose. Room counters are built from the round icon button, and the rate pair is built from a
 * private numeric text field that filters each keystroke before reporting it. The spacing
 * constants at the end keep the rows aligned.
 */
package app.filters.unitsoptions

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import df.BaseOutlineButton
import app.typography.BrandedThemeAccessor
import app.units.options.FilterListItem
import com.miterio.guests.R

/**
 * Shows a centred title resolved from a string resource, with a navigation icon that calls
 * backAction. The caller's actions lambda is placed in the bar's trailing slot and defaults to
 * nothing. The bar is flat (zero elevation) and pushed 54dp down from the top.
 */
@Composable
fun TopFilterBar(
    @StringRes title: Int,
    backAction: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = BrandedThemeAccessor.typography.title()
            )
        },
        modifier = Modifier
            .padding(top = 54.dp)
            .testTag("TopFilterBar"),
        navigationIcon = {
            IconButton(onClick = backAction) {
                // The icon is drawn in the theme's background colour over the surface-coloured
                // bar, and its accessibility text is a fixed English string rather than a
                // resource.
                Icon(
                    painter = painterResource(R.drawable.cancel),
                    contentDescription = "Back Action",
                    tint = BrandedThemeAccessor.colors.background()
                )
            }
        },
        actions = { actions() },
        backgroundColor = BrandedThemeAccessor.colors.surface(),
        elevation = 0.dp
    )
}

/**
 * Cancel is passed no enabled flag, while save is disabled unless the caller sets saveEnabled,
 * because the parameter defaults to false.
 */
@Composable
fun BottomFilterBar(
    saveEnabled: Boolean = false,
    cancel: () -> Unit,
    save: () -> Unit
) {
    // The IntrinsicSize.Min height gives the row a bounded height equal to its tallest child.
    // Without it, the divider's fillMaxHeight would have no height to fill against.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(BrandedThemeAccessor.colors.background())
            .testTag("BottomFilterBar"),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        BaseOutlineButton(
            modifier = Modifier.width(120.dp),
            textId = R.string.CancelButton,
            containerColor = BrandedThemeAccessor.colors.background(),
            textColor = BrandedThemeAccessor.colors.neutral(),
            disabledContainerColor = BrandedThemeAccessor.colors.secondary(),
            onClick = cancel
        )

        // A 1dp vertical rule between the two buttons that stretches to the row's intrinsic
        // height.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
        )

        // With saveEnabled false, the button gets enabled = false and the neutral colour as its
        // disabled container colour. With saveEnabled true, it gets the secondary colour in that
        // slot instead.
        BaseOutlineButton(
            modifier = Modifier.width(130.dp),
            textId = R.string.SaveButton,
            containerColor = BrandedThemeAccessor.colors.accent(),
            textColor = BrandedThemeAccessor.colors.onPrimary(),
            enabled = saveEnabled,
            disabledContainerColor = if (saveEnabled) {
                BrandedThemeAccessor.colors.secondary()
            } else {
                BrandedThemeAccessor.colors.neutral()
            },
            onClick = save
        )
    }
}

/**
 * A section heading, indented by the shared start padding and set 32dp below the item above it.
 */
@Composable
fun UnitsOptionsFilterTitleItem(@StringRes title: Int) {
    Row(
        modifier = Modifier
            .padding(start = HorizontalPadding, top = VerticalPadding)
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(title),
            style = BrandedThemeAccessor.typography.heading()
        )
    }
}

/**
 * A label with a minus button, a count and a plus button. Count is shown as given, and the caller
 * decides through canIncrement and canDecrement which buttons respond. With the defaults, only
 * plus is enabled and both callbacks do nothing.
 */
@Composable
fun RoomsItem(
    type: FilterListItem.Rooms.RoomType,
    count: String,
    canIncrement: Boolean = true,
    canDecrement: Boolean = false,
    onIncrease: () -> Unit = {},
    onDecrease: () -> Unit = {}
) {
    // The title is resolved once, because it is used both as the visible label and inside the
    // count's accessibility text.
    val roomTypeItem: String = stringResource(id = type.titleRes)

    Row(
        modifier = Modifier
            .padding(start = HorizontalPadding, top = VerticalPadding, end = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = roomTypeItem,
            style = BrandedThemeAccessor.typography.body()
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button descriptions come from the room type's own resources, so each type
            // announces its own increase and decrease actions.
            CircularCustomButton(
                enabled = canDecrement,
                onclick = onDecrease,
                iconRes = R.drawable.minus,
                contentDescription = stringResource(type.decreaseDescriptionRes)
            )
            Text(
                text = count,
                modifier = Modifier
                    .padding(start = HorizontalPadding, end = 16.dp)
                    .semantics {
                        // Screen readers hear the title and the number together. For example, a
                        // type titled T with count "2" is read as "T 2" instead of a bare "2".
                        contentDescription = "$roomTypeItem $count"
                    }
                ,
                style = BrandedThemeAccessor.typography.body()
            )
            CircularCustomButton(
                enabled = canIncrement,
                onclick = onIncrease,
                iconRes = R.drawable.plus,
                contentDescription = stringResource(type.increaseDescriptionRes)
            )
        }
    }
}

/**
 * A checkbox row of fixed 72dp height whose checked state belongs to the caller. A tap calls
 * onCheckedChange with the new value, and the screen only changes once the caller passes that
 * value back. The id becomes the checkbox's test tag, so it should be unique among the rows shown.
 */
@Composable
fun AmenityItem(id: String, label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(
            modifier = Modifier
                .padding(start = HorizontalPadding, end = 8.dp)
                .height(72.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.testTag(id),
                colors = CheckboxDefaults.colors(
                    checkedColor = BrandedThemeAccessor.colors.checkboxChecked(),
                    uncheckedColor = BrandedThemeAccessor.colors.checkboxUnchecked(),
                    checkmarkColor = BrandedThemeAccessor.colors.checkmark()
                )
            )

            Text(
                text = label,
                style = BrandedThemeAccessor.typography.label()
            )
        }
    }



/**
 * A full-width white box with a spinner in the theme's accent colour, tagged for tests so they can
 * wait for amenities to load.
 */
@Composable
fun AmenitiesLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .testTag("AmenitiesLoading"),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = BrandedThemeAccessor.colors.accent())
    }
}


@Composable
fun NightlyRatesItem(
    minRate: String,
    maxRate: String,
    minOnValueChange: (String) -> Unit,
    maxOnValueChange: (String) -> Unit
) {
    // Remembered so the pattern is compiled once and not on every recomposition. It accepts one or
    // more ASCII digits only, so an empty string does not match.
    val numberRegex = remember { Regex("^\\d+$") }
        Row(
            modifier = Modifier
                .padding(start = HorizontalPadding, top = 4.dp, end = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            NumberField(
                modifier = Modifier.sizeIn(maxWidth = 100.dp),
                value = minRate,
                onValueChange = { input ->
                    // Clear on a lone 0 or non-digit input
                    if (input == "0" ||
                        !numberRegex.matches(input)
                    ) {
                        // Both a lone "0" and any non-digit text send an empty string upward
                        // rather than dropping the bad character. For example, "12a" clears the
                        // whole field, and deleting the last digit produces "", which also reaches
                        // this branch. A value such as "00" is not equal to "0" and still passes.
                        minOnValueChange("")
                    } else if (input.length <= 7) {
                        // Input longer than 7 digits calls nothing, so the field keeps its
                        // previous value. For example, typing an eighth digit into "1234567" gives
                        // "12345678", which matches the pattern, is not "0" and is 8 long, so
                        // neither branch runs.
                        minOnValueChange(input)
                    }
                },
                placeholder = R.string.FiltersMinNightlyRatePlaceholder
            )
            // A short horizontal dash, at most 10dp wide, drawn between the minimum and maximum
            // fields.
            Divider(
                modifier = Modifier.sizeIn(maxWidth = 10.dp),
                color = BrandedThemeAccessor.colors.neutral(),
                thickness = 1.dp
            )

            // The maximum field follows the same clear, accept and ignore rules as the minimum
            // field, but reports through maxOnValueChange.
            NumberField(
                modifier = Modifier.sizeIn(maxWidth = 100.dp),
                value = maxRate,
                onValueChange = { input ->
                    // Clear on a lone 0 or non-digit input
                    if (input == "0" ||
                        !numberRegex.matches(input)
                    ) {
                        maxOnValueChange("")
                    } else if (input.length <= 7) {
                        maxOnValueChange(input)
                    }
                },
                placeholder = R.string.FiltersMaxNightlyRatePlaceholder
            )
            // A currency label placed after both fields, taken from a string resource.
            Text(
                text = stringResource(R.string.FiltersNightlyRateDollarsLabel)
            )
        }
    }

/**
 * A single-line text field that requests the number keyboard with a Done action and shows the
 * placeholder resource as its floating label on a white background. Its width is fixed at 100dp by
 * requiredWidth, which holds even against narrower constraints from the parent. The field does no
 * filtering of its own and passes every edit straight to onValueChange.
 */
@Composable
private fun NumberField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: Int,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.requiredWidth(100.dp),
        label = {
            Text(
                text = stringResource(placeholder),
                modifier = Modifier.padding(start = 0.dp),
                color = BrandedThemeAccessor.colors.hint()
            )
        },
        colors = TextFieldDefaults.textFieldColors(
            textColor = BrandedThemeAccessor.colors.primary(),
            backgroundColor = Color.White,
            focusedIndicatorColor = BrandedThemeAccessor.colors.focusedIndicator(),
            unfocusedIndicatorColor = BrandedThemeAccessor.colors.unfocusedIndicator()
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        singleLine = true
    )
}

/**
 * A text-only button in the primary colour that calls resetAction on tap; its label is a fixed
 * English string rather than a resource.
 */
@Composable
fun ResetTextButton(resetAction: () -> Unit) {
    TextButton(
        onClick = resetAction,
        content = {
            Text(
                text = "Reset",
                color = BrandedThemeAccessor.colors.primary(),
                style = BrandedThemeAccessor.typography.button()
            )
        })
}

/**
 * A 40dp circular button showing a 16dp icon. Zero content padding is needed here, because the
 * default button padding would leave too little room inside the 40dp circle to centre the icon.
 * The colours default to the theme's primary and onPrimary, and when the button is disabled its
 * background is filled with contentColor.
 */
@Composable
fun CircularCustomButton(
    enabled: Boolean,
    onclick: () -> Unit,
    iconRes: Int,
    contentDescription: String,
    backgroundColor: Color = BrandedThemeAccessor.colors.primary(),
    contentColor: Color = BrandedThemeAccessor.colors.onPrimary()
) {
    Button(
        onClick = onclick,
        modifier = Modifier.size(40.dp),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = contentColor
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(16.dp)
        )
    }
}

/**
 * Shared by the title, room, amenity and rate rows, so they all start at the same 16dp inset;
 * VerticalPadding sets the 32dp top gap of the title and room rows.
 */
private val HorizontalPadding = 16.dp
private val VerticalPadding = 32.dp

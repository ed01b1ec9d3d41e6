/*
 * Builds rows for a vertical list: a tappable label with a trailing icon, and a divider to place
 * between rows. The label may come from a string resource, which the first overload resolves and
 * passes to the second overload, where the row is drawn. Colors and text styles come from
 * BrandedThemeAccessor.
 */
package app.shared.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.Divider
import app.typography.BrandedThemeAccessor

@Composable
fun itemVerticalListLabelWithIcon(
    modifier: Modifier = Modifier,
    labelRes: Int,
    iconRes: Int,
    onClick: () -> Unit
) = itemVerticalListLabelWithIcon(modifier, stringResource(labelRes), iconRes, onClick)

@Composable
fun itemVerticalListLabelWithIcon(
    modifier: Modifier = Modifier,
    label: String,
    iconRes: Int,
    onClick: () -> Unit
) {
    with(BrandedThemeAccessor) {
        // This shadows the parameter so that the whole full-width row is the click target, with a
        // ripple in the theme's ripple color.
        val modifier =
            modifier
                .fillMaxWidth()
                .clickWithRipple(rippleColor = colors.ripple(), onClick = onClick)
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier.weight(1f).padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                style = typography.listLabel()
            )

            // The icon is decorative, with no content description, and its test tag is its
            // resource id as text, so id 42 gives the tag "42".
            Icon(
                modifier =
                    Modifier.padding(
                        start = 8.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ).size(14.dp).testTag(iconRes.toString()),
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = colors.icon()
            )
        }
    }
}

@Composable
fun dividerVerticalList(modifier: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)) {
    // Zero thickness is Compose's hairline, drawn one physical pixel thick; a caller's modifier
    // replaces the default 16.dp side padding, and full width is always added.
    Divider(
        modifier = modifier.fillMaxWidth(),
        color = BrandedThemeAccessor.colors.divider(),
        thickness = 0.dp,
    )
}

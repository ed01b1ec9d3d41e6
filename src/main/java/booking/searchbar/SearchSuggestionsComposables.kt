/*
 * Building blocks for search suggestion rows and separators, styled through BrandedThemeAccessor
 * typography and colours. Every piece pads its content by the shared horizontalInset, so labels,
 * icons and dividers line up on one vertical edge. The clickable entries take an onClick callback
 * that defaults to doing nothing, leaving the caller to supply behaviour.
 */
package booking.searchbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Divider
import app.shared.composables.clickWithRipple
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

/**
 * Shared horizontal padding for all rows here; changing it shifts every row and the divider
 * together.
 */
val horizontalInset = 32.dp

@Composable
fun SuggestionHeader(label: String) {
    // Only an 8 dp top gap and no bottom padding, so the header sits tight against the rows that
    // follow.
    Text(
        text = label,
        modifier = Modifier.padding(start = horizontalInset, top = 8.dp, end = horizontalInset, bottom = 0.dp),
        style = BrandedThemeAccessor.typography.header
    )
}

@Composable
fun SuggestionNearby(loading: Boolean = false, onClick: () -> Unit = {}) {
    // The ripple and click target cover the whole row, not just the label.
    Row(
        modifier = Modifier.clickWithRipple(rippleColor = BrandedThemeAccessor.colors.ripple, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so screen readers announce only the label text.
        Icon(
            painter = painterResource(id = R.drawable.icon_wire_map_location),
            contentDescription = null,
            modifier = Modifier
                .padding(start = horizontalInset, top = 16.dp, end = 8.dp, bottom = 16.dp)
                .size(32.dp)
        )

        // weight(1f) takes the leftover width, pushing the spinner against the row's end.
        Text(
            text = stringResource(id = R.string.SearchNearByLabel),
            modifier = Modifier.weight(1f),
            style = BrandedThemeAccessor.typography.body
        )

        if (loading) {
            // The 32 dp end padding is written out rather than using horizontalInset; the test tag
            // lets UI tests find the loading state.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 32.dp, bottom = 0.dp)
                    .size(26.dp)
                    .testTag("NearbySuggestionLoading"),
                color = BrandedThemeAccessor.colors.progressIndicator,
                strokeWidth = 2.dp
            )
        }
    }
}

@Composable
fun SuggestionRecentSearch(
    searchedText: String,
    showSubtitle: Boolean = false,
    subtitle: String = "",
    onClick: () -> Unit = {}
) {
    // With a subtitle the title's bottom gap shrinks to 8 dp and the subtitle adds 16 dp, giving
    // 16+8+16 = 40 dp of vertical padding, against 16+16 = 32 dp for a title alone.
    val bottom = if (showSubtitle) 8.dp else 16.dp
    Column(modifier = Modifier
        .clickWithRipple(rippleColor = BrandedThemeAccessor.colors.ripple, onClick = onClick)
        .fillMaxWidth()
    ) {
        Text(
            text = searchedText,
            modifier = Modifier.padding(start = horizontalInset, top = 16.dp, end = horizontalInset, bottom = bottom),
        )

        // The subtitle text is drawn only when showSubtitle is true; a non-empty subtitle alone
        // shows nothing.
        if (showSubtitle) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(
                    start = horizontalInset,
                    top = 0.dp,
                    end = horizontalInset,
                    bottom = 16.dp
                ),
            )
        }

    }
}

@Composable
fun SuggestionRow(label: String, onClick: () -> Unit = {}) {
    // Zero content padding lets the Text's own padding set all spacing, so this row matches the
    // others' inset.
    TextButton(
        onClick = { onClick.invoke() },
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    ) {
        Text(
            text = label,
            modifier = Modifier
                .padding(
                    horizontal = horizontalInset,
                    vertical = 16.dp
                ).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = BrandedThemeAccessor.typography.body
        )
    }
}


@Composable
fun SuggestionsDivider() {
    // Inset on both sides like the row text, and tagged for UI tests.
    Divider(
        modifier = Modifier.padding(horizontal = horizontalInset, vertical = 0.dp)
            .testTag("SuggestionsDivider")
    )
}

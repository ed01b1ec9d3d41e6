/*
 * Draws the offline message as white text on the theme's midnight colour, and the whole rounded
 * pill is the tap target.
 */
package app.shared.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

/**
 * A rounded pill telling the user the app is offline; tapping it calls [onClicked].
 */
@Composable
fun offlineBanner(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
) {
    // Modifier order matters here. clip comes before background and clickable so that both the
    // fill and the ripple follow the rounded corners. padding comes last so it lies inside the
    // coloured, clickable area rather than around it.
    Text(
        text = stringResource(R.string.AccountOfflineModeMessage),
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(BrandedThemeAccessor.colors.midnight)
            .clickable(onClick = onClicked)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color.White,
        style = BrandedThemeAccessor.typography.bodySmall
    )
}

/*
 * Provides two composable loading spinners in the theme's accent colour. VCImageLoadingIndicator
 * fills its space with a background colour and centres an 80 dp ring over the logo.
 * VCLoadingIndicator centres a default-size spinner on a transparent background.
 */
package app.loading

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.miterio.guests.R
import app.typography.BrandedThemeAccessor

@Composable
fun VCImageLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = BrandedThemeAccessor.colors.background,
) {
    // The background defaults to the theme background, so the content behind it is covered.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color)
            .testTag("VCImageLoadingIndicator"),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner and the logo are both 80 dp and centred, so the ring traces the logo's
        // bounds.
        CircularProgressIndicator(
            modifier = Modifier.size(80.dp),
            color = BrandedThemeAccessor.colors.accent,
            strokeWidth = 2.dp,
        )

        // Drawn after the spinner, so the logo sits on top of it; contentDescription is null, so
        // accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.miterio_logo),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
fun VCLoadingIndicator(
    modifier: Modifier = Modifier,
) {
    // The transparent background leaves the content underneath visible.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No size is set, so the indicator keeps its default size in the centre of the column.
        CircularProgressIndicator(
            modifier = Modifier,
            color = BrandedThemeAccessor.colors.accent,
        )

    }
}

/*
 * Shows a full-screen loading state, a 120dp loading indicator centered above the DorreRoTitle
 * text on the theme's background color. It takes no parameters and holds no state.
 */
package dorrero.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loading.VCImageLoadingIndicator
import app.shared.composables.testTag
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

@Composable
fun LoadingDorreRo() {
    // fillMaxSize with Center arrangement and CenterHorizontally alignment keeps the indicator and
    // title grouped in the middle of the screen, with the background painted across the whole
    // area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BrandedThemeAccessor.colors.background)
            .testTag("DorreRoLoading"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VCImageLoadingIndicator(
            modifier = Modifier.size(120.dp),
        )
        Text(
            text = stringResource(id = R.string.DorreRoTitle),
            style = BrandedThemeAccessor.typography.titleLarge
        )
    }
}

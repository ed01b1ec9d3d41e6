/*
 * Lays out the offer heading as a centred column: a fixed title from resources, then a description
 * made by filling the description string resource with the three values in the order discount,
 * home name, date. The column and the description carry test tags so UI tests can find them.
 */
package dorrero.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.shared.composables.testTag
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

/**
 * The offer's title and what it is: the discount on the extra night, at which home and for which
 * date. All values arrive as preformatted strings.
 */
@Composable
fun DorreRoOfferTitle(
    discountNumber: String,
    unitName: String,
    date: String,
) {
    // The column fills the width, so the horizontal centring of both texts is measured across the
    // whole screen row.
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .testTag("DorreRoOfferTitle"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.DorreRoTitle),
            style = BrandedThemeAccessor.typography.title,
            textAlign = TextAlign.Center,
        )
        // The arguments fill the resource's format placeholders in this order; swapping them puts
        // each value in the wrong place in the sentence.
        Text(
            text = stringResource(R.string.DorreRoDescription, discountNumber, unitName, date),
            modifier = Modifier
                .padding(top = 8.dp)
                .testTag("DorreRoOfferDescription"),
            style = BrandedThemeAccessor.typography.bodyDefault,
            textAlign = TextAlign.Center,
        )
    }
}

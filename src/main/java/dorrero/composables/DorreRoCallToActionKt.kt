/*
 * Renders a promotional offer block. A row shows a struck-through original price, a large
 * promotional price and a highlighted discount badge, followed by an accept button and an
 * expiration line. CallToActionDorreRo stacks these in a centered column and delegates the price
 * row to the private Prices composable. Button taps go to the caller's onClick, which defaults to
 * a no-op, and every element carries a test tag for UI tests.
 */
package dorrero.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import df.MidnightButton
import app.shared.composables.fitTextSize
import app.shared.composables.testTag
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

/**
 * Takes display-ready strings and does no price or date formatting itself, so callers must pass
 * text exactly as it should appear.
 */
@Composable
fun CallToActionDorreRo(
    originalPrice: String,
    promotionalPrice: String,
    discountNumber: String,
    expirationDate: String,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .testTag("DorreRoCallToAction"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The price row comes first, above the button; spacedBy(8.dp) puts 8dp between each pair
        // of the three children.
        Prices(originalPrice, promotionalPrice, discountNumber)

        // fillMaxWidth(0.8f) takes 80% of the width offered to the button, leaving it narrower
        // than the expiration text below it at 85%.
        MidnightButton(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .testTag("DorreRoCallToActionButton"),
            textId = R.string.DorreRoAcceptButton,
            onClick = onClick,
        )

        // expirationDate fills the format argument of the DorreRoExpiration string resource, and
        // the centered text wraps within 85% of the width.
        Text(
            text = stringResource(R.string.DorreRoExpiration, expirationDate),
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .testTag("DorreRoExpirationDate"),
            textAlign = TextAlign.Center,
        )

    }
}

@Composable
private fun Prices(
    originalPrice: String,
    promotionalPrice: String,
    discountNumber: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = originalPrice,
            modifier = Modifier.testTag("DorreRoOriginalPrice"),
            style = BrandedThemeAccessor.typography.bodyMedium.copy(
                color = BrandedThemeAccessor.colors.onSurfaceVariant,
                fontSize = fitTextSize(16, 10, 6, originalPrice),
                textDecoration = TextDecoration.LineThrough
            )
        )
        Text(
            text = promotionalPrice,
            modifier = Modifier.testTag("DorreRoPromotionalPrice"),
            fontSize = fitTextSize(38, 18, 6, promotionalPrice, 4),
            style = BrandedThemeAccessor.typography.headlineMedium
        )
        // background comes before padding, so the rounded primary-colored box includes the 4dp
        // inset around the discount text.
        Text(
            text = stringResource(R.string.DorreRoOffer, discountNumber),
            modifier = Modifier
                .background(BrandedThemeAccessor.colors.primary, RoundedCornerShape(4.dp))
                .padding(4.dp)
                .testTag("DorreRoHighLightedDiscount"),
            style = BrandedThemeAccessor.typography.labelMedium.copy(
                color = BrandedThemeAccessor.colors.onPrimary
            )
        )
    }
}

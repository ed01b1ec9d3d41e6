/*
 * Lays out an offer from top to bottom in a centered, full-width column. The column holds a header
 * with a close action, a title, a call-to-action block with prices and discount, and a disclaimer
 * with the offer date.
 */
package dorrero.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.shared.composables.testTag
import dorrero.offer.DorreRoOffer

@Composable
fun DorreRoOfferContent(
	offer: DorreRoOffer.Offer,
	onHeaderClose: () -> Unit = {},
	onCallToAction: () -> Unit = {},
) {
	Column(
		modifier = Modifier
			.testTag("DorreRoOfferContent")
			.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		HeaderDorreRoInfo(onClose = onHeaderClose)
		DorreRoOfferTitle(offer.discountNumber, offer.unitName, offer.date)
		CallToActionDorreRo(
			offer.originalPrice,
			offer.promotionalPrice,
			offer.discountNumber,
			offer.expirationDate,
			onCallToAction
		)

		// The weighted spacer takes the column's leftover height, which pushes the disclaimer to
		// the bottom when the height is bounded.
		Spacer(modifier = Modifier.weight(1f))
		DorreRoDisclaimer(offer.date)
	}
}

/*
 * Picks what to show for an offer value inside a padded Scaffold: the error view for NoOffer, a
 * loading view for Unavailable, and the full content for an Offer. Both callbacks default to doing
 * nothing and are handed down to the chosen view.
 */
package dorrero.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shared.composables.testTag
import dorrero.offer.DorreRoOffer
import app.typography.BrandedThemeAccessor

@Composable
fun DorreRoInformationScreen(
	screen: DorreRoOffer,
	onCloseClicked: () -> Unit = {},
	onCallToAction: () -> Unit = {}
) {
	Scaffold(
		modifier = Modifier
			.testTag("DorreRoInformationScreen")
			.padding(horizontal = 24.dp),
		backgroundColor = BrandedThemeAccessor.colors.background
	) {
		// Applying the Scaffold's content padding keeps the column inside the area that the
		// Scaffold reserves.
		Column(
			modifier = Modifier.padding(it)
		) {
			// This when has no else branch, so any other DorreRoOffer value leaves the column
			// empty.
			when {
				// NoOffer and Unavailable are matched by equality, while Offer is matched by type
				// so that a smart cast can pass it on.
				screen == DorreRoOffer.NoOffer -> DorreRoExpiredOffer(onCloseClicked)
				screen == DorreRoOffer.Unavailable -> LoadingDorreRo()
				screen is DorreRoOffer.Offer -> DorreRoOfferContent(
					offer = screen,
					onHeaderClose = onCloseClicked,
					onCallToAction = onCallToAction
				)
			}
		}
	}
}

/*
 * Renders a full-width column with a close button at the top, a fixed 50 dp gap, and then an error
 * block whose title and message come from string resources. The only input is the close callback,
 * which goes straight to the button.
 */
package dorrero.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.shared.composables.testTag
import com.miterio.guests.R
import df.CloseButton
import reservation.adjustment.ui.ReservationAdjustmentErrorComponent

@Composable
fun DorreRoExpiredOffer(onCloseClicked: () -> Unit) {
	Column(
		modifier = Modifier
			.padding(top = 20.dp)
			.fillMaxWidth()
			.testTag("DorreRoExpiredOffer"),
		verticalArrangement = Arrangement.Top
	) {
		CloseButton(
			modifier = Modifier.testTag("DorreRoHeaderCloseButton"),
			onClick = onCloseClicked
		)

		Spacer(modifier = Modifier.height(50.dp))

		// The Context comes from a composition local, so these reads must stay inside this
		// composable scope.
		val context = LocalContext.current
		val title = context.getString(R.string.DorreRoOfferExpired)
		val message = context.getString(R.string.DorreRoOfferExpiredDescription)

		// The three tags let tests find the whole block, its title and its message on their own.
		ReservationAdjustmentErrorComponent(
			title = title,
			message = message,
			componentTag = "DorreRoPreviewError",
			titleTag = "DorreRoPreviewErrorTitle",
			messageTag = "DorreRoPreviewErrorMessage"
		)
	}
}

/*
 * Shows one line of body text from a string resource with the given date filled in, padded 8 dp
 * below and tagged for tests.
 */
package dorrero.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.shared.composables.testTag
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

/**
 * The date is passed as a format argument to stringResource, so it appears wherever the resource
 * text places it.
 */
@Composable
fun DorreRoDisclaimer(date: String) {
	Text(
		modifier = Modifier
			.padding(bottom = 8.dp)
			.testTag("DorreRoDisclaimer"),
		text = stringResource(id = R.string.DorreRoDisclaimer, date),
		style = BrandedThemeAccessor.typography.bodyRegular
	)
}

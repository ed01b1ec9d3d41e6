package cancellation.footer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

/**
 * The RowScope receiver matches the content slot of Material buttons, so this lambda can be passed
 * as button content.
 */
internal object FooterCancellationComposables {

    // Label shown inside the cancellation policy text button
    val cancellationFooterContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.CancelReservationViewCancellationPolicy),
            style = BrandedThemeAccessor.typography.button
        )
    }
}

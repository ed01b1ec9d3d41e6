package booking.searchbar

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.miterio.guests.R

/**
 * Holds the close icon content as a shared composable lambda.
 */
object SearchInputSingletons {
    /**
     * Shared across callers. The painter and label resolve each time the lambda runs inside
     * composition.
     */
    val iconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.close_button),
            contentDescription = stringResource(R.string.ResetButton)
        )
    }
}

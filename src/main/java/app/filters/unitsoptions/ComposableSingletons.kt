/*
 * A singleton object holds three reassignable composable lambdas: an empty row slot, a back-arrow
 * icon and a themed reset label. Because they are vars, a reassignment is seen by every later
 * reader.
 */
package app.filters.unitsoptions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

object ComposableSingletons {
    
    /**
     * Emits nothing, so any row slot given this lambda stays empty.
     */
    var lambda1: @Composable RowScope.() -> Unit = { }
    
    var lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.arrow_left),
            contentDescription = stringResource(R.string.BackImageDescription),
        )
    }
    
    /**
     * Typography and color are both read from the entitled theme entries during composition.
     */
    var lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ResetButton),
            style = BrandedThemeAccessor.typography.entitled,
            color = BrandedThemeAccessor.colors.entitled,
        )
    }
}

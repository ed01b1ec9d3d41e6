/*
 * Lays out a column of three parts spaced 12 dp apart: a row with a 24 dp icon beside the title,
 * then the message, then a primary button whose click goes straight to onClick. The icon and every
 * text come from resource ids, so the caller passes no strings.
 */
package account.notifications.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.BrandedThemeAccessor
import df.PrimaryButton

/**
 * Tells the user the app's notifications are off in the system settings, with a button to go there.
 */
@Composable
fun TurnedOffItem(
    modifier: Modifier = Modifier,
    iconId: Int,
    titleId: Int,
    messageId: Int,
    buttonTextId: Int,
    onClick: () -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip the icon, so they read
            // only the title beside it.
            Image(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = stringResource(titleId),
                color = BrandedThemeAccessor.colors.primaryText,
                style = BrandedThemeAccessor.typography.title
            )
        }
        // The message sits outside the row, so it runs the full width under both the icon and the
        // title.
        Text(
            text = stringResource(messageId),
            color = BrandedThemeAccessor.colors.secondaryText,
            style = BrandedThemeAccessor.typography.body
        )
        PrimaryButton(textId = buttonTextId, onClick = onClick)
    }
}

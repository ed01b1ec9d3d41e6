package app.shared.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.BrandedThemeAccessor

/**
 * The app's switch. With [onClick] set, a tap calls it instead of toggling (used to explain why a
 * disabled switch can't change).
 */
@Composable
fun VCSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit
) {
    Box(modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier) {
        Switch(
            checked = checked,
            enabled = enabled && onClick == null,
            onCheckedChange = if (onClick != null) null else onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = BrandedThemeAccessor.colors.primary,
                checkedTrackColor = BrandedThemeAccessor.colors.primary
            )
        )
    }
}

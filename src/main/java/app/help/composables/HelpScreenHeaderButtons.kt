/*
 * Builds the contact block at the top of the help screen. A themed column holds one full-width SMS
 * button, with email and call buttons in a row below it. Each button forwards its click to a
 * caller-supplied lambda and holds no state of its own.
 */
package app.help.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import df.BaseButtonWithIcon
import app.shared.composables.testTag
import app.typography.BrandedPalette
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

/**
 * Wraps BaseButtonWithIcon with the branded button colors. The disabled container color is the
 * same as the enabled one, so the button background shows no visual change when disabled.
 */
@Composable
private fun ContactButton(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int, @DrawableRes iconRes: Int, onClick: () -> Unit
) {
    BaseButtonWithIcon(
        modifier = modifier,
        textId = labelRes,
        iconId = iconRes,
        containerColor = BrandedThemeAccessor.colors.buttonBackground(),
        disabledContainerColor = BrandedThemeAccessor.colors.buttonBackground(),
        contentColor = BrandedThemeAccessor.colors.buttonContent(),
        onClick = onClick
    )
}

/**
 * Which contact action runs is decided only by the three callbacks, one per button.
 */
@Composable
fun HelpScreenHeaderButtons(
    onMailSendClick: () -> Unit,
    onCallUsClick: () -> Unit,
    onTextUsClick: () -> Unit
) {
    // Padding comes before clip and background, so the 16/40/16/32 dp padding acts as an outer
    // margin and only the inner area gets the rounded header background.
    Column(
        modifier = Modifier
            .testTag("HelpScreenHeaderButtons")
            .fillMaxWidth()
            .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 32.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(BrandedThemeAccessor.colors.headerBackground()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Test tags use the localized label text, so a tag's value changes with the device
        // language.
        ContactButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .testTag(stringResource(R.string.HelpSMSButtonText)),
            labelRes = R.string.HelpSMSButtonText,
            iconRes = R.drawable.chat,
            onClick = onTextUsClick
        )
        // SpaceBetween pushes the email button to the start edge and the call button to the end
        // edge of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ContactButton(
                modifier = Modifier.testTag(stringResource(R.string.HelpSendEmailButton)),
                labelRes = R.string.HelpSendEmailButton,
                iconRes = R.drawable.mail,
                onClick = onMailSendClick
            )
            ContactButton(
                modifier = Modifier.testTag(stringResource(R.string.HelpCallButton)),
                labelRes = R.string.HelpCallButton,
                iconRes = R.drawable.phone,
                onClick = onCallUsClick
            )
        }
    }
}

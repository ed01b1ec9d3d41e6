/*
 * Builds the Compose pieces of an account screen. There is a header over a full-width wave image,
 * a rounded surface container for grouping rows, and clickable rows for a future-stay credit
 * summary, a two-label list item and a logout action. AccountHeader picks its inner layout only
 * from whether registeredAccount is null, so callers mark an unregistered user with null rather
 * than with empty data. The clickable rows share one pattern: full width, a remembered
 * MutableInteractionSource, and a ripple tinted from BrandedThemeAccessor colors. Callers own
 * every click callback; no state is held here beyond the remembered interaction sources.
 */
package account.composables

import app.typography.BrandedThemeAccessor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.shared.composables.VCGuestAvatar
import df.PrimaryButton
import com.miterio.guests.R
import app.loading.VCLoadingIndicator

/**
 * What the account header shows of a registered user; empty values when the token has no claims.
 */
data class AccountHeaderComposableData(
    val avatar: String? = null,
    val name: String = "",
    val avatarName: String = "",
    val email: String = ""
)

/**
 * Box draws its children overlapping in declaration order, so the wave image sits behind whichever
 * header layout follows. Both are aligned to the top-start of the box.
 */
@Composable
fun AccountHeader(
    modifier: Modifier = Modifier,
    registeredAccount: AccountHeaderComposableData? = null,
    onCreateAccountClicked: () -> Unit
) {
    Box(
        modifier = modifier.background(BrandedThemeAccessor.colors.surface())
    ) {
        // The image is decorative, so it has no content description. FillWidth scales it to the
        // box width while keeping its aspect ratio, so its height follows the screen width.
        Image(
            painter = painterResource(R.drawable.page_wave_x_size),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // A non-null value whose strings are all empty still takes the registered branch and shows
        // blank name and email lines. Only null selects the create-account prompt.
        if (registeredAccount != null) {
            RegisteredAccountHeader(registeredAccount)
        } else {
            CreateAccountHeader(onCreateAccountClicked)
        }
    }
}

/**
 * Centred column for a registered user: a 120dp avatar fed the avatar data and avatarName, then
 * the name in headline style and the email in body style, spaced 16dp and 8dp apart.
 */
private @Composable
fun RegisteredAccountHeader(registeredAccount: AccountHeaderComposableData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 40.dp, end = 0.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VCGuestAvatar(
            modifier = Modifier.size(120.dp),
            data = registeredAccount.avatar,
            name = registeredAccount.avatarName
        )
        Text(
            text = registeredAccount.name,
            modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp),
            style = BrandedThemeAccessor.typography.headline
        )
        Text(
            text = registeredAccount.email,
            style = BrandedThemeAccessor.typography.body
        )
    }
}

/**
 * Prompt shown when no account is passed in. The 136dp top padding pushes the button well down
 * over the header image, and the button is inset 32dp on each side. The click goes straight to the
 * caller's callback.
 */
private @Composable
fun CreateAccountHeader(onCreateAccountClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 136.dp, end = 0.dp, bottom = 40.dp)
    ) {
        PrimaryButton(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 0.dp),
            textId = R.string.CreateAccountButton,
            onClick = onCreateAccountClicked
        )
        Text(
            text = stringResource(id = R.string.LockedAccountText),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Applying clip before background makes the surface colour fill only the 8dp rounded shape.
 * Swapping the two would paint square corners. The caller's modifier comes first, so any padding
 * it adds lies outside the clipped area.
 */
@Composable
fun AccountRoundedSection(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(BrandedThemeAccessor.colors.surface())
            .fillMaxWidth()
    ) {
        content()
    }
}

@Composable
fun FutureStayCreditSummary(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // One flag drives both the colour and the click. For example, highlighted but loading gives
    // the disabled colour and an unclickable row; only highlighted and not loading enables it.
    val isClickable = isHighlighted && !isLoading
    val textColor = if (isClickable) {
        BrandedThemeAccessor.colors.primary
    } else {
        BrandedThemeAccessor.colors.primaryDisabled
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = BrandedThemeAccessor.colors.ripple),
                enabled = isClickable,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.FSCSummaryTitle),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .weight(1f),
            color = textColor,
            style = BrandedThemeAccessor.typography.body
        )
        if (isLoading) {
            Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)) {
                // The test tag lets UI tests find the indicator while isLoading is true.
                VCLoadingIndicator(modifier = Modifier.size(24.dp).testTag("loadingIndicator"))
            }
        }
    }
}

@Composable
fun ItemVerticalListWithDoubleText(
    modifier: Modifier = Modifier,
    startLabel: String,
    endLabel: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = BrandedThemeAccessor.colors.ripple),
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The start label takes the leftover width through its weight, while the end label keeps
        // its natural width. Their 8dp inner paddings leave a 16dp gap between them.
        Text(
            text = startLabel,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
            style = BrandedThemeAccessor.typography.body
        )
        Text(
            text = endLabel,
            modifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            style = BrandedThemeAccessor.typography.body
        )
    }
}

@Composable
fun Logout(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clipping before clickable bounds the ripple to the 8dp rounded shape. The ripple and the
    // centred text both use the destructive colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = BrandedThemeAccessor.colors.destructive),
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = R.string.LogoutButton),
            modifier = Modifier.padding(12.dp),
            color = BrandedThemeAccessor.colors.destructive,
            style = BrandedThemeAccessor.typography.body
        )
    }
}

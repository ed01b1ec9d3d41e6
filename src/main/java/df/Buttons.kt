/*
 * Composable buttons with a pill shape and theme colors, all built on the Material Button or
 * IconButton. PrimaryButton and MidnightButton pass a pair of theme colors to BaseButton, which
 * makes a full-width button with a single text label. The outline and icon variants keep the
 * caller's width, and the back and close buttons show a drawable inside an IconButton. Labels come
 * from string resource ids read at composition time.
 */
package df

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.miterio.guests.R
import app.typography.BrandedThemeAccessor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button

/**
 * Uses the primary theme colors and sets the text color to onPrimary so the label stays readable
 * on the primary background.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    textId: Int,
    enabled: Boolean = true,
    onClick: () -> Unit
) = BaseButton(
    modifier = modifier,
    textId = textId,
    containerColor = BrandedThemeAccessor.colors.primary,
    disabledContainerColor = BrandedThemeAccessor.colors.primaryDisabled,
    enabled = enabled,
    textColor = BrandedThemeAccessor.colors.onPrimary,
    onClick = onClick
)

/**
 * No textColor is passed, so the label uses BaseButton's default of Color.Black on the midnight
 * background.
 */
@Composable
fun MidnightButton(
    modifier: Modifier = Modifier,
    textId: Int,
    enabled: Boolean = true,
    onClick: () -> Unit
) = BaseButton(
    modifier = modifier,
    textId = textId,
    containerColor = BrandedThemeAccessor.colors.midnight,
    disabledContainerColor = BrandedThemeAccessor.colors.midnightDisabled,
    enabled = enabled,
    onClick = onClick
)

/**
 * The caller's modifier is always extended with fillMaxWidth, so a width set by the caller is
 * overridden. RoundedCornerShape(50) rounds each corner by 50 percent of the height, which gives
 * pill ends. The background is chosen from the two colors by enabled before it reaches
 * buttonColors.
 */
@Composable
fun BaseButton(
    modifier: Modifier = Modifier,
    textId: Int = R.string.AppName,
    containerColor: Color,
    disabledContainerColor: Color,
    enabled: Boolean = true,
    textColor: Color = Color.Black,
    onClick: () -> Unit
) = Button(
    onClick = onClick,
    modifier = modifier.fillMaxWidth(),
    enabled = enabled,
    shape = RoundedCornerShape(50),
    colors = ButtonDefaults.buttonColors(
        backgroundColor = if (enabled) containerColor else disabledContainerColor
    )
) {
    Text(
        text = stringResource(textId),
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        color = textColor,
        style = BrandedThemeAccessor.typography.button
    )
}

/**
 * Unlike BaseButton, the modifier is passed through without fillMaxWidth, and the button draws the
 * Material outlined border.
 */
@Composable
fun BaseOutlineButton(
    modifier: Modifier = Modifier,
    textId: Int = R.string.AppName,
    containerColor: Color,
    disabledContainerColor: Color,
    enabled: Boolean = true,
    textColor: Color = BrandedThemeAccessor.colors.buttonText,
    onClick: () -> Unit = {}
) = Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = RoundedCornerShape(50),
    border = ButtonDefaults.outlinedBorder,
    colors = ButtonDefaults.buttonColors(
        backgroundColor = if (enabled) containerColor else disabledContainerColor
    )
) {
    Text(
        text = stringResource(textId),
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        color = textColor,
        style = BrandedThemeAccessor.typography.buttonSecondary
    )
}

/**
 * contentColor goes into buttonColors and becomes the default color for the icon. The text has its
 * own textColor, so the label can differ from the icon. border is null by default, which draws no
 * outline.
 */
@Composable
fun BaseButtonWithIcon(
    modifier: Modifier = Modifier,
    textId: Int = R.string.AppName,
    iconId: Int,
    containerColor: Color,
    disabledContainerColor: Color,
    contentColor: Color,
    enabled: Boolean = true,
    textColor: Color = BrandedThemeAccessor.colors.buttonText,
    border: BorderStroke? = null,
    onClick: () -> Unit = {}
) =
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(50),
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (enabled) containerColor else disabledContainerColor,
            contentColor = contentColor
        )
    ) {
        // The content description is null, so accessibility services announce only the text label
        // and not the icon.
        Icon(painterResource(iconId), null)
        Text(
            text = stringResource(textId),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            color = textColor,
            style = BrandedThemeAccessor.typography.buttonSecondary
        )
    }

/**
 * A null tint draws the arrow drawable with its own colors, and a ColorFilter recolors it.
 */
@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    tint: ColorFilter? = null
) = IconButton(
    onClick = onClick,
    modifier = modifier
) {
    Image(
        painterResource(R.drawable.arrow_left),
        stringResource(R.string.BackImageDescription),
        colorFilter = tint
    )
}

/**
 * Built like BackButton but shows the close drawable, and it uses the same content description
 * string.
 */
@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    tint: ColorFilter? = null
) = IconButton(
    onClick = onClick,
    modifier = modifier
) {
    Image(
        painterResource(R.drawable.close_button),
        stringResource(R.string.BackImageDescription),
        colorFilter = tint
    )
}

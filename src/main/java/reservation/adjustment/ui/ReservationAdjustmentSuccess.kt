/*
 * Renders a centered confirmation screen for a finished reservation adjustment: an image, a title,
 * a description and a done button stacked in one column. The caller supplies the test tags for the
 * column, the two texts and the button, while the image always gets the same fixed tag. The
 * composable holds no state, and its only behaviour is passing the button press to onDoneClick.
 */
package reservation.adjustment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import df.BaseOutlineButton
import app.shared.composables.testTag
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

@Composable
internal fun ReservationAdjustmentSuccess(
    componentTag: String,
    titleTag: String,
    descriptionTag: String,
    buttonTag : String,
    onDoneClick: () -> Unit
) {
    // A 24 dp padding surrounds every child, and CenterHorizontally centers each child within the
    // column's width.
    Column(
        modifier = Modifier.testTag(componentTag).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // skip it.
        Image(
            modifier = Modifier.testTag("success dog image"),
            contentDescription = null,
            alignment = Alignment.Center,
            painter = painterResource(R.drawable.success)
        )
        // The title and description use the TripPayBalance success strings, and the button uses
        // the LanroLioDone label.
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .testTag(titleTag),
            text = stringResource(id = R.string.TripPayBalanceSuccessTitle),
            style = BrandedThemeAccessor.typography.headingSmall,
            textAlign = TextAlign.Center,
        )

        // The 32 dp bottom padding adds to the button's own 16 dp top padding, which leaves 48 dp
        // between the description and the button.
        Text(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 32.dp)
                .testTag(descriptionTag),
            text = stringResource(id = R.string.TripPayBalanceSuccessDescriptionLabel),
            style = BrandedThemeAccessor.typography.bodyDefault,
            textAlign = TextAlign.Center,
        )
        // align repeats the column's centering for this child only, and the click is passed
        // through unchanged, so the caller decides what finishing means.
        BaseOutlineButton(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .align(Alignment.CenterHorizontally)
                .testTag(buttonTag),
            textId = R.string.LanroLioDone,
            textColor = BrandedThemeAccessor.colors.buttonText,
            containerColor = BrandedThemeAccessor.colors.buttonActive,
            disabledContainerColor = BrandedThemeAccessor.colors.buttonInactive,
            onClick = onDoneClick
        )
    }
}

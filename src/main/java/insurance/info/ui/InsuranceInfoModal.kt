/*
 * Shows trip protection terms in a vertically transitioning dialog, with a close button, a title
 * from string resources, and the terms rendered as linkified HTML in a scrollable column. The
 * caller owns visibility, and the dialog's dismiss callback sets it to false.
 */
package insurance.info.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.DialogVisibility
import app.dialog.VerticalTransitionDialog
import app.linkify.HtmlLinkifyText
import df.CloseButton
import app.shared.composables.testTag
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

@Composable
fun InsuranceInfoModal(terms: String, visibility: MutableState<Boolean>) {
    val dialogVisibility = DialogVisibility()
    // Keyed on visibility, so the same lambda is reused across recompositions unless a different
    // state holder is passed in.
    val rememberDismiss = remember(visibility) { { visibility.value = false } }

    VerticalTransitionDialog(
        rememberDismiss,
        visibility = dialogVisibility,
        content = {
            Column(
                modifier = Modifier.padding(top = 58.dp).testTag("InsuranceInfoModal")
            ) {
                // The close button goes through dialogVisibility rather than writing visibility
                // directly.
                CloseButton(modifier = Modifier.padding(bottom = 8.dp), {
                    dialogVisibility.dismiss()
                })

                Text(
                    text = stringResource(R.string.TripProtectionScreenTitle),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    style = BrandedThemeAccessor.typography.heading
                )

                // Render the terms
                Column(
                    modifier = Modifier
                        .padding(all = 16.dp)
                        .verticalScroll(rememberScrollState())
                        .weight(1f, fill = false)
                ) {
                    // The enclosing column's weight with fill false lets it shrink to short terms
                    // but never grow past the remaining height, which gives verticalScroll the
                    // bounded height it needs.
                    HtmlLinkifyText(htmlText = terms)
                }
            }
        }
    )
}

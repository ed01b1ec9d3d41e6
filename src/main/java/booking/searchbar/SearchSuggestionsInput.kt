/*
 * Renders the search bar for location suggestions: a search icon, a single-line text field and an
 * optional clear icon inside an elevated surface. The field is controlled, so it shows only the
 * text passed in. Every user action is sent to SearchContract.dispatchAction as a SearchInputState
 * value rather than changing local state. Typing sends UpdateInputText, and the caller must pass
 * the new text back for it to appear. On first composition the field takes focus and the soft
 * keyboard is opened.
 */
package booking.searchbar

import app.typography.BrandedThemeAccessor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miterio.guests.R
import components.SearchIconButton
import kotlinx.coroutines.delay
import app.search.SearchContract

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchSuggestionsInput(
    text: String = "",
    showClearIcon: Boolean = false,
    contract: SearchContract,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps one FocusRequester across recompositions, so the effect requests focus on the
    // same instance that is attached to the text field.
    val focusRequester = remember { FocusRequester() }
    val placeholder = stringResource(id = R.string.SearchLocationPlaceholder)

    // Only the font size is overridden; every other property comes from the theme's TSBodyStrong
    // style.
    val textStyle = BrandedThemeAccessor.typography.TSBodyStrong.copy(fontSize = 18.sp)

    // Keying on Unit runs this once when the composable enters composition, not on later
    // recompositions. The keyboard is shown 70 ms after focus is requested, and nothing happens if
    // there is no keyboard controller.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
        delay(70)
        keyboardController?.show()
    }

    // Padding is applied after the 105 dp height, so the 32 dp top padding sits inside that height
    // and leaves 73 dp for the row. Only the right-hand corners are rounded.
    Surface(
        modifier = Modifier
            .fillMaxWidth(.96f)
            .height(105.dp)
            .padding(top = 32.dp)
            .semantics {
                // Exposes the test tags below as resource ids for UI Automator tests.
                testTagsAsResourceId = true
            }
            .testTag("SearchSuggestionsInput"),
        color = BrandedThemeAccessor.colors.surface(),
        elevation = 10.dp,
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 0.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Tapping the search icon dispatches Searching and does not hide the keyboard.
            SearchIconButton(
                Modifier.padding(horizontal = 16.dp),
                { contract.dispatchAction(SearchContract.SearchInputState.Searching) },
            )

            // The Done key first hides the keyboard and then dispatches Cleared.
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth(.85f)
                    .focusRequester(focusRequester)
                    .testTag("SearchSuggestionsInputTextField")
                    // Provides situational context for screenreaders
                    .semantics {
                        // The placeholder string doubles as the field's spoken description, so the
                        // field has a label even while it holds text.
                        contentDescription = placeholder
                    },
                value = text,
                textStyle = textStyle,
                onValueChange = {
                    contract.dispatchAction(SearchContract.SearchInputState.UpdateInputText(it))
                },
                cursorBrush = Brush.horizontalGradient(BrandedThemeAccessor.colors.cardGradient),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        contract.dispatchAction(SearchContract.SearchInputState.Cleared)
                    }
                ),

                singleLine = true,
                decorationBox = { innerTextField ->
                    if (text.isEmpty()) {
                        // The placeholder uses the same style as the input and is rendered only
                        // while the passed-in text is empty.
                        Text(text = placeholder, style = textStyle)
                    }

                    innerTextField()
                }
            )

            // The clear icon is present only when the caller asks for it. It dispatches Idle, not
            // the Cleared action that Done sends.
            if (showClearIcon) {
                IconButton(
                    onClick = {
                        contract.dispatchAction(SearchContract.SearchInputState.Idle)
                    },
                    modifier = Modifier.padding(end = 16.dp),
                ) {
                    // The null description means screen readers do not announce the icon image on
                    // its own.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

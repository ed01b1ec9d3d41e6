package app.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A collapsible section: [titleContent] draws the header from the expanded flag and gets the
 * toggle to call on a click; [bodyContent] shows under it while expanded. Starts collapsed.
 */
@Composable
fun AccordionWithCustomLabel(
    modifier: Modifier = Modifier,
    titleContent: @Composable (isExpanded: Boolean, onHeaderClicked: () -> Unit) -> Unit,
    bodyContent: @Composable () -> Unit,
) {
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    Column(modifier = modifier) {
        titleContent(isExpanded) { isExpanded = !isExpanded }
        AnimatedVisibility(visible = isExpanded) {
            bodyContent()
        }
    }
}

/*
 * Shows content in a full-screen dialog that slides up from the bottom on open and back down on
 * close. A remembered boolean drives the slide: an effect sets it true just after first
 * composition, and dismissDialog clears it, waits, then calls onDismiss. Closing starts from the
 * platform dismiss request or from a DialogVisibility turning Dismiss.
 */
package app.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.typography.BrandedThemeAccessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
private fun animateVerticalSlide(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Both offset lambdas return the full content height, so the content starts and ends one
    // height below its resting place; each direction takes 300 ms.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(tween(300), initialOffsetY = { it }),
        exit = slideOutVertically(tween(300), targetOffsetY = { it }),
        content = content
    )
}

@Composable
fun VerticalTransitionDialog(
    onDismiss: () -> Unit = {},
    visibility: DialogVisibility = DialogVisibility(),
    content: @Composable () -> Unit
) {
    // Starts false so AnimatedVisibility first composes hidden and has a change to animate in.
    val visible = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val dismissState = visibility.getState().collectAsState()

    // Becomes visible shortly after first composition so the enter animation plays
    LaunchedEffect(Unit) {
        launch {
            delay(5)
            visible.value = true
        }
    }

    // Keyed on the state value, so it reruns only when that value changes; a state already at
    // Dismiss on first composition also starts the close.
    LaunchedEffect(dismissState.value) {
        when (dismissState.value) {
            DialogVisibility.DismissState.Dismiss -> scope.dismissDialog(visible, onDismiss)
            else -> {}
        }
    }

    // usePlatformDefaultWidth = false lets the dialog span the screen so fillMaxSize fills it.
    Dialog(
        onDismissRequest = {
            scope.dismissDialog(visible, onDismiss)
        },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            animateVerticalSlide(visible.value) {
                Column(
                    modifier = Modifier
                        .background(color = BrandedThemeAccessor.colors.background)
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    content()
                }
            }
        }
    }
}

// Hides the content, then calls onDismiss once the exit animation has had time to run
private fun CoroutineScope.dismissDialog(
    visible: MutableState<Boolean>,
    onDismiss: () -> Unit
) = launch {
    visible.value = false
    // 290 ms is slightly shorter than the 300 ms exit tween, so onDismiss fires just before the
    // slide finishes.
    delay(290)
    onDismiss()
}

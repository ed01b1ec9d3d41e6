/*
 * Draws the top of an info screen, a full-width box with a 122x119dp home image pinned to its top
 * center and a close button. Both children stack inside the Box, and taps on the close button go
 * to onClose, which defaults to a no-op.
 */
package dorrero.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import df.CloseButton
import app.shared.composables.testTag
import com.miterio.guests.R

@Composable
fun HeaderDorreRoInfo(onClose: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .testTag("DorreRoInfoHeader"),
        contentAlignment = Alignment.Center
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            modifier = Modifier
                .size(width = 122.dp, height = 119.dp)
                .align(Alignment.TopCenter)
                .testTag("DorreRoHeaderHomeImage"),
            painter = painterResource(id = R.drawable.img_home),
            contentDescription = null
        )
        // Only a test tag is passed here as the modifier, so the box's center alignment applies to
        // this child.
        CloseButton(
            modifier = Modifier.testTag("DorreRoHeaderCloseButton"),
            onClick = onClose
        )
    }
}

/*
 * Draws a circular guest avatar. VCGuestAvatar shows a loaded profile image when image data is
 * given, and otherwise a placeholder with the name on it. Both private branches clip the caller's
 * modifier to a circle, so that modifier sets the avatar's size and layout. The image path hands
 * the data to Coil, which shows the placeholder background drawable while loading and on error.
 */
package app.shared.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.typography.BrandedThemeAccessor
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.miterio.guests.R
import androidx.compose.foundation.shape.CircleShape

@Composable
private fun AvatarPlaceholder(
    modifier: Modifier,
    name: String?,
    size: TextUnit
) {
    // The whole name is uppercased as given, not shortened to initials; a null name gives empty
    // text, so only the background shows.
    val initials = name.orEmpty().uppercase()
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // The modifier goes on the image, not the Box, so the Box wraps the clipped image and
        // centers the text over it.
        Image(
            painter = rememberAsyncImagePainter(R.drawable.profile_picture_placeholder_background),
            contentDescription = stringResource(R.string.AvatarPlaceHolderContentDescription),
            modifier = modifier.clip(CircleShape),
        )

        Text(
            text = initials,
            color = BrandedThemeAccessor.colors.onPlaceholder(),
            fontSize = size,
            style = BrandedThemeAccessor.typography.avatarInitials(),
        )
    }
}

@Composable
private fun ProfileImage(
    modifier: Modifier,
    data: Any?
) {
    // One drawable serves as placeholder, error and fallback image, so a slow or failed load looks
    // like the empty placeholder background.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(data)
        .crossfade(true)
        .placeholder(R.drawable.profile_picture_placeholder_background)
        .error(R.drawable.profile_picture_placeholder_background)
        .fallback(R.drawable.profile_picture_placeholder_background)

    // Crop fills the whole circle even when the image's aspect ratio differs.
    Image(
        painter = rememberAsyncImagePainter(
            model = request.build()
        ),
        contentDescription = stringResource(R.string.ProfilePictureContentDescription),
        modifier = modifier.clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Size is only the font size of the placeholder text and is ignored when image data is present.
 */
@Composable
fun VCGuestAvatar(
    modifier: Modifier = Modifier,
    data: Any? = null,
    name: String? = null,
    size: TextUnit = 46.sp,
) {
    // Without image data, the name's initials are shown on a placeholder instead.
    if (data == null) {
        AvatarPlaceholder(modifier, name, size)
    } else {
        ProfileImage(modifier, data)
    }
}

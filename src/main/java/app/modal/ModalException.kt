/*
 * Error modal description: title, message and image resource IDs with shared defaults, an optional
 * text message, and message-source and cancel flags.
 */
package app.modal

import resources.ErrorImages
import resources.ErrorResources

data class ModalException(
    val titleResourceId: Int = ErrorResources.DEFAULT_TITLE,
    val messageResourceId: Int = ErrorResources.DEFAULT_MESSAGE,
    val imageResourceId: Int = ErrorImages.DEFAULT_IMAGE,
    val message: String? = null,
    val useMessageResourceId: Boolean = true,
    val cancelable: Boolean = true,
)

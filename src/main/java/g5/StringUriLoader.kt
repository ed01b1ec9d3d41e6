package g5

import android.net.Uri
import androidx.core.net.toUri
import j5.l_2

/**
 * [ModelConverter] implementation for loading a [Uri] from a [String].
 */
class StringUriLoader : ModelConverter<String, Uri> {
    override fun convert(model: String, options: l_2): Uri {
        // Never returns null; the string is parsed without validation.
        return model.toUri()
    }
}

package g5

import android.net.Uri
import j5.l_2
import java.io.File
import o5.i_2

/**
 * [ModelConverter] implementation for loading a [File] from a [Uri].
 */
internal class FileUriLoader : ModelConverter<Uri, File> {

    private fun Uri.isFileUri(): Boolean {
        // A null scheme counts as a file, so a bare path such as /a/b.png qualifies.
        if (i_2.p(this) || scheme !in setOf("file", null) || !(path
                .orEmpty()
                .startsWith('/'))
        ) {
            return false
        }
        return i_2.g(this) != null
    }

    override fun convert(model: Uri, options: l_2): File? {
        return model.takeIf { it.isFileUri() }
            ?.run {
                // path is non-null here because isFileUri required it to start with '/'.
                File(path!!)
            }
    }
}

/*
 * Rewrites name-based android.resource URIs into id-based ones by looking the name up in the
 * target package's resources. Any other URI yields null.
 */
package g5

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import j5.l_2

/**
 * [ModelConverter] implementation that resolves an `android.resource://package_name/type/name`
 * URI into an `android.resource://package_name/resource_id` URI.
 */
internal class AndroidResourceUriLoader : ModelConverter<Uri, Uri> {

    /**
     * Matches only URIs with a non-blank authority and exactly two path segments: the resource
     * type, then the entry name.
     */
    private fun Uri.isAndroidResourceUri() = scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
            && !authority.isNullOrBlank()
            && pathSegments.size == 2

    override fun convert(model: Uri, options: l_2): Uri? {
        return model.takeIf { it.isAndroidResourceUri() }
            ?.run {
                val name = authority.orEmpty()
                val resources = options.g().packageManager.getResourcesForApplication(name)
                val type = pathSegments[0]
                val entry = pathSegments[1]
                val id = resources.getIdentifier(entry, type, name)
                check(id != 0) { "Invalid android.resource URI: $this" }
                "android.resource://$name/$id"
            }?.toUri()
    }
}

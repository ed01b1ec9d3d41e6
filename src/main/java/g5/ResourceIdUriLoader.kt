/*
 * Turns an integer resource id into an android.resource URI under the app's own package name. It
 * returns null when the id names no resource.
 */
package g5

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import j5.l_2

/**
 * Converts a raw resource ID, typically an integer, into a resource URI.
 */
internal class ResourceIdUriLoader : ModelConverter<Any, Uri> {

    override fun convert(model: Any, options: l_2): Uri? {
        // A model that is not a Number throws ClassCastException here. Long or Double values are
        // truncated by toInt.
        val id = (model as Number).toInt()
        return id.toResourceUri(options)
    }

    private fun Int.hasResourceEntry(context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(this) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    fun Int.toResourceUri(options: l_2): Uri? {
        return takeIf { it.hasResourceEntry(options.g()) }
            ?.let {
                val packageName = options.g().packageName
                "android.resource://$packageName/$it".toUri()
            }
    }
}

/*
 * Keys a Uri by its string form; android.resource Uris also get the current resources
 * configuration's key() appended after a hyphen.
 */
package app.cache.keys

import android.content.ContentResolver
import android.net.Uri
import app.cache.request.KeyContext
import app.cache.util.key

class UriCacheKey : CacheKey<Uri> {
    override fun cacheKey(data: Uri, options: KeyContext): String = with(data) {
        if (scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${options.context.resources.configuration.key()}"
        } else {
            "$data"
        }
    }
}

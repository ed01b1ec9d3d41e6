/*
 * Keys a file by its path, plus its last-modified time when enabled, so edits change keys.
 */
package app.cache.keys

import app.cache.request.KeyContext
import java.io.File

class FileCacheKey(private val includeLastModified: Boolean) : CacheKey<File> {
    override fun cacheKey(data: File, options: KeyContext): String {
        return if (includeLastModified) "${data.path}:${data.lastModified()}" else data.path
    }
}

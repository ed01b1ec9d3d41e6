package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * An Okio disk cache implementation for [Cache].
 *
 * Created with a maximum size in bytes, a directory, an Okio file system and a dispatcher for background I/O work.
 */
class DiskCache(
    val maxSize: Long,
    val directory: Path,
    private val fileSystem: FileSystem,
    dispatcher: CoroutineDispatcher
) : Cache {
    // Each entry has two files: metadata and data.
    private val cache: CacheCore =
        CacheCore(fileSystem, directory, dispatcher, maxSize, 1, 2)

    /** Returns a safe hashed ID for the [key]. */
    private fun toKey(key: String): String {
        // SHA-256 hex is always 64 lowercase hex characters, so any key, including an empty one,
        // gives a fixed-length file name.
        return key.encodeUtf8().sha256().hex()
    }

    override fun getFileSystem(): FileSystem {
        return fileSystem
    }

    override fun edit(key: String): Cache.CacheEditor? {
        // Null from CacheCore is passed through as null; only a non-null editor is wrapped.
        return cache.edit(toKey(key))?.let { cacheEditor -> CacheEditor(cacheEditor) }
    }

    override fun get(key: String): Cache.CacheSnapshot? {
        return cache.get(toKey(key))?.let { cacheSnapshot -> CacheSnapshot(cacheSnapshot) }
    }

    /** Okio cache snapshot wrapper for [Cache.CacheSnapshot]. */
    private class CacheSnapshot(private val snapshot: CacheCore.Snapshot) : Cache.CacheSnapshot {
        override fun edit(): CacheEditor? {
            return snapshot.edit()?.let { cacheEditor -> CacheEditor(cacheEditor) }
        }

        override fun close() {
            snapshot.close()
        }

        override fun getData(): Path {
            return snapshot.file(FILE_DATA)
        }

        override fun getMetadata(): Path {
            return snapshot.file(FILE_METADATA)
        }
    }

    /** Okio cache editor wrapper for [Cache.CacheEditor]. */
    private class CacheEditor(private val editor: CacheCore.Editor) : Cache.CacheEditor {
        override fun getSnapshot(): CacheSnapshot? {
            // Commits the edit; returns null when the commit yields no snapshot.
            return editor.commit()?.let { snapshot -> CacheSnapshot(snapshot) }
        }

        override fun getData(): Path {
            return editor.file(FILE_DATA)
        }

        override fun getMetadata(): Path {
            return editor.file(FILE_METADATA)
        }

        override fun abort() {
            editor.abort()
        }
    }

    companion object {
        /**
         * File indices within one entry; both must stay below the two files per entry given to
         * CacheCore.
         */
        private const val FILE_METADATA = 0
        private const val FILE_DATA = 1
    }
}

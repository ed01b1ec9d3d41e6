/*
 * Caches bitmaps per key without keeping them alive: each bitmap is held through a weak reference,
 * so the garbage collector may reclaim it at any time. set inserts into a per-key list ordered by
 * size, largest first, and get returns the first entry whose bitmap is still reachable. Counted
 * get and set calls trigger a sweep of collected entries every eleventh time, and trimMemory runs
 * the same sweep under memory pressure.
 */
package app.bitmapcache

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import java.lang.ref.WeakReference

/**
 * A bitmap cache that holds its bitmaps through weak references.
 * Each key maps to a list of [Entry]s sorted by size, largest first.
 */
class BitmapCache : FragmentFactoryBase {

    /**
     * identityHash is a cheap first check before dereferencing bitmapRef in set; size only orders
     * entries within a key's list, and extras is passed unchanged into what get returns.
     */
    class Entry(
        val identityHash: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val extras: Map<String, Any>,
        val size: Int
    )

    /**
     * Counted get/set calls since the last sweep; removeCollectedBitmaps resets it to zero.
     */
    private var opCount: Int = 0

    private val entriesByKey: MutableMap<AffirmMessageBinding.SearchBarInput, ArrayList<Entry>> =
        mutableMapOf()

    // Periodically drops entries whose bitmaps have been collected.
    private fun onOperation() {
        // The post-increment compares the old value: starting from 0, calls one to ten see 0 to 9,
        // and the eleventh sees 10 and triggers the sweep.
        if (opCount++ >= 10) {
            removeCollectedBitmaps()
        }
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // Clean up when memory runs low, but not when only the UI was hidden.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            removeCollectedBitmaps()
        }
    }

    @Synchronized
    override fun get(key: AffirmMessageBinding.SearchBarInput): AffirmMessageBinding.SearchBarAction? {
        // A missing key returns here, before onOperation, so it does not count toward the sweep.
        val entries = entriesByKey[key] ?: return null
        var found: AffirmMessageBinding.SearchBarAction? = null
        // Lists are sorted largest first, so the first live bitmap is the largest one still
        // cached; collected entries ahead of it are skipped here, not removed.
        for (entry in entries) {
            val bitmap = entry.bitmapRef.get()
            if (bitmap != null) {
                found = AffirmMessageBinding.SearchBarAction(bitmap, entry.extras)
                break
            }
        }
        onOperation()
        return found
    }

    @Synchronized
    override fun set(key: AffirmMessageBinding.SearchBarInput, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        val entries = entriesByKey.getOrPut(key) { ArrayList() }
        val entryHash = System.identityHashCode(bitmap)
        val newEntry = Entry(
            entryHash,
            WeakReference(bitmap),
            extras,
            size
        )
        // Keep the list sorted by size, largest first; the same bitmap is replaced in place.
        for (i in 0 until entries.size) {
            val existing = entries[i]
            // Skip entries larger than the new one; the first slot with a size not above it is
            // where it goes. For sizes [300, 200, 100], a new 200 stops at index 1.
            if (size < existing.size) {
                continue
            }
            // Only the very same bitmap object is replaced; a different bitmap of equal size is
            // inserted ahead, giving [300, new 200, 200, 100].
            if (existing.identityHash == entryHash && existing.bitmapRef.get() === bitmap) {
                entries[i] = newEntry
            } else {
                entries.add(i, newEntry)
            }
            onOperation()
            return
        }
        // Reached when the list is empty or the new entry is smaller than every existing one.
        entries.add(newEntry)
        onOperation()
    }

    fun removeCollectedBitmaps() {
        opCount = 0
        val iter = entriesByKey.values.iterator()
        while (iter.hasNext()) {
            val entries = iter.next()
            // With zero or one entry, drop the key if it is empty or its only bitmap has been
            // collected.
            if (entries.size <= 1) {
                if (entries.firstOrNull()?.bitmapRef?.get() == null) iter.remove()
                continue
            }
            var numRemoved = 0
            for(i in 0 until entries.size) {
                // Subtracting numRemoved tracks the shift left after each removal; for [live,
                // dead, dead], index 1 is removed twice.
                val entry = entries[i - numRemoved]
                if (entry.bitmapRef.get() == null) {
                    entries.removeAt(i - numRemoved)
                    numRemoved++
                }
            }
            // Drop keys whose lists were emptied by the sweep.
            if (entries.isEmpty()) {
                iter.remove()
            }
        }
    }

}

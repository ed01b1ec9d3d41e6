/*
 * Cache whose reads always return the shared EMPTY_ENTRY or EMPTY_STAMP, both built with
 * Long.MIN_VALUE, and whose writes and removals do nothing.
 */
package app.cache2;

public class EmptyCache {
    static final CacheEntry EMPTY_ENTRY = new CacheEntry("", Long.MIN_VALUE);
    static final CacheStamp EMPTY_STAMP = new CacheStamp(Long.MIN_VALUE);

    protected EmptyCache(CacheEntry bogusEntryToMakeSubclassing) {
        // only the shared empty entry is accepted
        if (bogusEntryToMakeSubclassing != EMPTY_ENTRY) {
            throw new AssertionError("nope");
        }
    }

    protected CacheEntry getEntry(String key, long timeOfLastFetch) {
        return EMPTY_ENTRY;
    }
    protected void putEntry(String key, CacheEntry entry) { }
    protected void setListener(CacheStamp stamp) { }
    protected CacheStamp getDefaultStamp() {
        return EMPTY_STAMP;
    }
    protected void removeKey(String key) { }
    protected void updateEntry(String key, CacheEntry entry) { }
    protected void clearKey(String key) { }
    protected void replaceEntry(String key, CacheEntry entry) { }
}

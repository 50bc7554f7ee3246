/*
 * Stores values under string keys, each with an age limit taken from the subclass's getMaxAge at
 * the moment it is stored. Every read, write and removal holds the same lock object. A read can
 * either ignore expiry or enforce it, and enforcing it drops the stale entry.
 */
package app.network;

import java.util.LinkedHashMap;

import logging.Logger;

public abstract class AbstractCache {
    public static final String TAG = AbstractCache.class.getSimpleName();

    public final LinkedHashMap entries = new LinkedHashMap();
    public final Object lock = new Object();

    public final void put(Object value, String key) {
        synchronized (this.lock) {
            // Null values and empty keys are dropped without notice. Storing an existing key
            // replaces its entry with a new one, which restarts that entry's age.
            if (value != null && key.length() > 0) {
                this.entries.put(key, new CacheEntry(value, this.getMaxAge()));
            }
        }
    }

    public final void remove(String key) {
        synchronized (this.lock) {
            this.entries.remove(key);
        }
    }

    public abstract int getMaxAge();

    /**
     * Returns null for an empty key or a missing key. It also returns null for an expired entry
     * when checkExpired is true. With checkExpired false, an expired entry is returned and kept.
     */
    public final Object get(String key, boolean checkExpired) {
        synchronized (this.lock) {
            Object result;
            if (key.length() > 0) {
                CacheEntry cacheEntry = (CacheEntry) this.entries.get(key);
                if (cacheEntry != null) {
                    // a ttl of -1 means the entry never expires
                    if (cacheEntry.ttl == -1 || !cacheEntry.isExpired()
                            || !checkExpired) {
                        result = cacheEntry.value;
                    } else {
                        // expired and check is true
                        this.remove(key);
                        // The entry has already been removed; remove takes the lock again, which
                        // Java monitors allow on the same thread.
                        Logger.info(TAG, "Cache is expired for the key ".concat(key));
                        result = null;
                    }
                    return result;
                }
            }
            result = null;
            return result;
        }
    }
}

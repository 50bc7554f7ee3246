/*
 * Pairs a value with its creation time and an age limit, and reports expiry by comparing the
 * milliseconds elapsed since creation with ttl.
 */
package app.network;

import java.util.Date;

public final class CacheEntry {

    public final Object value;
    public final int ttl;
    public final Date timestamp;

    public CacheEntry(Object value, int ttl) {
        this.value = value;
        this.ttl = ttl;
        this.timestamp = new Date();
    }


    public final int getTtl() {
        return this.ttl;
    }


    public final boolean isExpired() {
        Date today = new Date();
        long diff = today.getTime() - this.timestamp.getTime();
        // Example: with ttl 500, an entry created 600 ms ago is expired; one created exactly 500
        // ms ago is not.
        return diff > this.ttl;
    }
}

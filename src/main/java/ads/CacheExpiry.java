/*
 * Cache whose getMaxAge reports 14,400,000 ms, which is four hours.
 */
package ads;

import app.network.AbstractCache;

public final class CacheExpiry extends AbstractCache {

    public final int refreshIntervalMillis;

    public CacheExpiry() {
        this.refreshIntervalMillis = 14400000;
    }

    @Override
    public final int getMaxAge() {
        return refreshIntervalMillis;
    }

}

/*
 * Asks the shared ad cache instance to evict its stale entries.
 */
package com.android.launcher3

import ads2.AdCacheManager

internal suspend fun destroyAllAdsIfExpired() {
    AdCacheManager.instance.evictStale()
}

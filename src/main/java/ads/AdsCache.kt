package ads

import ads2.AdCacheManager

/**
 * The launcher's calls on the preloaded-ad cache, handed on to AdCacheManager: ads are cached by
 * ad unit id, destroyed first and removed from the cache afterwards.
 */
object AdsCache {
    /** Destroys and removes every cached ad. */
    fun clearCache() = AdCacheManager.deleteMonoBehaviours(AdCacheManager.instance, null, 3)

    /** Destroys and removes every cached ad except those of the given ad unit ids. */
    fun clearCache(keepAdUnitIds: List<String>) =
        AdCacheManager.deleteMonoBehaviours(AdCacheManager.instance, ArrayList(keepAdUnitIds), 2)

    /**
     * Destroys the ad cached for adUnitId (only an expired one unless force) and adds the id to
     * cacheKeys when it was destroyed; destroyAd then removes it from the cache.
     */
    fun collectCacheKeys(adUnitId: String, force: Boolean, cacheKeys: MutableList<String>) =
        AdCacheManager.instance.destroyAd(adUnitId, force, cacheKeys)

    fun destroyAd(cacheKey: String) = AdCacheManager.instance.remove(cacheKey)
}

package abtest

import e8.b_2

fun RemoteConfigFetch(onComplete: () -> Unit) {
    // Cache all remote config values
    val cache = RemoteConfigs.getCache()
    RemoteConfigCache.log("fetchAllValues() called - starting to fetch all remote config values")

    val cacheValues = b_2.g().c()
    // Replaces the whole cache at once. onComplete runs only after the swap.
    cache.cache = cacheValues

    RemoteConfigCache.log("fetchAllValues() completed successfully - cached ${cacheValues.size} values")

    onComplete()
}

/*
 * Serializes destroy-then-preload work for ad units. AdPreloadCoroutine is a suspend lambda that
 * hands its ad-unit entry to preloadAdCoroutine. That function holds the shared AdSemaphore mutex,
 * so only one unit is destroyed and preloaded at a time.
 */
package ads2

import android.app.Application
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import logging.Logger2.logDebug
import kotlin.coroutines.Continuation

/** Lets one ad unit be destroyed and preloaded at a time. */
val AdSemaphore = Mutex()

/** The coroutine AdPreloadCoroutine2 launches for one ad unit. */
class AdPreloadCoroutine(
        private val entry: Map.Entry<String, Array<AdSize>>,
        private val application: Application?,
        private val postfix: String,
        continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preloadAdCoroutine(entry, application, postfix)
}

suspend fun preloadAdCoroutine(
        adUnitIdsWithAdSize: Map.Entry<String, Array<AdSize>>,
        application : Application?,
        postfix: String

) {
    val adUnitId = adUnitIdsWithAdSize.key
    // Suspends until the shared mutex is free. The finally block releases it even if destroyAd or
    // preloadAd throws, so later units are never left waiting.
    AdSemaphore.lock()
    try {
        // Preloading runs only when destroyAd returns true. A false result is just logged as an
        // already-available cache, and nothing is loaded.
        AdCacheManager.instance.destroyAd(adUnitId, false, null).let { adDestroyed ->
            if(adDestroyed) {
                // application must be non-null on this path, because the !! operator throws
                // otherwise.
                preloadAd(application!!, adUnitId, adUnitIdsWithAdSize.value,
                        postfix)
            } else {
                logDebug(
                        "##BaseFeedAd##",
                        "Preloading ad - cache already available for adUnitId $adUnitId"
                )
            }
        }
    } finally {
        AdSemaphore.unlock(null)
    }
}

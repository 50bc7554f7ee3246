/*
 * Preloads ads by launching one coroutine per ad unit on a shared main-thread scope, each passing
 * its unit id, sizes, the application and the event source to preloadAdCoroutine.
 */
package ads

import ads2.preloadAdCoroutine
import android.app.Application
import android.content.Context
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Preloads ads into the cache, one job per ad unit, as AdPreloadCoroutine2 does. */
object AdsPreloader {
    /**
     * SupervisorJob keeps one failed preload from cancelling the other preloads or the scope
     * itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun preloadAds(adUnits: Map<String, Array<AdSize>>, context: Context, eventSource: String) {
        val application = context.applicationContext as Application
        for (entry in adUnits.entries) {
            scope.launch { preloadAdCoroutine(entry, application, eventSource) }
        }
    }
}

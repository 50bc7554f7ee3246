package abtest

import analytics2.AnalyticsInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine the app start launches on RemoteConfigs.scope once remote config is activated. */
class RemoteConfigFetch(private val onComplete: () -> Unit, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RemoteConfigFetch(onComplete)
}

fun RemoteConfigFetch(onComplete: () -> Unit) {
    // Cache all remote config values
    val cache = RemoteConfigs.getCache()
    RemoteConfigCache.log("fetchAllValues() called - starting to fetch all remote config values")

    val cacheValues = HashMap(FirebaseRemoteConfig.getInstance().all)
    // Replaces the whole cache at once. onComplete runs only after the swap.
    cache.cache = cacheValues

    RemoteConfigCache.log("fetchAllValues() completed successfully - cached ${cacheValues.size} values")
    // Analytics' remote config fetch callback: its event blocklist follows the fetched values.
    AnalyticsInitializer.remoteConfigFetchCallback?.run()

    onComplete()
}

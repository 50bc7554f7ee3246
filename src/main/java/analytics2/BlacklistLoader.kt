/*
 * Parses the blocklist JSON on the Default dispatcher and stores the resulting set in
 * AnalyticsScope.blockedEvents. BlacklistLoader wraps that work as a suspend lambda and ignores
 * its scope.
 */
package analytics2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The coroutine AnalyticsDelegate.updateRemoteConfig2 launches with the fetched blocklist. */
class BlacklistLoader(private val blockedEventsJson: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBlacklist(blockedEventsJson)
}

suspend fun loadBlacklist(blockedEventsJson: String) {
    val loadedEvents = withContext(Dispatchers.Default) {
        BlockedEventsParser(blockedEventsJson, null).invokeSuspend(Unit) as Set<*>
    }
    // This runs only after parsing finishes, and it replaces the previous set in one assignment.
    AnalyticsScope.blockedEvents = loadedEvents
}

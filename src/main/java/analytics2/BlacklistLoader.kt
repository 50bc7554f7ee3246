package analytics2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBlacklist(blockedEventsJson: String) {
    // Parsing runs on the Default dispatcher. The set is swapped in whole, only once parsing
    // completes.
    val loadedEvents = withContext(Dispatchers.Default) {
        openSelectorCoroutine(blockedEventsJson)
    }
    AnalyticsScope.blockedEvents = loadedEvents
}

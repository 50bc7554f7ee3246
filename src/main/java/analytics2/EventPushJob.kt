/*
 * Pushes one stored event on the IO dispatcher with retries. The event is deleted from local
 * storage only when the push reports success, so an event that fails to push stays stored for a
 * later attempt.
 */
package analytics2

import analytics4.AnalyticsManager
import app.analytics.data.AnalyticsEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pushEventJob(client: AnalyticsV2Client, event: AnalyticsEventEntity) {
    val isSyncSuccess: Boolean = withContext(Dispatchers.IO) {
        pushEventWithRetry(client, event)
    }
    // Remove the event once it has been synced
    if (isSyncSuccess) {
        client.listener.let {
            val analyticsManager: AnalyticsManager = it as AnalyticsManager
            analyticsManager.deleteEvent(event)
        }
    }
}

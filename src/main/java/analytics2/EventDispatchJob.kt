/*
 * Wraps sendEventBatch in a fresh scope, returning only after every child push completes.
 */
package analytics2

import app.analytics.data.AnalyticsEventEntity
import kotlinx.coroutines.coroutineScope

suspend fun dispatchEvents(client: AnalyticsV2Client, events: List<AnalyticsEventEntity>) {
    coroutineScope {
        sendEventBatch(client, events)
    }
}

/*
 * Launches one child coroutine per event to push it, then suspends until every push has finished;
 * an empty list returns at once.
 */
package analytics2

import app.analytics.data.AnalyticsEventEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

suspend fun CoroutineScope.sendEventBatch(client: AnalyticsV2Client, events: List<AnalyticsEventEntity>) {
    val jobs = events.map { event ->
        launch { pushEventJob(client, event) }
    }
    jobs.joinAll()
}

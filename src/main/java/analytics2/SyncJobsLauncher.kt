package analytics2

import analytics4.AnalyticsManager
import analytics4.SyncLoopJob
import app.analytics.data.AnalyticsEventEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

internal class SyncJobsLauncher(
    private val host: AnalyticsV2Client,
    private val items: List<AnalyticsEventEntity>,
) {

    suspend fun CoroutineScope.runSync() {
        // Splits items into batches of host.maxRetries, one child coroutine per batch; chunked
        // throws if the size is not positive. Empty items launch nothing.
        val jobs =
            items.chunked(host.maxRetries)
                .map { batch ->
                    launch {
                        dispatchEvents(host, batch)
                    }
                }
        // Every batch must finish before the loop job starts.
        jobs.joinAll()
        Logger2.log(host.logTag, "SYNC JOB END")

        // Throws ClassCastException unless the manager is an AnalyticsManager.
        val manager = host.listener as AnalyticsManager

        withContext(Dispatchers.IO) {
            SyncLoopJob(manager).invoke()
        }
    }
}

package analytics2

import analytics4.AnalyticsManager
import analytics4.SyncLoopJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SyncJobsLauncher(
    private val host: FetchDiscoverCoroutine,
    private val items: List<Any?>,
) {

    suspend fun CoroutineScope.runSync() {
        // Splits items into batches of host.chunkSize, one child coroutine per batch; chunked
        // throws if the size is not positive. Empty items launch nothing.
        val jobs =
            items.chunked(host.chunkSize)
                .map { batch ->
                    launch {
                        syncChunk(host, batch)
                    }
                }
        // Every batch must finish before the loop job starts.
        jobs.joinAll()
        Logger2.log(host.tag, "SYNC JOB END")

        // Throws ClassCastException unless the manager is an AnalyticsManager.
        val manager = host.manager as AnalyticsManager

        withContext(Dispatchers.IO) {
            SyncLoopJob(manager).invoke()
        }
    }
}

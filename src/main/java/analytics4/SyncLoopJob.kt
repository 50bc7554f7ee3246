package analytics4

/** Runs after a batch has been pushed: starts the next batch, or ends the sync. */
class SyncLoopJob(private val manager: AnalyticsManager) {
    suspend operator fun invoke() = manager.syncLoop()
}

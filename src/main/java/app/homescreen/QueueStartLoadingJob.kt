package app.homescreen

// suspend fun : queueStartLoading : tells the callbacks the HomeScreen is preparing and queues the StartLoading operation.
class QueueStartLoadingJob(private val manager: HomeScreenManager) {
    suspend operator fun invoke() {
        HomeScreenManager.log("Queueing StartLoading operation")
        // Callbacks hear about preparation before LauncherStateBound is queued.
        manager.callbacks.onHomeScreenPreparing()
        manager.channel.send(LauncherStateBound.INSTANCE)
    }
}

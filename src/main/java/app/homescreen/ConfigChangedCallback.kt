package app.homescreen

// suspend fun : onConfigChanged's callback : the config may be applied now, so the home screen's preparation is queued.
class ConfigChangedCallback(private val manager: HomeScreenManager) {
    suspend operator fun invoke() {
        HomeScreenManager.log("HomeScreenManager : onConfigChanged : queueStartLoading()")
        QueueStartLoadingJob(manager).invoke()
    }
}

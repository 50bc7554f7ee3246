package app.homescreen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home screen's preparation, run by HomeScreenManager for as long as the launcher lives: once
 * the config may be applied the start is queued; then each state sent on the manager's channel
 * moves it on: bound runs the start (wallpaper migration, weather widget, workspace restore),
 * loading tells the launcher that the home screen is prepared.
 */
suspend fun BaseViewModel(manager: HomeScreenManager) {
    manager.handleConfigChanged()
    for (state in manager.channel) {
        HomeScreenManager.log("HomeScreenManager : state ${state.javaClass.simpleName}")
        when (state) {
            is LauncherStateBound -> StartLoadingJob(manager).invoke()
            is LauncherStateLoading -> withContext(Dispatchers.Main) { manager.notifyHomeScreenPrepared() }
        }
    }
}

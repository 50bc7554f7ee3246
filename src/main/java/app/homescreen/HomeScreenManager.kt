/*
 * Holds the home screen's shared pieces for one LauncherAppState: a buffered channel that jobs
 * send launcher state objects into, the wallpaper migrator, and the weather widget installer and
 * workspace restorer, which share one HomeScreenHandler. The config callbacks run only after the
 * listener reports that config has arrived, which waitForCondition polls for before running the
 * callback objects.
 */
package app.homescreen

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import logging.Logger2
import app.shortcuts.WorkspaceRestorer
import com.android.launcher3.LauncherAppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import launcher.widget.WeatherWidgetInstaller

class HomeScreenManager(
    val launcherApp: LauncherAppState,
    val callbacks: HomeScreenListener
) {

    /**
     * Buffered, so send suspends only once the buffer is full; the element type is Any, and jobs
     * send state singletons such as LauncherStateBound and LauncherStateLoading.
     */
    val channel = Channel<Any>(Channel.BUFFERED)

    val lifecycleScope: LifecycleCoroutineScope
        get() = launcherApp.launcher.lifecycleScope

    val migrator: WallpaperMigrator? = WallpaperMigrator(launcherApp)

    private val homeScreenHandler: HomeScreenHandler = HomeScreenHandler(launcherApp)

    val widgetManager: WeatherWidgetInstaller =
        WeatherWidgetInstaller(
            launcherApp,
            homeScreenHandler
        )

    val shortcutManager: WorkspaceRestorer =
        WorkspaceRestorer(
            launcherApp,
            homeScreenHandler
        )

    init {
        // Construction runs on Dispatchers.IO in the launcher's lifecycle scope, so it is
        // cancelled with that lifecycle and does not hold up this constructor.
        launcherApp.launcher.lifecycleScope.launch(Dispatchers.IO) {
            BaseViewModel(manager = this@HomeScreenManager)
        }
    }


    fun notifyHomeScreenPrepared() { callbacks.onHomeScreenPrepared() }
    
    //  suspend fun : onConfigChanged : runs the config-changed callback once the condition is met.
    suspend fun handleConfigChanged() {
        log("HomeScreenManager : onConfigChanged : invoked")
        waitForCondition(
            maxRetries = 5,
            interval = 1000,
            condition = { callbacks.isConfigReceived },
            action = {
                ConfigChangedCallback(this@HomeScreenManager).invoke()
            })
    }

    //  suspend fun : onConfigStaleRefresh : runs the stale-refresh callback once the condition is met.
    suspend fun handleConfigStaleRefresh() {
        log("HomeScreenManager : onConfigStaleRefresh : invoked")
        waitForCondition(
            maxRetries = 5,
            interval = 1000,
            condition = { callbacks.isConfigReceived },
            action = {
                StaleRefreshCallback(this@HomeScreenManager).invoke()
            })
    }

    //  suspend fun : waitForCondition : generic function to wait for a condition to be true.
    suspend fun waitForCondition(
        maxRetries: Int,
        interval: Long,
        condition: () -> Boolean,
        action: suspend () -> Unit
    ) {
        var attempt = 0

        // Checks at most maxRetries times and sleeps after each failed check, including the last:
        // with 5 and 1000 the checks fall near 0, 1, 2, 3 and 4 seconds, and the give-up log comes
        // about 5 seconds in. A maxRetries of zero or less checks nothing.
        while (attempt < maxRetries) {
            log("Checking condition attempt ${attempt + 1}/$maxRetries.")
            if (condition()) {
                log("Condition met, executing callback.")
                action.invoke()
                return
            }
            delay(interval)

            attempt++
        }

        log("Max attempts ($maxRetries) reached without meeting condition.")
    }


    companion object {
        fun log(message: String) = Logger2.info("##HomeScreenManager##", message)
    }
}

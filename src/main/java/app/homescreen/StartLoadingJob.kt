/*
 * Runs the home screen loading steps in order: weather widget, workspace restore, then a
 * LauncherStateLoading message on the manager's channel.
 */
package app.homescreen

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// suspend fun : startLoading : migrates wallpaper items, ensures the weather widget, restores the workspace, then signals the loading state.
class StartLoadingJob(private val manager: HomeScreenManager) {
    suspend operator fun invoke() {
        HomeScreenManager.log("HomeScreenManager : startLoading : migrator.migrate()")

        manager.migrator?.let { migrator ->
            migrator.mApp.launcher?.lifecycleScope?.launch(Dispatchers.IO) {
                MigrateWallpaperItems(migrator).invoke()
            }
        }

        HomeScreenManager.log("HomeScreenManager : startLoading : widgetManager.getWidgets()")

        manager.widgetManager.ensureWeatherWidget()

        HomeScreenManager.log("HomeScreenManager : startLoading : shortcutManager.getShortcuts()")

        manager.shortcutManager.restoreWorkspace()

        manager.channel.send(LauncherStateLoading.INSTANCE)
    }
}

package launcher.widget

import analytics.logEventWithDefaults
import app.homescreen.HomeScreenHandler
import app.launcher.LauncherUtils
import app.preferences.PreferenceStore
import com.android.launcher3.LauncherAppState
import com.android.launcher3.ItemInfo

class WidgetRemovalHandler(
    private val launcherAppState: LauncherAppState,
    private val homeScreenHandler: HomeScreenHandler
) {
    /**
     * Handles the removal of a widget from the home screen.
     * If a widget with the specified ID exists, removes it and logs the removal.
     *
     * @param widgetId The ID of the widget to remove
     */
    suspend fun handleWidgetRemoved(widgetId: Int) {
        // Unknown ids return early: nothing is deleted and no event is logged.
        if (launcherAppState.model.loadedWidgets.none { it.appWidgetId == widgetId }) {
            return
        }
        // Only the first loaded widget with this id is removed, even if several share it.
        val target = launcherAppState.model.loadedWidgets.first { it.appWidgetId == widgetId }
        homeScreenHandler.handleDeletions(ArrayList<ItemInfo>().apply {
            add(target)
        })
        logEventWithDefaults("homescreen_widget_removed")
    }

    /**
     * Checks if a widget with the specified ID is available for use.
     * If the home screen widget is disabled, removes it and returns false.
     *
     * @param widgetId The ID of the widget to check
     * @return `true` if the widget ID is free (available), `false` otherwise
     */
    suspend fun isWidgetIdFree(widgetId: Int): Boolean {
        // When the stored flag is off, the widget with this id is removed and the id is reported
        // as taken. If the flag is unset, the platform check supplies the default.
        if (!PreferenceStore.getBoolean(
                "isHomeScreenWidgetEnabled", LauncherUtils.isPlatformWidgetEnabled())) {
            handleWidgetRemoved(widgetId)
            return false
        }
        // The id counts as free only when no loaded widget uses it.
        return launcherAppState.model.loadedWidgets.none { it.appWidgetId == widgetId }
    }
}

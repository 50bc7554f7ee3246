package launcher.widget

import android.content.ComponentName
import app.homescreen.DesktopCoordinateManager
import app.homescreen.HomeScreenHandler
import app.preferences.PreferenceStore
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherAppWidgetInfo
import com.android.launcher3.util.IntArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.debugLog

class WeatherWidgetInstaller(
    private val mApp: LauncherAppState,
    private val homeScreenHandler: HomeScreenHandler
) {
    /**
     * Ensures the weather widget is installed on the home screen.
     * Checks if the weather widget ID is still free and installs the widget if so.
     * Updates the preference to track widget installation status.
     */
    suspend fun ensureWeatherWidget() {
        // Install happens only when the preference is on and no loaded widget holds this id. A
        // repeat call after the widget has loaded therefore does nothing.
        val isEnabled = WidgetRemovalHandler(
            mApp,
            homeScreenHandler
        ).isWidgetIdFree(-1001)
        if (isEnabled) {
            addWeatherWidgetToHomeScreen()
            PreferenceStore.setBoolean("isHomeScreenWidgetEnabled", true)
        }
    }

    /**
     * Adds the weather widget to the home screen.
     * Removes the items that would be covered, adds a full-width weather widget at the top of the first screen,
     * and re-adds the removed items at newly assigned coordinates.
     */
    private suspend fun addWeatherWidgetToHomeScreen() {
        // Covered items are collected on the main thread and deleted before the widget is added.
        // They are re-placed afterwards so nothing overlaps it.
        val hideList = withContext(Dispatchers.Main) { getAppDeletions() }
        debugLog("@@wm+overlap", hideList)
        homeScreenHandler.handleDeletions(hideList)
        val widget = LauncherAppWidgetInfo().apply {
            providerName = ComponentName(
                mApp.launcher.packageName,
                "com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider.WidgetProvider"
            )
            // The widget spans the full grid width and two rows. Its minimum span equals this
            // size.
            spanX = mApp.launcher.deviceProfile.inv.numColumns
            spanY = 2
            appWidgetId = -1001
            title = "Platform Weather"
            screenId = 0
            cellX = 0
            cellY = 0
            container = -100
            minSpanX = mApp.launcher.deviceProfile.inv.numColumns
            minSpanY = 2
            id = -100
        }

        // The item id list is empty, so this call adds only the widget.
        homeScreenHandler.handleAdditions(IntArray(0), ArrayList<ItemInfo>().apply {
            add(widget)
        })

        // Removed items get newly assigned coordinates and are re-added only after the widget is
        // in place.
        DesktopCoordinateManager(mApp).assignCoordinates(
            hideList, emptyList<ItemInfo>()
        ).also { coordinates ->
            homeScreenHandler.handleAdditions(coordinates, hideList)
        }
    }

    /** The desktop items of the first screen that the widget's two full-width top rows cover. */
    private fun getAppDeletions(): ArrayList<ItemInfo> =
        mApp.model.loadedWorkspaceItems.filterTo(ArrayList()) { it.container == -100 && it.screenId == 0 && it.cellY < 2 }
}

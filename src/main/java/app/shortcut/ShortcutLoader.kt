/*
 * Builds a launcher WorkspaceItemInfo for a configured shortcut from the sidebar's flavour
 * shortcut data, or returns null when the sidebar or that shortcut is missing.
 */
package app.shortcut

import android.os.Process
import com.android.launcher3.LauncherAppState
import com.android.launcher3.WorkspaceItemInfo
import com.welrovan.android.shortcuts.ShortcutConfigModel
import launcher.AnalyticsEvents

class ShortcutLoader(val launcherApp: LauncherAppState) {

    suspend fun loadShortcut(shortcutName: ShortcutConfigModel): WorkspaceItemInfo? {
        // Without a launcher instance there is no sidebar to look up, so no item can be built.
        val sidebar = launcherApp.launcher?.sidebar ?: return null
        val shortcutFlavourModel = sidebar.getFlavourShortcut(shortcutName.getIID()) ?: return null
        var appInfo: WorkspaceItemInfo? = null
        appInfo = WorkspaceItemInfo().apply {
            id = shortcutFlavourModel.id.toInt()
            title = shortcutFlavourModel.label
            // Desktop container
            container = -100
            iconBitmap = AnalyticsEvents.toBitmap(16, 16, 16, 16, shortcutFlavourModel.icon)
            this.intent = shortcutFlavourModel.intent
            // The item belongs to the user profile of the current process.
            user = Process.myUserHandle()
        }
        return appInfo
    }
}

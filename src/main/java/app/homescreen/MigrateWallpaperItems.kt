/*
 * Scans the loaded workspace shortcuts and hands to the migrator each one whose title equals the
 * localized wallpapers string and whose component package is the launcher's own package. It logs
 * the title, package and class of every item at debug level.
 */
package app.homescreen

import logging.Logger2
import com.android.launcher3.R
import com.android.launcher3.WorkspaceItemInfo

class MigrateWallpaperItems(private val migrator: WallpaperMigrator) {
    suspend operator fun invoke() {
        migrator.mApp.model.loadedWorkspaceItems.filterIsInstance<WorkspaceItemInfo>()
            .forEach { itemInfo ->
                val launcherPackage = migrator.mApp.launcher?.packageName

                log("new : title - ${itemInfo.title}")

                val packageName = itemInfo.intent?.component?.packageName
                log("new : packageName - ${packageName}")

                val className = itemInfo.intent?.component?.className
                log("new : className - ${className}")

                if (itemInfo.title == migrator.mApp.context.getString(R.string.wallpapers) &&
                    itemInfo.intent?.component?.packageName == launcherPackage
                ) {
                    // Runs one item at a time; after the first successful migration, the
                    // preference flag makes later calls return without change.
                    migrator.migrateWallpaperItem(itemInfo)
                }
            }
    }

    private fun log(message: String) =
        Logger2.debug(tag = "##isWallpaper##", message = message)
}

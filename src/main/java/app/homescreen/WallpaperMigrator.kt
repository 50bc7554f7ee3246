/*
 * Points a wallpaper shortcut at WallpapersActivity, and does so only while the
 * migration_wallpaper preference is false.
 */
package app.homescreen

import android.content.Intent
import com.android.launcher3.LauncherAppState
import com.android.launcher3.WorkspaceItemInfo
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity
import animation.PrefsHolder

class WallpaperMigrator(val mApp: LauncherAppState) {

    // migrateWallpaperItem : Migrates the wallpaper item to the new activity.
    suspend fun migrateWallpaperItem(itemInfo: WorkspaceItemInfo) {
        if (!PrefsHolder.get(mApp.context).prefs.getBoolean("migration_wallpaper", false)) {
            val appInfo = WorkspaceItemInfo(itemInfo)
            mApp.launcher?.let {
                val intent =
                    Intent(
                        it,
                        WallpapersActivity::class.java
                    )
                // The intent carries icon_padding 12 and replaces the new item's intent before the
                // database update and rebind.
                intent.putExtra("icon_padding", 12)
                appInfo.intent = intent

                HomeScreenHandler(mApp).handleModifications(arrayListOf(appInfo))
                // The flag is written only after handleModifications returns and only when a
                // launcher exists; with no launcher nothing changes and a later call tries again.
                PrefsHolder.get(mApp.context).prefs.putBoolean("migration_wallpaper", true)
            }
        }
    }
}

package workspace

import android.content.Context
import android.os.Process
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherSettings
import com.android.launcher3.WorkspaceItemInfo

/** Home-screen items for installed apps, as the config-driven shortcuts and popular apps add them. */
object WorkspaceItemUtils {
    /** A shortcut to the package's launcher activity for this user, or null when it has none. */
    @JvmStatic
    fun createWorkspaceItem(context: Context, pkgName: String): WorkspaceItemInfo? {
        val intent = context.packageManager.getLaunchIntentForPackage(pkgName) ?: return null
        return WorkspaceItemInfo().apply {
            this.intent = intent
            itemType = LauncherSettings.Favorites.ITEM_TYPE_APPLICATION
            user = Process.myUserHandle()
        }
    }

    /** Fills the item's title and icon from the launcher's icon cache. */
    @JvmStatic
    fun updateItem(app: LauncherAppState, item: WorkspaceItemInfo) = app.iconCache.getTitleAndIcon(item, false)
}

package shortcuts

import android.content.Context
import com.android.launcher3.AppInfo
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherSettings
import com.android.launcher3.WorkspaceItemInfo

/**
 * Tells which long-press menu an item opened. The popular-app shortcuts seeded on the home screen
 * carry the "icon_padding" extra in their intent (LauncherViewModel and WorkspaceRestorer put it
 * there); other apps get the regular long-press menu.
 */
object ShortcutMenuUtils {
    fun isPopularAppItem(context: Context, itemInfo: ItemInfo): Boolean =
        itemInfo is WorkspaceItemInfo && itemInfo.intent?.hasExtra("icon_padding") == true

    fun isLongPressMenuItem(context: Context, itemInfo: ItemInfo): Boolean =
        (itemInfo is AppInfo || itemInfo.itemType == LauncherSettings.Favorites.ITEM_TYPE_APPLICATION)
                && !isPopularAppItem(context, itemInfo)

    fun getPopularAppName(itemInfo: ItemInfo): String = itemInfo.title?.toString() ?: ""
}

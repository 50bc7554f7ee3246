/*
 * Applies saved shortcut changes to the launcher workspace. restoreWorkspace saves models through
 * ShortcutRepository and, if any entry was added, removed or modified, runs deletions, then
 * modifications, then additions. Each step turns change-set entries into ItemInfo through
 * PopularShortcutLoader, matches them against the model's loaded workspace items with isSameItem,
 * and passes the result to HomeScreenHandler. Additions may also build desktop items and category
 * folders from PlusOneAppUtils top apps; this is gated by the "plusone_popular_apps_added"
 * preference, which is set after the first pass.
 */
package app.shortcuts

import analytics2.AnalyticsDelegate
import app.homescreen.DesktopCoordinateManager
import app.homescreen.HomeScreenHandler
import com.android.launcher3.FolderInfo
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherSettings
import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.model.PlusOneAppUtils
import com.welrovan.android.model.CustomAnalyticsEvent
import logging.ItemLogger
import animation.PrefsHolder
import app.search3.SearchUtils
import app.search3.SharedPreferencesDataStore
import workspace.WorkspaceItemUtils

class WorkspaceRestorer(
    val mApp: LauncherAppState,
    val repository: HomeScreenHandler
) {

    companion object {
        /**
         * Items match when package, class, data and the "sidebar_action" extra are all equal; an
         * item with no intent matches nothing.
         */
        fun isSameItem(first: ItemInfo, second: ItemInfo): Boolean {
            // Without the explicit intent checks, two items that both lack an intent would compare
            // null to null on every field and match.
            return first.intent != null && second.intent != null &&
                    first.intent?.component?.packageName == second.intent?.component?.packageName &&
                    first.intent?.component?.className == second.intent?.component?.className &&
                    first.intent?.data == second.intent?.data &&
                    first.intent?.getStringExtra("sidebar_action") == second.intent?.getStringExtra("sidebar_action")
        }
    }

    /**
     * Keeps only requests that match a loaded item, and copies that item's id onto them. For
     * requests [A, B] where only A is loaded, the result is [A] carrying the loaded id. A request
     * that matches two loaded items is added twice and keeps the last id.
     */
    fun restoreIds(requestList: ArrayList<ItemInfo>): ArrayList<ItemInfo> {
        val validList = ArrayList<ItemInfo>()
        requestList.forEach { info ->
            mApp.model.loadedWorkspaceItems.forEach {
                if (isSameItem(info, it)) {
                    info.id = it.id
                    validList.add(info)
                }
            }
        }
        return validList
    }

    /**
     * Like restoreIds, but also copies screen and cell from the match. Only the loaded list itself
     * is searched, not folder contents.
     */
    fun restorePositions(requestList: ArrayList<ItemInfo>): ArrayList<ItemInfo> {
        val validList = ArrayList<ItemInfo>()
        requestList.forEach { info ->
            mApp.model.loadedWorkspaceItems.forEach {
                if (isSameItem(info, it)) {
                    info.id = it.id
                    info.screenId = it.screenId
                    info.cellX = it.cellX
                    info.cellY = it.cellY
                    validList.add(info)
                }
            }
        }
        return validList
    }

    /**
     * Keeps requests with no match among loaded items, including the contents of non-empty
     * folders. Duplicates within requestList are all kept.
     */
    fun filterNewItems(requestList: ArrayList<ItemInfo>): ArrayList<ItemInfo> {
        val validList = ArrayList<ItemInfo>()
        requestList.forEach { requestInfo ->
            val exists = mApp.model.loadedWorkspaceItems.any { loadedInfo ->
                isSameItem(requestInfo, loadedInfo) || (loadedInfo is FolderInfo && loadedInfo.contents.isNotEmpty()
                        && loadedInfo.contents.any { isSameItem(requestInfo, it) })
            }
            if (!exists) {
                validList.add(requestInfo)
            }
        }
        return validList
    }

    suspend fun restoreWorkspace() {
        val context = mApp.context.applicationContext
        if (!SearchUtils.shouldUseNativeSearch(context) && !SearchUtils.isSamsungLegacy()) {
            val changeList = ShortcutRepository.saveModels(mApp.context)
            // Deletions run before modifications and additions, so each step sees the workspace
            // left by the one before.
            if (changeList.added.isNotEmpty() || changeList.removed.isNotEmpty() || changeList.modified.isNotEmpty()) {
                deleteItems(changeList)
                modifyItems(changeList)
                addPopularApps(changeList)
            }
        }
    }

    suspend fun addPopularApps(changeList: ChangeSet) {
        val addedItems = PopularShortcutLoader(mApp).loadShortcuts(changeList.added)
        ItemLogger.logItems("@@ws+add+config", addedItems)
        // Nothing loaded from the change set means popular apps are never considered on this call.
        if (addedItems.isEmpty()) return

        val requestList = filterNewItems(addedItems)
        // If every added item is already on the workspace, the popular-app pass is skipped too,
        // even on a first run.
        if (requestList.isEmpty()) return

        val popularIApps = ArrayList<ItemInfo>()

        // Popular apps are built only when "import_from_third_party_launchers" and
        // "plusone_popular_apps_added" are both false.
        if (!(PrefsHolder.getInstance(mApp.context).prefs as SharedPreferencesDataStore)
                .getBoolean("import_from_third_party_launchers", false) &&
            !(PrefsHolder.getInstance(mApp.context).prefs as SharedPreferencesDataStore)
                .getBoolean("plusone_popular_apps_added", false)
        ) {
            val topPlusOneApps = PlusOneAppUtils.getTopApps().toList()
            val groupedApps = topPlusOneApps.groupBy { it.category }

            // Several apps of one named category go into a folder, the rest onto the desktop
            groupedApps.forEach { (_, apps) ->
                if (apps.size > 1) {
                    val category = apps.firstOrNull()?.category
                    // A null or empty category also sends the group to the desktop instead of a
                    // folder.
                    if ((category?.length ?: 0) > 0) {
                        val folderInfo = FolderInfo().apply {
                            setTitle(category)
                            container = LauncherSettings.Favorites.CONTAINER_DESKTOP
                        }

                        apps.forEach { plusAppModel ->
                            val infoItem = WorkspaceItemUtils.createWorkspaceItem(mApp.context, plusAppModel.pkgName)
                            infoItem?.apply {
                                container = LauncherSettings.Favorites.CONTAINER_DESKTOP
                                intent.putExtra("icon_padding", 0)
                            }
                            if (infoItem != null) {
                                WorkspaceItemUtils.updateItem(mApp, infoItem)
                                folderInfo.add(infoItem, false)
                            }
                        }
                        // A folder whose apps all failed to become items is dropped.
                        if (folderInfo.contents.isNotEmpty()) popularIApps.add(folderInfo)
                    } else {
                        apps.forEach { plusAppModel ->
                            val infoItem = WorkspaceItemUtils.createWorkspaceItem(mApp.context, plusAppModel.pkgName)
                            infoItem?.apply {
                                container = LauncherSettings.Favorites.CONTAINER_DESKTOP
                                intent.putExtra("icon_padding", 0)
                            }
                            if (infoItem != null) popularIApps.add(infoItem)
                        }
                    }
                } else {
                    apps.forEach { plusAppModel ->
                        val infoItem = WorkspaceItemUtils.createWorkspaceItem(mApp.context, plusAppModel.pkgName)
                        infoItem?.apply {
                            container = LauncherSettings.Favorites.CONTAINER_DESKTOP
                            intent.putExtra("icon_padding", 0)
                        }
                        if (infoItem != null) popularIApps.add(infoItem)
                    }
                }
            }
        }

        ItemLogger.logItems("@@ws+add+p1", popularIApps)
        // Popular apps already on the workspace are removed, so spaceNeeded counts only new ones;
        // for 5 built with 2 present it is 3.
        val filteredPopular = filterNewItems(popularIApps)
        val spaceNeeded = filteredPopular.size

        val prefs = PrefsHolder.getInstance(mApp.context).prefs as SharedPreferencesDataStore
        // The event and the flag happen only once; the flag is set even when the build was skipped
        // or spaceNeeded is 0.
        if (!prefs.getBoolean("plusone_popular_apps_added", false)) {
            val event = CustomAnalyticsEvent.Event.newEvent("plusone_popular_apps_added")
                .addProperty("strvalue", spaceNeeded)
            AnalyticsDelegate.logEvent(event)
            prefs.putBoolean("plusone_popular_apps_added", true)
        }
        // Coordinates are assigned with the change-set requests as the first argument and popular
        // apps as the second, while itemsToAdd lists popular apps first.
        val newCoordinates = DesktopCoordinateManager(mApp).assignCoordinates(requestList, filteredPopular)
        val itemsToAdd = ArrayList(filteredPopular + requestList)
        itemsToAdd.forEach { item ->
            if (item is WorkspaceItemInfo && item.usingLowResIcon()) {
                WorkspaceItemUtils.updateItem(mApp, item)
            }
        }

        repository.handleAdditions(newCoordinates, itemsToAdd)
    }

    suspend fun deleteItems(changeList: ChangeSet) {
        val deletedItems = PopularShortcutLoader(mApp).loadShortcuts(changeList.removed)
        ItemLogger.logItems("@@ws+del+all", deletedItems)
        if (deletedItems.isEmpty()) return

        // Deletion needs the loaded ids; removed entries with no matching loaded item are dropped
        // here.
        val validItems = restoreIds(deletedItems)
        repository.handleDeletions(validItems)
    }

    suspend fun modifyItems(changeList: ChangeSet) {
        val modifiedItems = PopularShortcutLoader(mApp).loadShortcuts(changeList.modified)
        ItemLogger.logItems("@@ws+mod+all", modifiedItems)
        if (modifiedItems.isEmpty()) return

        // Modified entries take id and position from their loaded match; unmatched ones are
        // dropped.
        val validItems = restorePositions(modifiedItems)
        repository.handleModifications(validItems)
    }
}

/*
 * Applies home screen item additions, deletions and modifications in two halves. Each method
 * starts a database write on Dispatchers.IO and a matching launcher bind on Dispatchers.Main in
 * the launcher's lifecycle scope, then awaits both. The two coroutines start together, so neither
 * half waits for the other to finish first. Failures from either half are logged and not rethrown
 * to the caller. Deletions and modifications pick their items by id through the matcher built in
 * the companion.
 */
package app.homescreen

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import logging.Logger2
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.model.ModelWriter
import com.android.launcher3.util.IntArray
import com.android.launcher3.util.IntSparseArrayMap
import com.android.launcher3.util.ItemInfoMatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class HomeScreenHandler(val mApp: LauncherAppState) {

    /**
     * Read through the launcher on every access, so it follows whatever launcher mApp holds at
     * that moment.
     */
    val modelWriter2: ModelWriter get() = mApp.launcher.modelWriter

    private val lifecycleScope: LifecycleCoroutineScope get() = mApp.launcher.lifecycleScope

    suspend fun handleAdditions(
        screenIds: IntArray,
        items: ArrayList<ItemInfo>,
    ) {
        try {
            // Database writes run in the background, binding runs on the main thread.
            val addItems = lifecycleScope.async(Dispatchers.IO) {
                items.forEach {
                    modelWriter2.addItemToDatabase(it, it.container, it.screenId, it.cellX, it.cellY)
                }
            }
            val bindItems = lifecycleScope.async(Dispatchers.Main) {
                mApp.launcher.bindAppsAdded(screenIds, null, items)
            }
            // await rethrows a failure of the database write or the bind, including
            // cancellation.
            addItems.await()
            bindItems.await()
        } catch (e: Throwable) {
            Logger2.error(
                "HomeScreenHandler",
                "Error handling additions: ${e.message}", e
            )
        }
    }

    suspend fun handleDeletions(itemsToDelete: ArrayList<ItemInfo>) {
        val matcher = buildItemMatcher(itemsToDelete)
        try {
            val deleteItems = lifecycleScope.async(Dispatchers.IO) {
                modelWriter2.deleteItemsFromDatabase(matcher)
            }
            val removeComponents = lifecycleScope.async(Dispatchers.Main) {
                mApp.launcher.bindWorkspaceComponentsRemoved(matcher)
            }
            deleteItems.await()
            removeComponents.await()
        } catch (e: Throwable) {
            Logger2.error(
                "HomeScreenHandler",
                "Error handling deletions: ${e.message}", e
            )
        }
    }

    suspend fun handleModifications(items: ArrayList<ItemInfo>) {
        try {
            val updateItems = lifecycleScope.async(Dispatchers.IO) {
                items.forEach { modelWriter2.updateItemInDatabase(it) }
            }
            val bindItems = lifecycleScope.async(Dispatchers.Main) {
                // Views for these ids are removed before bindItems adds them again; in the reverse
                // order the id matcher would also remove the freshly bound views.
                mApp.launcher.bindWorkspaceComponentsRemoved(buildItemMatcher(items))
                mApp.launcher.bindItems(items, false)
            }
            updateItems.await()
            bindItems.await()
        } catch (e: Throwable) {
            Logger2.error(
                "HomeScreenHandler",
                "Error handling modifications: ${e.message}", e
            )
        }
    }

    companion object {
        @JvmStatic
        fun buildItemMatcher(itemsToDelete: ArrayList<ItemInfo>): ItemInfoMatcher {
            val map = IntSparseArrayMap<Boolean>(0)
            itemsToDelete.forEach { map.put(it.id, true) }
            return ItemInfoMatcher.ofItemIds(map, false)
        }
    }
}

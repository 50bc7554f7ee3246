/*
 * Keeps badge state (label, show flag, count) for launcher items in an in-memory linked map keyed
 * by ItemInfo. Entries are looked up by matching id and title, not by key equality.
 * updateBadgeInfo writes on ExecutorHolder's executor and then runs the given callable there.
 * getBadgeInfoForItem reads on the caller's thread. saveBadgeInfo stores the map as JSON under
 * badge_info in the shared-preferences store, and restoreBadgeInfoForShortcuts reads that key
 * back.
 */
package com.android.launcher3.popup

import android.content.Context
import android.util.Log
import com.android.launcher3.BadgeInfo
import com.android.launcher3.ItemInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import animation.PrefsHolder
import app.search3.ExecutorHolder
import app.search3.SharedPreferencesDataStore
import app.ui.ThemeUtils
import java.util.concurrent.Callable

object BadgeDataProvider {

    private const val BADGE_INFO = "badge_info"

    private const val TAG = "##BadgeDataProvider##"

    /**
     * Insertion order is kept, so first() returns the earliest-added entry whose key matches.
     */
    private val mShortcutDotInfo = linkedMapOf<ItemInfo, BadgeInfo>()

    @JvmStatic
    fun updateBadgeInfo(itemInfo: ItemInfo, callable: Callable<Void>) {
        ExecutorHolder.executor.submit(Runnable {
            // A linear scan over all entries, comparing id and title.
            val ifc = mShortcutDotInfo.filter {
                it.key.id == itemInfo.id && it.key.title == itemInfo.title
            }

            var ifc2: BadgeInfo

            if (ifc.isNotEmpty()) {
                // The existing BadgeInfo is updated in place, so anyone already holding it sees
                // the new values.
                ifc2 = ifc.entries.first().value
                ifc2.showBadge = itemInfo.showBadge
                ifc2.label = itemInfo.title.toString()
                ifc2.badgeCount = itemInfo.badgeCount
            } else {
                ifc2 = BadgeInfo(itemInfo.title.toString(), itemInfo.showBadge, itemInfo.badgeCount)
            }

            // The value is stored under the passed itemInfo. A different ItemInfo object with the
            // same id and title becomes an extra key unless ItemInfo equality treats it as the
            // same, and that extra key then shares the reused BadgeInfo.
            mShortcutDotInfo[itemInfo] = ifc2

            // The callable runs on the executor thread after the map write.
            callable.call()
        })
    }

    /**
     * Returns the first entry matching by id and title, or null when none matches.
     */
    fun getBadgeInfoForItem(itemInfo: ItemInfo): BadgeInfo? {
        val ifc = mShortcutDotInfo.filter {
            it.key.id == itemInfo.id && it.key.title == itemInfo.title
        }

        if (ifc.isNotEmpty()) {
            return ifc.entries.first().value
        }

        return null
    }

    fun restoreBadgeInfoForShortcuts() {
        ThemeUtils.createFactory { context ->
            context as Context
            val dataStore = PrefsHolder.prefsHolder(context).store as SharedPreferencesDataStore
            // The empty default means nothing was saved, and the isNotEmpty check below skips
            // parsing in that case.
            val badgeInfo = dataStore.getString(BADGE_INFO, "")

            badgeInfo?.let {
                if (it.isNotEmpty()) {
                    val keyToken = object :
                        TypeToken<MutableMap<ItemInfo, BadgeInfo>>() {}.type
                    Log.e(TAG, "badgeInfo $it")

                    val jsonObject = JsonObject()
                    val badgeInfoMap =
                        Gson().fromJson<MutableMap<ItemInfo, BadgeInfo>>(
                            jsonObject.get(it), keyToken
                        )
                    if (badgeInfoMap.isNullOrEmpty().not()) {
                        mShortcutDotInfo.putAll(badgeInfoMap)
                    }
                }
            }
        }
    }

    fun saveBadgeInfo() {
        // An empty map writes nothing, so any previously saved value stays in the store.
        if (mShortcutDotInfo.isEmpty()) {
            return
        }

        // The map is serialised on the caller's thread, before the store callback runs.
        val badgeInfoString = Gson().toJson(mShortcutDotInfo)

        ThemeUtils.createFactory { context ->
            context as Context
            val dataStore = PrefsHolder.prefsHolder(context).store as SharedPreferencesDataStore
            dataStore.putString(BADGE_INFO, badgeInfoString)
        }
    }
}

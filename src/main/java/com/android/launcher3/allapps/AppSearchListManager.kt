/*
 * Holds one process-wide app list for search. setAllApps replaces its contents and onDestroy
 * empties it.
 */
package com.android.launcher3.allapps

import com.android.launcher3.AppInfo

object AppSearchListManager {
    private val appSearchList = mutableListOf<AppInfo>()
    fun getAppSearchList(): List<AppInfo> {
        // This returns the backing mutable list, not a copy, so later setAllApps or onDestroy
        // calls change what callers hold.
        return appSearchList
    }

    fun onDestroy() {
        AppSearchListManager.appSearchList.clear()
    }

    fun setAllApps(list: List<AppInfo>) {
        AppSearchListManager.appSearchList.clear()
        appSearchList.addAll(list)
    }
}

/*
 * Builds the list of apps for the plus-one screen by matching the current theme's configured
 * popular packages against workspace items. getPlusOneScreenAppList first maps the current user's
 * workspace shortcuts by package, then walks the theme's list in order and keeps only packages
 * found in that map. A separate concurrent map records one order value per key, read back through
 * getOrder. isAppWizardEnabled gates the feature on device support, OS level and a remote flag.
 */
package com.android.launcher3.model

import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Pair

import abtest.RemoteConfigs
import app.launcher.LauncherUtils.Companion as DeviceUtils
import logging.Logger2
import app.theme.config.NativeConfigManager

import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.WorkspaceItemInfo

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

object PlusOneAppUtils {
    const val TAG = "PlusOneAppUtils"

    const val plusOneAppsFileName = "popularApplist.json"
    var appPairList: ArrayList<Pair<ItemInfo, Any>>? = null

    private val popularAppsOrderMap = ConcurrentHashMap<String, Int>()

    @JvmStatic
    fun getPlusOneScreenAppList(app: LauncherAppState, appsList: List<ItemInfo>): List<ItemInfo> {

        val workSpaceAppsMapping = getWorkSpaceAppsMapping(app, appsList)
        // Result order follows the theme list, not appsList; for example, theme [a, b, c] with
        // only a and c on the workspace yields [a, c].
        return getTopAppInfoList(getTopApps(), workSpaceAppsMapping)
    }

    private fun getTopAppInfoList(
        topAppsConfig: List<PlusOneAppModel>?,
        appsMap: Map<String, WorkspaceItemInfo>
    ): List<ItemInfo> {
        val list = ArrayList<ItemInfo>()
        // A null config yields an empty list.
        topAppsConfig?.forEach {
            val pkgName = it.pkgName
            if (appsMap.containsKey(pkgName)) {
                appsMap[pkgName]?.let { it1 -> list.add(it1) }
            }
        }
        return list
    }

    private fun getWorkSpaceAppsMapping(
        appState: LauncherAppState,
        appsList: List<ItemInfo>
    ): Map<String, WorkspaceItemInfo> {
        val list = appsList
            .filterIsInstance<WorkspaceItemInfo>()
            .filter { Process.myUserHandle() == it.user }
            .onEach {
                Logger2.log(TAG, "apps available" + it.title + ": " + it.intent.component?.packageName)
            }

        // Key each app by its component package, falling back to the intent package
        return list.associateBy { info ->
            val packageName = info.intent.component?.packageName ?: info.intent.`package`
            // If two items share a package, associateBy keeps the last one.
            packageName.toString()
        }
    }

    @JvmStatic
    fun isAppWizardEnabled(context: Context): Boolean {
        // All three must hold; UPSIDE_DOWN_CAKE is API level 34.
        return (DeviceUtils.isVersionSupported(context)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && RemoteConfigs.getBoolean("platform_enable_app_selection_wizard"))
    }

    fun getOrder(key: String): Int {
        // Returns -1 for keys never inserted.
        return popularAppsOrderMap[key] ?: -1
    }

    fun getTopApps() : List<PlusOneAppModel> {
        // A missing theme or shortcut list gives an empty list.
        return (NativeConfigManager.getCurrentTheme()?.plusoneshorcuts ?: emptyList()).ifEmpty { emptyList() }
    }

    fun insertPopularAppOrder(key: String, order: Int) {
        // The first order recorded for a key wins; later inserts are ignored.
        if (!popularAppsOrderMap.containsKey(key)) {
            popularAppsOrderMap[key] = order
        }
    }
}

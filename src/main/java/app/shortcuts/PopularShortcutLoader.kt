/*
 * Builds launcher items for the home screen from an ordered list of shortcut configuration
 * entries, and picks how to build each entry by its group identifier. Custom entries go through
 * ShortcutLoader. Platform entries become built-in wallpaper or customise shortcuts. Popular
 * entries become app items, and all folder-group entries are merged into a single folder. Two
 * stored preference flags gate the work: the third-party import flag suppresses popular apps and
 * the folder, and a one-shot flag limits the analytics event to the first run.
 */
package app.shortcuts

import android.content.Intent
import androidx.core.content.ContextCompat
import analytics2.AnalyticsDelegate
import animation.PrefsHolder
import app.shortcut.AppStateHolder
import app.shortcut.ShortcutLoader
import app.shortcut.WorkspaceItemFactory
import app.theme.config.NativeConfigManager
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity
import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType
import com.android.launcher3.FolderInfo
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.model.PlusOneAppUtils
import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.shortcuts.ShortcutConfigModel
import com.welrovan.android.shortcuts.ShortcutFlavourModel
import com.welrovan.android.shortcuts.id.GroupIdentifier
import com.welrovan.android.shortcuts.id.IndividualIdentifier
import app.search3.SearchUtils
import app.search3.SharedPreferencesDataStore
import app.search3.ViewUtils
import workspace.WorkspaceItemUtils

/**
 * Utility class to fill the page with popular shortcuts.
 *
 */
class PopularShortcutLoader(
    val mApp: LauncherAppState
) {

    /**
     * Returns items in the order their entries appear, and entries that produce nothing are
     * dropped without leaving gaps. For example, entries [POPULAR a, FOLDER x, POPULAR b, FOLDER
     * y] give [item a, folder{x, y}, item b] when every package resolves, because the folder takes
     * the slot of the first folder entry.
     */
    suspend fun loadShortcuts(
        shortcutConfigModels: List<ShortcutConfigModel>
    ): ArrayList<ItemInfo> {
        val shortcutLoader =
            ShortcutLoader(mApp)
        val shortcutConfig = AppStateHolder(mApp)
        val workspaceItemFactory = WorkspaceItemFactory(mApp)
        val shortcutInfo = ArrayList<ItemInfo>()
        // Counts only popular entries that actually produced an item, and the total is reported in
        // the analytics event after the loop.
        var popularAppInstallCount = 0
        // Set once the first folder-group entry has been handled, so later folder entries are
        // skipped because that first pass already gathered all of them.
        var isPopularFolderAdded = false
        for (shortcutConfigModel in shortcutConfigModels) {
            when (shortcutConfigModel.getGID()) {
                GroupIdentifier.CUSTOM -> {
                    // A null from the loader means the custom shortcut could not be built, so the
                    // entry is skipped.
                    shortcutLoader.loadShortcut(shortcutConfigModel)?.let {
                        shortcutInfo.add(it)
                    }
                }

                GroupIdentifier.PLATFORM -> {
                    val app = workspaceItemFactory.app
                    // Only the wallpaper and customise identifiers are recognised here, and any
                    // other platform identifier yields null and adds nothing.
                    val flavourModel = when (shortcutConfigModel.getIID()) {
                        IndividualIdentifier.PLATFORM_WALLPAPER -> {
                            val intent = Intent(app.context, WallpapersActivity::class.java)
                            // Platform shortcuts carry an icon padding of 12, while the app items
                            // built in the popular and folder branches use 0.
                            intent.putExtra("icon_padding", 12)
                            // Wallpaper shortcut icon and label resources
                            val drawable = ContextCompat.getDrawable(app.context, 2131820563)
                            // A missing icon drops the shortcut entirely instead of adding it
                            // without an icon.
                            if (drawable != null) {
                                ShortcutFlavourModel(
                                    IndividualIdentifier.PLATFORM_WALLPAPER.shortcutID,
                                    intent,
                                    app.context.getString(2132018500),
                                    ViewUtils.toBitmap(drawable),
                                    0
                                )
                            } else {
                                null
                            }
                        }

                        IndividualIdentifier.PLATFORM_CUSTOMISE -> {
                            // The customise shortcut appears only when the home-screen-default
                            // feature is off, the launcher is not restricted and the app wizard is
                            // enabled. If any of these checks fails, the branch yields null.
                            if (!NativeConfigManager.isFeatureEnabled(NewNativeFeaturesType.HOME_SCREEN_DEFAULT) &&
                                !SearchUtils.isRestricted(app.launcher) &&
                                PlusOneAppUtils.isAppWizardEnabled(app.launcher)
                            ) {
                                // The intent targets the launcher's own activity class with a
                                // custom action, so a tap on this shortcut is routed back into the
                                // launcher.
                                val intent = Intent(app.launcher, app.launcher.javaClass)
                                intent.action = "action_favourite_shortcut_click"
                                intent.putExtra("icon_padding", 12)
                                // Customise shortcut icon and label resources
                                val drawable = ContextCompat.getDrawable(app.context, 2131820549)
                                if (drawable != null) {
                                    ShortcutFlavourModel(
                                        IndividualIdentifier.PLATFORM_CUSTOMISE.shortcutID,
                                        intent,
                                        app.context.getString(2132018498),
                                        ViewUtils.toBitmap(drawable),
                                        0
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }

                        else -> null
                    }
                    // Both platform shortcut kinds are converted to a workspace item the same way,
                    // and a null from any earlier check falls through without adding anything.
                    val model = flavourModel?.let { WorkspaceItemFactory.toWorkspaceItem(it) }
                    model?.let {
                        shortcutInfo.add(it)
                    }
                }

                GroupIdentifier.POPULAR -> {
                    val context = shortcutConfig.app.context
                    val importPrefs = PrefsHolder.get(context).store as SharedPreferencesDataStore
                    var model: ItemInfo? = null
                    // When the third-party import flag is set, no popular app is added and model
                    // stays null.
                    if (!importPrefs.getBoolean("import_from_third_party_launchers", false)) {
                        when (shortcutConfigModel.getGID()) {
                            GroupIdentifier.POPULAR -> {
                                val pkgName = shortcutConfigModel.pkgName
                                if (pkgName != null) {
                                    val item = WorkspaceItemUtils.createWorkspaceItem(
                                        shortcutConfig.app.context,
                                        pkgName
                                    )
                                    if (item != null) {
                                        // Place on the desktop
                                        item.container = -100
                                        // Zero padding here differs from the 12 used by platform
                                        // shortcuts.
                                        item.intent.putExtra("icon_padding", 0)
                                        model = item
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                    // An entry with no package name, or whose package yields no item, is neither
                    // added nor counted.
                    model?.let {
                        popularAppInstallCount++
                        shortcutInfo.add(it)
                    }
                }

                GroupIdentifier.POPULAR_GOOGLE_FOLDER -> {
                    if (!isPopularFolderAdded) {
                        val context = shortcutConfig.app.context
                        val importPrefs = PrefsHolder.get(context).store as SharedPreferencesDataStore
                        var model: FolderInfo? = null
                        if (!importPrefs.getBoolean("import_from_third_party_launchers", false) &&
                            shortcutConfigModels.any { it.getGID() == GroupIdentifier.POPULAR_GOOGLE_FOLDER }
                        ) {
                            val folder = FolderInfo()
                            folder.setTitle("Google")
                            folder.container = -100
                            // Gathers every folder-group entry from the whole input list, not just
                            // the current one, so the folder holds all of them wherever they
                            // appear. Entries without a package name, or whose item cannot be
                            // created, are left out by mapNotNull.
                            shortcutConfigModels
                                .filter { it.groupID == "POPULAR_GOOGLE_FOLDER" }
                                .mapNotNull { folderItemModel ->
                                    val pkgName = folderItemModel.pkgName
                                    if (pkgName != null) {
                                        val app = shortcutConfig.app
                                        val item = WorkspaceItemUtils.createWorkspaceItem(app.context, pkgName)
                                        if (item != null) {
                                            item.container = -100
                                            item.intent.putExtra("icon_padding", 0)
                                            // Each folder child is passed to updateItem after its
                                            // container and padding are set, a step the standalone
                                            // popular items do not get.
                                            WorkspaceItemUtils.updateItem(app, item)
                                        }
                                        item
                                    } else {
                                        null
                                    }
                                }
                                .forEach { folder.add(it, false) }
                            model = folder
                        }
                        // Set even when the folder was not built, so a skipped folder is not
                        // attempted again for later folder entries.
                        isPopularFolderAdded = true
                        model?.let {
                            shortcutInfo.add(it)
                        }
                    }
                }

                else -> {}
            }
        }

        val prefs: SharedPreferencesDataStore =
            PrefsHolder.get(mApp.context).store as SharedPreferencesDataStore
        // While the stored flag stays true, this block runs only on the first load. That load logs
        // how many popular apps were added, including zero, and later loads log nothing.
        if (!prefs.getBoolean("homescreen_popular_apps_added", false)) {
            AnalyticsDelegate.logEvent(
                CustomAnalyticsEvent.Event.newEvent("homescreen_popular_apps_added")
                    .addProperty("strvalue", popularAppInstallCount)
            )
            prefs.putBoolean("homescreen_popular_apps_added", true)
        }

        // The caller receives a new list on each call; nothing built here is kept between calls.
        return shortcutInfo
    }
}

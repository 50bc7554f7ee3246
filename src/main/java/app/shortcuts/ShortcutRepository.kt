/*
 * Stores the home-screen shortcut list as a JSON array in PreferenceStore and compares it with the
 * current list from NativeConfigManager. saveModels diffs the saved list against the current one
 * before overwriting it, so its ChangeSet covers what changed since the last save. Models are
 * matched by individualID.
 */
package app.shortcuts

import android.content.Context
import app.theme.config.NativeConfigManager
import app.preferences.PreferenceStore
import com.google.gson.Gson
import com.welrovan.android.shortcuts.ShortcutConfigModel
import logging.Logger2
import animation.PrefsHolder
import app.search3.SharedPreferencesDataStore

object ShortcutRepository {

    /**
     * Returns an empty array when nothing is saved or parsing throws, so a corrupt value acts like
     * no saved list.
     */
    suspend fun loadSavedModels(): Array<ShortcutConfigModel> {
        val json = PreferenceStore.read("home_screen_config", null) as String?
        return if (json != null) {
            try {
                Gson().fromJson(json, Array<ShortcutConfigModel>::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                arrayOf()
            }
        } else arrayOf()
    }

    suspend fun diffShortcuts(context: Context): ChangeSet {
        val oldModels = loadSavedModels()

        // An empty string means no install version was recorded.
        val oldVersionName =
            (PrefsHolder.from(context).store as SharedPreferencesDataStore).getString("app_install_vern", "")

        // Log lines are tagged with the calling class and method taken from the stack
        val oldVersionMessage = "checkIfVersionSupported -> old version name: " + oldVersionName
        val oldVersionElement = Thread.currentThread().stackTrace[2]
        val oldVersionClassName = oldVersionElement.className
        // The fallback keeps a dot-free name whole; "a.b.Foo" becomes "Foo".
        val oldVersionTag = oldVersionClassName.substringAfterLast('.', oldVersionClassName)
        val oldVersionMethodName = oldVersionElement.methodName
        Logger2.debug("##" + oldVersionTag + "##", "[" + oldVersionMethodName + "]: " + oldVersionMessage)

        val currentVersionElement = Thread.currentThread().stackTrace[2]
        val currentVersionClassName = currentVersionElement.className
        val currentVersionTag = currentVersionClassName.substringAfterLast('.', currentVersionClassName)
        val currentVersionMethodName = currentVersionElement.methodName
        Logger2.debug(
            "##" + currentVersionTag + "##",
            "[" + currentVersionMethodName + "]: checkIfVersionSupported -> current version name: 3.11.0"
        )

        // After a version change with nothing saved before, report no changes
        if ((oldVersionName != "" && oldVersionName != "3.11.0") && oldModels.isEmpty()) {
            return ChangeSet(emptyList<ShortcutConfigModel>(), emptyList<ShortcutConfigModel>(), emptyList<ShortcutConfigModel>())
        }

        val newModels = NativeConfigManager.getHomeShortcuts()

        // Added means present now with no saved model of the same individualID; removed is the
        // reverse.
        val added = newModels.filter { new ->
            oldModels.none { old -> old.individualID == new.individualID }
        }

        val removed = oldModels.filter { old ->
            newModels.none { new -> new.individualID == old.individualID }
        }

        // Changed means the same individualID but unequal under equals; a model equal in both
        // lists appears in none of the three.
        val changed = newModels.filter { new ->
            oldModels.any { old -> old.individualID == new.individualID && old != new }
        }

        return ChangeSet(added, removed, changed)
    }

    suspend fun saveModels(context: Context): ChangeSet {
        val changeSet = diffShortcuts(context)
        // This write must follow the diff; if it came first, the current list would be compared
        // with itself and nothing would be reported.
        val newJson = Gson().toJson(NativeConfigManager.getHomeShortcuts().toTypedArray())
        PreferenceStore.write("home_screen_config", newJson)


        return changeSet
    }

}

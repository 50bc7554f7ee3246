/*
 * Picks one of many unrelated actions by kind and runs it on target, returning whatever that
 * action produces: a value, null, or Unit. Each branch first casts target to the type it needs,
 * then builds an object, reads a setting, walks a view's parents or calls methods on target. The
 * object keeps no state besides its two fields, so each invoke repeats its branch's work from
 * scratch. Only kind 1 catches its own errors; in every other branch a failed cast or call
 * propagates to the caller.
 */
package app.ui

import accent.FastAccentColors
import analytics.AnalyticsLogger
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import appselect.AppSelectAdapter
import appselect.AppSelectFragment
import app.backup.BackupEntry
import app.backup.BackupSource
import category.CategoryLabel
import ch.android.launcher.gestures.LawnchairShortcutActivity
import ch.android.launcher.gestures.handlers.StartAssistantGestureHandler
import ch.android.launcher.gestures.handlers.StartGlobalSearchGestureHandler
import ch.android.launcher.gestures.ui.RunHandlerActivity
import ch.android.launcher.iconpack.ApplyIconPackActivity
import ch.android.launcher.iconpack.PackLoader
import ch.android.launcher.iconpack.PackPreviewLoader
import ch.android.launcher.predictions.LawnchairAppPredictor
import ch.android.launcher.predictions.LawnchairPredictionManager
import ch.android.launcher.preferences.SmartspaceEventProvidersPreference
import ch.android.launcher.preferences.SmartspaceProviderPreference
import ch.android.launcher.qsb.LawnQsbLayout
import ch.android.launcher.search.viewholders.SearchViewHolder
import ch.android.launcher.settings.ui.CustomLicensesActivity
import ch.android.launcher.settings.ui.DecorLayout.BackScrimView
import ch.android.launcher.settings.ui.DecorLayout.ContentFrameLayout
import ch.android.launcher.settings.ui.DecorLayout.FrontScrimView
import ch.android.launcher.settings.ui.IconMaskingPreference
import ch.android.launcher.settings.ui.SingleDimensionGridSizePreference
import com.android.launcher3.R
import com.android.launcher3.ResourceUtils
import com.android.launcher3.Utilities
import com.android.launcher3.compat.UserManagerCompat
import com.android.launcher3.databinding.ActivityCustomLicensesBinding
import com.android.launcher3.icons.LauncherIcons
import com.welrovan.android.model.CustomAnalyticsEvent
import controller.ActivityController
import grid.GridPreferences
import grid.PreviewLoader
import ui.search.BaseIconPreview
import iconpreview.IconPreviewHolder
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.zip.ZipInputStream
import logging.Logger
import ninja.sesame.lib.bridge.v1.SesameFrontend
import org.json.JSONArray
import refresh.RefreshController
import restore.RestoreNotifier
import settingsui.SettingsDecorLayout
import app.settings2.ToolbarElevationListener
import tabs.AllAppsTab
import tabs.ProfileFilter
import tabs.ProfileTab
import tabs.ProfileTabs
import viewtree.ParentIterator

/**
 * The kinds of ActionRunner other than 0 (the Sesame look-and-feel), 25 and 26 (the icon pack preview
 * and the row dialog's default): their classes are in no file, so they stay out of the build.
 * Runs one of several actions chosen by kind and returns its result, or Unit. target must have the
 * type that kind expects, or the cast throws ClassCastException.
 */
class ActionRunnerOtherKinds(
    val target: Any,
    val kind: Int,
) : () -> Any? {

    /**
     * The result type is Any? because the branches return unrelated types. Callers must cast the
     * result to what their kind produces. Kind 23 can return null, kind 1 can return null, and
     * kinds 2, 9, 11, 16, 24 and 27 return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val source = target as BackupSource
                val uri = source.uri
                // Stays null unless a matching zip entry is found and parsed, so null is the
                // result both for a backup without that entry and for any read failure.
                var backupEntry: BackupEntry? = null

                try {
                    // The !! turns a null descriptor into an exception, which the catch below
                    // turns into a null result. The nested use blocks close the zip, stream and
                    // descriptor in reverse order.
                    source.context.contentResolver.openFileDescriptor(uri, "r")!!.use {
                        FileInputStream(it.fileDescriptor).use {
                            ZipInputStream(it).use { zis ->
                                generateSequence { zis.nextEntry }
                                    .any { entry ->
                                        if (entry.name == "lcbkp") {
                                            // The starting capacity is at least
                                            // DEFAULT_BUFFER_SIZE (8192). While an entry still has
                                            // data, ZipInputStream.available() reports 1, so the
                                            // buffer normally starts at 8192 and grows if the
                                            // entry is larger.
                                            val buffer = ByteArrayOutputStream(
                                                DEFAULT_BUFFER_SIZE.coerceAtLeast(zis.available())
                                            )
                                            // This copies only the current entry's bytes, because
                                            // ZipInputStream signals end of stream at the end of
                                            // each entry.
                                            zis.copyTo(buffer)
                                            // The entry must hold a JSON array. Index 0 is
                                            // skipped, and indexes 1, 2 and 3 must be a string, an
                                            // int and a string. For example, a four-element array
                                            // ["a","Name",3,"b"] gives BackupEntry("Name", 3,
                                            // "b"). A missing index or wrong type throws
                                            // JSONException, which ends up in the catch.
                                            val json = JSONArray(String(buffer.toByteArray(), StandardCharsets.UTF_8))
                                            backupEntry = BackupEntry(
                                                json.getString(1),
                                                json.getInt(2),
                                                json.getString(3)
                                            )
                                            // Returning true stops any, so only the first entry
                                            // with that name is read. If the predicate stays
                                            // false, the sequence ends when nextEntry returns
                                            // null.
                                            true
                                        } else {
                                            false
                                        }
                                    }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Catching Throwable also covers parse errors and the null descriptor, so kind
                    // 1 never throws.
                    Log.e("LawnchairBackup", "Unable to read zip for $uri", e)
                }

                backupEntry
            }
            2 -> {
                val notifier = target as RestoreNotifier
                // The toast is shown before finish, so the message comes from the notifier's
                // context while it is still running.
                Toast.makeText(notifier.context, R.string.restored_successfully, Toast.LENGTH_LONG).show()
                notifier.finish()
                Unit
            }
            3 -> {
                val label = target as CategoryLabel
                val resources = label.context.resources
                // The key is lowercased with Locale.ROOT because resource names must not change
                // with the device language. For example, "SOCIAL_MEDIA" becomes
                // "category_social_media" on every locale.
                val key = "category_" + label.category.lowercase(Locale.ROOT)
                // getIdentifier returns 0 when no string resource has that name, and that 0
                // selects the fallback below.
                val resId = resources.getIdentifier(key, "string", label.context.packageName)

                val title = if (resId != 0) {
                    label.context.getString(resId)
                } else {
                    // The fallback is for display, so it uses the default locale. For example,
                    // "SOCIAL_MEDIA" becomes "social media" before being passed to
                    // capitalizeFirst.
                    capitalizeFirst(label.category.replace('_', ' ').lowercase(Locale.getDefault()))
                }
                title
            }
            4 -> {
                val target = target as LawnchairShortcutActivity
                LauncherIcons.obtain(target)
            }
            5 -> {
                val target = target as StartAssistantGestureHandler
                StartAssistantGestureHandler.lazyInit(target)
            }
            6 -> {
                val target = target as StartGlobalSearchGestureHandler
                StartGlobalSearchGestureHandler.lazyInit(target)
            }
            7 -> {
                val target = target as RunHandlerActivity
                ActivityController(target)
            }
            8 -> {
                val target = target as ProfileTabs
                // Pick the first profile that is not the current user
                val otherUser = UserManagerCompat.getInstance(target.context).userProfiles
                    .firstOrNull { it != Process.myUserHandle() }
                // When the only profile is the current user, no second profile exists, and the
                // branch returns AllAppsTab(6) instead of a ProfileTab.
                if (otherUser != null) {
                    ProfileTab(ProfileFilter(false, otherUser))
                } else {
                    AllAppsTab(6)
                }
            }
            9 -> {
                val target = target as RefreshController
                // Clearing pending before reload and notifyListeners means listeners already see
                // pending as false when they are called.
                target.pending = false
                target.reload()
                target.notifyListeners()
                Unit
            }
            10 -> {
                val target = target as ApplyIconPackActivity
                Utilities.getLawnchairPrefs(target)
            }
            11 -> {
                val target = target as PackPreviewLoader
                // The icon and name are both read here, before posting, and FastAccentColors
                // receives them already loaded.
                val icon = target.pack.loadIcon(0)
                val name = target.pack.displayName()
                postToMain(FastAccentColors(target, icon, name))
                Unit
            }
            12 -> {
                val target = target as LawnchairAppPredictor
                LawnchairAppPredictor.lazyInit(target)
            }
            13 -> {
                val target = target as LawnchairPredictionManager
                LawnchairPredictionManager.lazyInit(target)
            }
            14 -> {
                val target = target as LawnchairPredictionManager.NoOpAppPredictor
                LawnchairPredictionManager.NoOpAppPredictor.lazyInit(target)
            }
            15 -> {
                val target = target as AppSelectFragment
                AppSelectAdapter(
                    target.requireContext()
                )
            }
            16 -> {
                val target = target as SmartspaceEventProvidersPreference
                target.reloadProviders()
                Unit
            }
            17 -> {
                val target = target as SmartspaceProviderPreference
                // The result is a Boolean that is true only for the preference whose key is
                // exactly this string.
                target.key == "pref_smartspace_widget_provider"
            }
            18 -> {
                val target = target as LawnQsbLayout
                // This converts 100 dp to pixels using the view's display metrics. At a density of
                // 2.0 that comes to about 200, returned as a Float.
                ResourceUtils.pxFromDp(100f, target.resources.displayMetrics).toFloat()
            }
            19 -> {
                val target = target as SearchViewHolder
                SearchViewHolder.lazyInit(target)
            }
            20 -> {
                val target = target as CustomLicensesActivity
                ActivityCustomLicensesBinding.inflate(target.layoutInflater)
            }
            21 -> {
                val target = target as BackScrimView
                // The search starts at the view's parent, not the view itself. A return inside
                // this loop leaves invoke directly with the first ContentFrameLayout found.
                val parents = ParentIterator(target.parent)
                while (parents.hasNext()) {
                    val parent = parents.next()
                    if (parent is ContentFrameLayout) {
                        return parent
                    }
                }
                // If no ancestor is a ContentFrameLayout, this throws instead of returning null,
                // so callers of kinds 21 and 22 must expect an exception.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            22 -> {
                val target = target as FrontScrimView
                val parents = ParentIterator(target.parent)
                while (parents.hasNext()) {
                    val parent = parents.next()
                    if (parent is ContentFrameLayout) {
                        return parent
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            23 -> {
                val target = target as ToolbarElevationListener
                // The walk starts at the parent of scrollView, not at target, and stops at the
                // first SettingsDecorLayout.
                val parents = ParentIterator(target.scrollView.parent)
                var decorLayout: SettingsDecorLayout? = null
                while (parents.hasNext()) {
                    val parent = parents.next()
                    if (parent is SettingsDecorLayout) {
                        decorLayout = parent
                        break
                    }
                }
                // Unlike kinds 21 and 22, a missing ancestor here is logged to analytics and the
                // logger, and the branch then returns null instead of throwing.
                if (decorLayout == null) {
                    val event = CustomAnalyticsEvent.Event.newEvent("NoDecorLayout")
                    AnalyticsLogger.log(event)
                    Logger.log("DecorLayout", "No DecorLayout found in parents of scrollingView")
                }
                decorLayout
            }
            24 -> {
                val target = target as IconMaskingPreference
                // Visibility is set from isSupported on each call, so calling this again updates
                // it after support changes.
                target.isVisible = target.preferenceAdapter.isSupported()
                Unit
            }
            27 -> {
                val target = target as PreviewLoader
                // The preview is rendered, and get() is called on the result before posting. The
                // bitmap handed to ActionRunnable is that get() result.
                val bitmap = GridPreferences.INSTANCE.getInstance(target.context)
                    .renderPreview(target.previewSpec).get()
                postToMain(ActionRunnable(8, target, bitmap))
                Unit
            }
            28 -> {
                // The preview property is read and its value discarded, and this branch always
                // returns false.
                val target = target as IconPreviewHolder
                target.preview
                false
            }
            else -> {
                // Any kind not matched above, including 0, 25, 26 and every value above 28,
                // reaches this branch and needs a BaseIconPreview target.
                val target = target as BaseIconPreview
                target.isSquare2()
            }
        }
    }
}

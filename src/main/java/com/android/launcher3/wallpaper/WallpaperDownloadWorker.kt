/*
 * Downloads a zipped wallpaper pack named by a remote config, unpacks it into app-private storage
 * and records its folder and version in preferences, as a daily WorkManager job. runAt schedules
 * the unique periodic job. safeDoWork compares the config's version with the stored one, then
 * fetches the archive through ApiClient and bridges that callback into the coroutine with
 * suspendCancellableCoroutine. On success it writes the zip, unzips it, updates the preferences
 * and deletes the zip and any previous folder. The first time, it also adds a launcher shortcut to
 * WallpaperActivity. Fetch errors and null responses yield retry.
 */
package com.android.launcher3.wallpaper

import android.content.Context
import android.text.Html
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import animation.PrefsHolder
import app.launcher.util.AppUtils
import app.search3.SharedPreferencesDataStore
import abtest.RemoteConfigs
import ch.android.launcher.worker.BaseLauncherWorker
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import http.ApiClient
import http.HttpResult
import http.ResponseHolder
import http.ResultCallback
import com.android.launcher3.util.DecompressUtils
import com.android.launcher3.Launcher
import com.android.launcher3.R
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.util.Log
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class WallpaperDownloadWorker(context: Context, workParams: WorkerParameters) :
    BaseLauncherWorker(context, workParams) {

    @Keep
    class WallpaperConfig {
        @SerializedName("version")
        var version: Int = 0

        @SerializedName("file_url")
        var fileUrl: String? = null

        @SerializedName("unzip_folder_name")
        var fileName: String? = null
    }

    internal fun removeOldData(oldPath: String?) {
        // A null or empty path returns early; otherwise deleteRecursively removes a single file or
        // a whole folder under filesDir.
        if (oldPath.isNullOrEmpty()) {
            return
        }
        File(context.filesDir, oldPath).deleteRecursively()
    }

    internal fun writeToFile(
        newFileName: String,
        response: InputStream
    ) {
        // MODE_PRIVATE replaces any file of that name in filesDir. use closes the output stream,
        // and the input stream is closed right after the copy.
        val openFileOutput = context.openFileOutput(
            newFileName, Context.MODE_PRIVATE
        )
        openFileOutput.use { fos ->
            AppUtils.copyStream(response, fos, false)
            response.close()
        }
    }

    override suspend fun safeDoWork(): Result {
        val prefs = PrefsHolder.from(context).prefs as SharedPreferencesDataStore
        // Defaults to 0 when no pack has been stored yet.
        val currentVersionCode = prefs.getInt("wallpaper_version_code", 0)
        val config = Gson().fromJson(
            RemoteConfigs.getString("wallpaper_url_config"),
            WallpaperConfig::class.java
        )
        // Example: stored 3 with config version 5 and a fileName passes; version 1 never passes,
        // nor a version equal to the stored one.
        if (config != null
            && 1 < config.version && currentVersionCode < config.version
            && config.fileName != null
        ) {
            // An empty URL gives retry, whereas a URL that decodes to empty below gives success.
            if (TextUtils.isEmpty(config.fileUrl)) {
                return Result.retry()
            }
            // For example, version 5 gives 5_wallpaper.zip.
            val newFileName = "${config.version}_wallpaper.zip"
            // Html.fromHtml turns HTML entities in the configured URL back into plain characters.
            val realUrl = Html.fromHtml(config.fileUrl).toString()
            if (realUrl.isEmpty()) {
                return Result.success()
            }
            // Each callback path checks isActive before resuming, so a cancelled run is never
            // resumed.
            return suspendCancellableCoroutine { cont ->
                ApiClient.fetch(realUrl, object : ResultCallback {
                    override fun onError(e: Throwable) {
                        if (cont.isActive) {
                            cont.resume(Result.retry())
                        }
                    }

                    override fun onSuccess(result: HttpResult?) {
                        // A null result, or a body that yields no stream, ends the run with retry.
                        val response = if (result != null) {
                            (result as ResponseHolder).response.body!!.source().inputStream()
                        } else {
                            null
                        }
                        if (response == null) {
                            if (cont.isActive) {
                                cont.resume(Result.retry())
                            }
                            return
                        }
                        writeToFile(newFileName, response)
                        val prefs = PrefsHolder.from(context).prefs as SharedPreferencesDataStore
                        // Read before the new folder name is stored, so the previous folder can
                        // still be deleted afterwards.
                        val oldPath = prefs.getString("wallpaper_path", "")
                        DecompressUtils.unzip(
                            context.openFileInput(newFileName),
                            context.filesDir.absolutePath
                        )
                        // Wallpaper data downloaded
                        val prefs2 = PrefsHolder.from(context).prefs as SharedPreferencesDataStore
                        prefs2.putString("wallpaper_path", config.fileName)
                        prefs2.putInt("wallpaper_version_code", config.version)
                        // The zip was written to filesDir too, so this deletes it once it has been
                        // unpacked.
                        removeOldData(newFileName)
                        // Skipped when the new folder has the old name, since deleting it would
                        // remove the freshly unzipped data.
                        if (oldPath != config.fileName) removeOldData(oldPath)
                        // The flag is set before the launcher lookup, so the shortcut is requested
                        // at most once, even when no launcher is found.
                        if (!prefs2.getBoolean("wallpaper_shortcut_created", false)) {
                            Log.d(TAG, "adding shortcut")
                            prefs2.putBoolean("wallpaper_shortcut_created", true)
                            val shortcutIntent = Intent()
                            shortcutIntent.component = ComponentName(
                                context.packageName,
                                WallpaperActivity::class.java.canonicalName!!
                            )
                            // The activity's non-localized label is used, with Wallpaper as the
                            // fallback if the component cannot be resolved.
                            val label = try {
                                context.packageManager
                                    .getActivityInfo(
                                        shortcutIntent.component!!,
                                        0
                                    ).nonLocalizedLabel.toString()
                            } catch (e: PackageManager.NameNotFoundException) {
                                "Wallpaper"
                            }
                            val shortcutIcon = BitmapFactory.decodeResource(
                                context.resources,
                                R.drawable.ic_wallpaper_icon_new
                            )
                            Launcher.getLauncher(context)?.let {
                                shortcutIntent.putExtra("icon_padding", 12)
                                // Rank Int.MAX_VALUE is passed along with the fixed
                                // WALLPAPER_SHORTCUT_ID and an icon_padding extra of 12.
                                it.addShortCutWithRank(
                                    shortcutIntent,
                                    label,
                                    shortcutIcon,
                                    WALLPAPER_SHORTCUT_ID,
                                    false,
                                    Int.MAX_VALUE
                                )
                            }
                        }
                        // Success is reported only after unzip, preference updates and cleanup
                        // have run on the callback's thread.
                        if (cont.isActive) {
                            cont.resume(Result.success())
                        }
                    }
                })
            }
        }
        // Reached when the config is missing, not newer, or lacks a folder name; nothing is
        // downloaded.
        return Result.success()
    }

    companion object {
        private const val TAG = "WallpaperDownloadWorker"
        const val WALLPAPER_SHORTCUT_ID = 123422121L

        @JvmStatic
        fun runAt(
            applicationContext: Context,
            initialDelay: Int
        ) {
            // Runs only on a connected network and when the battery is not low.
            val constrains = Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val periodicWork = PeriodicWorkRequest.Builder(
                WallpaperDownloadWorker::class.java,
                24, TimeUnit.HOURS
            ).setInitialDelay(
                initialDelay.toLong(),
                TimeUnit.MINUTES
            ).setConstraints(constrains)
                .build()
            // KEEP leaves an already scheduled job under TAG in place and drops this request, so
            // repeated calls do not reset the 24-hour period.
            WorkManager.getInstance(applicationContext)
                .enqueueUniquePeriodicWork(
                    TAG,
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicWork
                )
        }
    }
}

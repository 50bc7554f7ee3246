/*
 * Builds a launcher backup zip in the background and writes it to the activity's chosen URI.
 * onPreExecute reads the checkbox choices and the name on the UI thread and shows progress.
 * doInBackground turns those choices into a flag mask, collects the chosen files and an optional
 * screenshot, and writes a metadata entry followed by each file. onPostExecute reacts to the
 * returned exception.
 */
package app.backup

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.View
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.backup.BackupListActivity
import ch.android.launcher.backup.NewBackupActivity
import com.android.launcher3.Utilities
import lawnchair.workerHandler
import sd.H_2
import app.launcher.util.createTimestampedEntry
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.concurrent.Semaphore
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@SuppressLint("StaticFieldLeak")
class BackupTask(private val activity: NewBackupActivity, private val context: Context) :
    AsyncTask<Void?, Void, Exception?>() {
    /**
     * Filled in by onPreExecute from the name field, or left empty when there is none;
     * doInBackground reads it afterward.
     */
    lateinit var backupNameString: String
    private var includeDatabase = false
    private var includePrefs = false
    private var includeWallpaper = false
    /**
     * Returns null on success, or the exception that stopped the backup. If the URI cannot be
     * opened, it returns early without writing anything.
     */
    override fun doInBackground(vararg v: Void?): Exception? {
        // Flags: 1 = database, 2 = preferences, 4 = wallpaper, 8 = screenshot
        var flags = 0
        if (includeDatabase) flags = flags or 1
        if (includePrefs) flags = flags or 2
        if (includeWallpaper) flags = flags or 4
        val backupName = backupNameString

        val uri = activity.backupUri!!
        val wrapper = ContextWrapper(context)
        var exception: Exception? = null
        val files = ArrayList<File>()
        // Example: choosing the database and the wallpaper gives flags 5. Since 5 and 1 is
        // nonzero, launcher.db is added, while 5 and 2 is 0, so the preferences file is skipped.
        if (flags and 1 != 0) {
            files.add(wrapper.getDatabasePath("launcher.db"))
        }
        if (flags and 2 != 0) {
            files.add(File(wrapper.cacheDir.parent, "shared_prefs/com.beloved.bible.prayer.verse.android_preferences.xml"))
        }
        val saveScreenshot = Utilities.getLawnchairPrefs(context).backupScreenshot
        var hasScreenshot = false
        if (saveScreenshot) {
            val screenshotFile = File(context.filesDir, "tmp/screenshot.png")
            if (screenshotFile.exists()) screenshotFile.delete()
            // Block until the screenshot callback has run
            var screenshotUri: Uri? = null
            val semaphore = Semaphore(0)
            LawnchairLauncher.takeScreenshot(context, workerHandler) {
                screenshotUri = it
                semaphore.release()
            }
            // acquire blocks this background thread until the screenshot callback releases the
            // permit; the release afterward leaves the permit available.
            semaphore.acquireUninterruptibly()
            semaphore.release()
            // Only a file found at tmp/screenshot.png is added, whatever URI the callback
            // delivered.
            if (screenshotFile.exists()) {
                hasScreenshot = true
                files.add(screenshotFile)
            }
        }
        val prefs = Utilities.getLawnchairPrefs(context)
        val notify = prefs.isBackupEnabled
        // backingUp is set true around each change to the other backup flags. isBackupEnabled is
        // turned off while the backup runs, and its old value is kept in notify for restoring.
        prefs.backingUp = true
        prefs.backupRunning = true
        prefs.isBackupEnabled = false
        prefs.backingUp = false
        val pfd = try {
            context.contentResolver.openFileDescriptor(uri, "w")
        } catch (e: Exception) {
            Log.e("LawnchairBackup", "Failed to create backup", e)
            // Restores the flags exactly as the success path does before returning the error.
            prefs.backingUp = true
            prefs.backupRunning = false
            prefs.isBackupEnabled = notify
            prefs.backingUp = false
            return e
        }
        val fileOutputStream = FileOutputStream(pfd!!.fileDescriptor)
        val zipOutputStream = ZipOutputStream(BufferedOutputStream(fileOutputStream))
        val data = ByteArray(2018)
        try {
            // The metadata entry comes first and holds the flag mask and the backup name; bit 8
            // for the screenshot is added only to this stored mask. Example: preferences plus a
            // screenshot gives flags 2 and metaFlags 10.
            zipOutputStream.putNextEntry(ZipEntry("lcbkp"))
            var metaFlags = flags
            if (hasScreenshot) metaFlags = metaFlags or 8
            zipOutputStream.write(
                    createTimestampedEntry(metaFlags, backupName)
                            .toString().toByteArray(Charsets.UTF_8))
            if (flags and 4 != 0) {
                val wallpaperManager = WallpaperManager.getInstance(context)
                val bitmap = Utilities.drawableToBitmap(wallpaperManager.drawable, true, 0)
                // If the wallpaper drawable yields no bitmap, no wallpaper entry is written and
                // the backup continues.
                if (bitmap != null) {
                    zipOutputStream.putNextEntry(ZipEntry("wallpaper.png"))
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, zipOutputStream)
                }
            }
            for (f in files) {
                val bm = BufferedInputStream(FileInputStream(f), 2018)
                try {
                    // Each file is stored under its bare name, so all entries sit at the archive
                    // root.
                    val entry = ZipEntry(f.name)
                    zipOutputStream.putNextEntry(entry)
                    var c: Int
                    // Copies until read returns -1 at end of file, writing only the c bytes
                    // actually read.
                    while (bm.read(data, 0, 2018).also { c = it } != -1) {
                        zipOutputStream.write(data, 0, c)
                    }
                } finally {
                    bm.close()
                }
            }
        } catch (e: Exception) {
            // An error during zipping is kept and returned, but the streams are still closed and
            // the flags are restored below.
            exception = e
            Log.e("LawnchairBackup", "Failed to create backup", e)
        }
        zipOutputStream.close()
        fileOutputStream.close()
        pfd.close()
        prefs.backingUp = true
        prefs.backupRunning = false
        prefs.isBackupEnabled = notify
        prefs.backingUp = false
        return exception
    }

    override fun onPreExecute() {
        super.onPreExecute()
        activity.emptyState.value?.visibility = View.GONE
        activity.fab.value?.visibility = View.GONE
        activity.progressView.value?.visibility = View.VISIBLE
        NewBackupActivity.setLoading(activity, true)
        includeDatabase = activity.dbCheckBox.value != null && activity.dbCheckBox.value!!.isChecked
        includePrefs = activity.prefsCheckBox.value != null && activity.prefsCheckBox.value!!.isChecked
        includeWallpaper = activity.wallpaperCheckBox.value != null && activity.wallpaperCheckBox.value!!.isChecked
        backupNameString = activity.nameField()?.text?.toString().orEmpty()
    }

    override fun onPostExecute(e: Exception?) {
        super.onPostExecute(e)

        // On success the backup list is opened; on failure only the loading state is cleared.
        if (e == null) {
            H_2.F(activity).c(true)
            activity.startActivity(Intent(activity, BackupListActivity::class.java))
        } else {
            NewBackupActivity.setLoading(activity, false)
        }
    }
}

package app.backup

import java.io.File
import java.io.FileFilter
import java.util.zip.ZipFile

/** Accepts the files of the backup folder that are backups: zips holding the "lcbkp" entry. */
class BackupFileFilter : FileFilter {

    override fun accept(file: File): Boolean {
        if (!file.isFile) return false
        return try {
            ZipFile(file).use { it.getEntry("lcbkp") != null }
        } catch (e: Exception) {
            false
        }
    }
}

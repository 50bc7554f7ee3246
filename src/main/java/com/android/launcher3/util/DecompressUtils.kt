package com.android.launcher3.util

import android.content.Context
import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

/** Unpacks zip archives (the bundled and the downloaded wallpaper packs) into a folder. */
object DecompressUtils {
    /** Unpacks the asset assetName into destDir, or into the app's files folder when null. */
    fun unzipFromAssets(context: Context, assetName: String, destDir: String?) {
        unzip(context.assets.open(assetName), destDir ?: context.filesDir.absolutePath)
    }

    /** Unpacks every entry of the stream under destDir, keeping the archive's folders; closes it. */
    fun unzip(inputStream: InputStream, destDir: String) {
        ZipInputStream(inputStream.buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val file = File(destDir, entry.name)
                if (!file.canonicalPath.startsWith(File(destDir).canonicalPath + File.separator)) {
                    entry = zip.nextEntry
                    continue
                }
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}

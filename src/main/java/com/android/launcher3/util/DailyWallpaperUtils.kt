/*
 * Supplies wallpaper images from a bundled asset archive and builds a tinted background bitmap.
 * getNextWallpaperBitmap first makes sure the archive is unpacked into internal storage. It then
 * rotates through the unpacked file names, keeping the last one in the data store so each call
 * returns the path of the next file. getWallpaperBgBitmap derives a translucent fill from the
 * system wallpaper colors, and setWallpaperBitmap streams an image to the system wallpaper.
 */
package com.android.launcher3.util

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import app.di2.AdManagerHelper
import com.android.launcher3.R
import logging.Logger
import animation.PrefsHolder
import java.io.IOException
import java.io.InputStream

object DailyWallpaperUtils{

    /**
     * Returns a file path, not a bitmap, or an empty string when the folder is missing, is not a
     * directory or is empty.
     */
    fun getNextWallpaperBitmap(context: Context): String {
        // Check if wallpaper folder exists
        checkForUnzip(context)
        // Retrieve wallpaper path from preferences
        val wallpaperPathPref =
            PrefsHolder.getHolder(context).dataStore.getString(
                "wallpaper_path",
                "wallpaper"
            )

        val currentWallpaperPref =
            PrefsHolder.getHolder(context).dataStore.getString(
                "current_wallpaper",
                ""
            )

        val wallpaperPath = context.getFileStreamPath(wallpaperPathPref)
        if (!wallpaperPath.list().isNullOrEmpty()) {
            val absolutePath = wallpaperPath.absolutePath

            val list = wallpaperPath.list().toList()
            var index = 0
            // Moves one past the stored name and wraps: for files [a, b, c] with c stored, the
            // index is (2 + 1) % 3 = 0, giving a. An unknown or empty stored name restarts at 0.
            if (!currentWallpaperPref.isNullOrEmpty() && list.contains(currentWallpaperPref)) {
                index = (list.indexOf(currentWallpaperPref) + 1) % list.size
            }
            PrefsHolder.getHolder(context).dataStore.putString(
                "current_wallpaper",
                list[index]
            )
            return "$absolutePath/${list[index]}"
        }
        return ""
    }

    private fun checkForUnzip(context: Context) {

        val assetPath =
            PrefsHolder.getHolder(context).dataStore.getString(
                "wallpaper_path",
                "wallpaper"
            )
        val assetZip = "$assetPath.zip"
        // Unzips only when no entry of that name exists in the files directory, so the archive is
        // unpacked once; the name is then written back as the path.
        if (!context.fileList().contains(assetPath)) {
            DecompressUtils.unzipFromAssets(context, assetZip, null)
            PrefsHolder.getHolder(context).dataStore.putString(
                "wallpaper_path",
                assetPath
            )
        }
    }

    fun getWallpaperBgBitmap(context: Context): Bitmap {

        val width = 500
        val height = 500
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        // Without consent the wallpaper colors are never read, and the fill uses black_random at
        // that color's own alpha.
        if (AdManagerHelper.isAdsConsent()){
            val wallpaperColors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
            if (wallpaperColors != null) {
                val colorBackground = wallpaperColors.primaryColor
                val colorTextPrimary = wallpaperColors.primaryColor
                val colorTextSecondary = wallpaperColors.secondaryColor
                val colorTextTertiary = wallpaperColors.tertiaryColor
                Logger.debug("BWP","primary: $colorTextPrimary, secondary: $colorTextSecondary, teritary: $colorTextTertiary")
                // Pick a safe solid background (darker or neutral tone)
                if (isColorDark(colorBackground.toArgb())) {
                    paint.color = colorBackground.toArgb()
                    // Alpha is set after the color because assigning a color also overwrites the
                    // alpha; 90 out of 255 is about 35% opacity, and 70 is about 27%.
                    paint.alpha = 90
                } else {
                    paint.color = ContextCompat.getColor(context, R.color.gblack)
                    paint.alpha = 70
                }
            } else {
                paint.color = ContextCompat.getColor(context, R.color.gblack)
                paint.alpha = 70
            }
        } else {
            paint.color = ContextCompat.getColor(context, R.color.black_random)
        }


        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        return bitmap
    }

    private fun isColorDark(color: Int): Boolean {
        val red = (color shr 16 and 0xff) / 255.0
        val green = (color shr 8 and 0xff) / 255.0
        val blue = (color and 0xff) / 255.0
        // Weights the channels by perceived brightness, with the alpha byte masked off. Mid grey
        // 0x808080 gives 128/255 ≈ 0.502 and counts as light, while pure red gives 0.2126 and
        // counts as dark.
        val luminance = 0.2126 * red + 0.7152 * green + 0.0722 * blue
        return luminance < 0.5
    }

    @Throws(IOException::class)
    fun setWallpaperBitmap(context: Context, inputStream: InputStream) {
        // use closes the stream even when setStream throws.
        inputStream.use { stream ->
            WallpaperManager.getInstance(context).setStream(stream)
        }

    }
}

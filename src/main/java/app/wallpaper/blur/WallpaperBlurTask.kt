/*
 * Builds the blurred wallpaper: it loads the wallpaper bitmap, scales it to cover the real screen
 * size, draws a more saturated ARGB_8888 copy, then blurs that copy and hands the outcome to
 * BlurResultCallback. One Ref holder always points at the current bitmap, so each stage recycles
 * its input and the callback sees the latest one. If loading fails, prefs are marked failed and
 * the run stops early.
 */
package app.wallpaper.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.WindowManager
import logging.Logger2
import app.ui.ThemeUtils
import com.android.launcher3.util.DailyWallpaperUtils
import kotlin.jvm.internal.Ref

class WallpaperBlurTask(val state: HourlyWeatherMapper) : Runnable {
    override fun run() {
        val scaledHolder = Ref.ObjectRef<Bitmap?>()
        var bmp: Bitmap?
        val cxt = state.context
        
        val prefs = state.prefs.value
        val blurProcessor = state.blurProcessor
        // The processor gets the current prefs before any work, so the later blur call uses them.
        blurProcessor.setPrefs(prefs)
        try {
            bmp = DailyWallpaperUtils.getWallpaperBgBitmap(cxt)
            scaledHolder.element = bmp
        } catch (ex: Exception) {
            val p = state.prefs
            val prefs = p.value
            prefs.markFailed()
            ThemeUtils.postToMain(AnalyticsEventEntity(0, state, ex))
            return
        }
        
        val tag = state.tag
        Logger2.log(tag, "starting scalling")
        
        // A null wallpaper leaves scaled null, which skips vibrancy and blur entirely.
        val scaled : Bitmap? = if (scaledHolder.element == null) null else {
            try {
                val mgr = cxt.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = mgr.defaultDisplay
                val metrics = state.metrics
                // Real metrics give the full physical display size, written into the shared
                // metrics object.
                display.getRealMetrics(metrics)
                val w = metrics.widthPixels
                val h = metrics.heightPixels
                
                val bmp = scaledHolder.element!!
                val xScale = w.toFloat() / bmp.width
                val yScale = h.toFloat() / bmp.height
                // cover the whole screen while keeping the aspect ratio
                val raw = Math.max(xScale, yScale)
                if (raw <= 0f) bmp else {
                    val nwidth = bmp.width * raw
                    // Example: a 1080x2400 screen and a 1440x1440 bitmap give scales 0.75 and
                    // 1.667. Raw 1.667 then yields a 2400x2400 bitmap that covers both axes.
                    // Taking the max with w and h stops rounding from leaving the bitmap smaller
                    // than the screen.
                    val width = Math.max(w, Math.ceil(nwidth.toDouble()).toFloat().toInt())
                    val nheight = bmp.height * raw
                    val height = Math.max(h, Math.ceil(nheight.toDouble()).toFloat().toInt())
                    val resized = Bitmap.createScaledBitmap(bmp, width, height, false)
                    resized
                }
            } catch (e: Exception) {
                null
            }
        }
        scaledHolder.element = scaled
        
        if (scaled != null) {
            val nheight = scaled.height
            val scaledBitmap = scaledHolder.element
            state.width = if (scaledBitmap == null) 0 else scaledBitmap.width
            run {
                val vibrancySource = scaledHolder.element
                val bmp = vibrancySource
                if (bmp != null) {
                    Logger2.log(tag, "starting vibranncy")
                    val nwidth = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas()
                    val cm = ColorMatrix()
                    // A saturation of 1.25 raises color saturation by a quarter. The filter stays
                    // set on the shared paint afterward.
                    cm.setSaturation(1.25f)
                    val f = ColorMatrixColorFilter(cm)
                    state.paint.setColorFilter(f)
                    canvas.setBitmap(nwidth)
                    canvas.drawBitmap(bmp, 0f, 0f, state.paint)
                    // The scaled bitmap is recycled after drawing, and the holder now points at
                    // the saturated copy, which the callback recycles later.
                    bmp.recycle()
                    scaledHolder.element = nwidth
                }
            }
            run {
                Logger2.log(tag, "starting blur")
                val blurSource = scaledHolder.element
                val bmp = blurSource
                if (bmp != null) {
                    val blured = blurProcessor.blur(bmp)
                    val callback = BlurResultCallback(state, bmp, scaledHolder)
                    // deliver at once if the blur already finished, else wait for it
                    val result = blured.result
                    if (result != null) {
                        callback.invoke(result, null)
                    } else {
                        val error = blured.error
                        if (error != null) {
                            callback.invoke(null, error)
                        } else {
                            blured.callback = callback
                        }
                    }
                }
            }
        }
        return
    }
}

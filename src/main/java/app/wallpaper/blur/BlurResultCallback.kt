/*
 * Handles the result of a blur request. On success it swaps the new bitmap into the shared
 * HourlyWeatherMapper, posts a change notification to the main thread and recycles the blur input.
 * On failure it recycles the bitmap in the holder, and on OutOfMemoryError it also marks prefs
 * failed.
 */
package app.wallpaper.blur

import android.graphics.Bitmap
import android.util.Log
import app.callbacks3.BinaryAction
import app.ui.ActionRunner
import app.ui.ThemeUtils
import kotlin.jvm.internal.Ref

class BlurResultCallback(val state: HourlyWeatherMapper,val source: Bitmap,val scaledHolder: Ref.ObjectRef<Bitmap?>) : BinaryAction {
    override fun invoke(blured: Any?, error: Any?) {
        blured as Bitmap?
        error as Throwable?
        
        val state = state
        val e = error
        if (e != null) {
            if (e is OutOfMemoryError) {
                val p = state.prefs
                val prefs = p.value
                prefs.markFailed()
                ThemeUtils.postToMain(ActionRunner(state, 2))
            }
            val scaled = scaledHolder.element
            if (scaled != null) {
                scaled.recycle()
            }
        } else {
            // The old bitmap is recycled only when a different one replaces it, so a repeated
            // result stays usable.
            if (state.blurred != blured) {
                val previous = state.blurred
                if (previous != null) {
                    previous.recycle()
                }
                state.blurred = blured
            }
            Log.d("BWP", "blur done")
            ThemeUtils.postToMain(NotifyWallpaperChangedAction(state))
            source.recycle()
        }
        return Unit
    }
    
}

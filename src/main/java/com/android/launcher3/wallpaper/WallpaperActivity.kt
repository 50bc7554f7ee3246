/*
 * Runs a short activity, launched from a launcher shortcut, that places an animating view over the
 * tapped icon's bounds and switches to the next daily wallpaper. onCreate shows the view on a
 * fresh start only and calls handleAnimation. handleAnimation sizes the view from the intent's
 * source bounds and applies the wallpaper on a shared background executor. It also paints the same
 * image at once as the launcher root's background and finishes the activity a second later.
 * Transitions are disabled in onStart so the activity opens without animation.
 */
package com.android.launcher3.wallpaper

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics2.AnalyticsDelegate
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.android.launcher3.databinding.ActivityWallpaperBinding
import com.android.launcher3.util.DailyWallpaperUtils
import com.welrovan.android.model.CustomAnalyticsEvent
import java.io.FileInputStream
import java.util.concurrent.Executors

class WallpaperActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWallpaperBinding
    /**
     * Time of the last accepted tap, kept per activity instance.
     */
    private var mLastClickTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper)
        // A restored instance skips the animation, so recreation does not switch the wallpaper
        // again.
        if (savedInstanceState == null) {
            binding.animatingView.visibility = View.VISIBLE
            handleAnimation()
        }
    }

    override fun onStart() {
        overridePendingTransition(0, 0)
        super.onStart()
    }

    private fun handleAnimation() {
        val sourceBounds: Rect? = intent.sourceBounds
        sourceBounds?.let { bounds ->
            val item = Launcher.getLauncher(this) ?: run {
                finish()
                return
            }
            val params = binding.animatingView.layoutParams as FrameLayout.LayoutParams
            params.topMargin = bounds.top - Utilities.dpToPx(3)
            params.leftMargin = bounds.left
            // The view becomes a square whose side is the width of the bounds, raised 3 dp above
            // their top.
            params.height = bounds.right - bounds.left
            params.width = params.height
            binding.animatingView.layoutParams = params
            binding.animatingView.minimumWidth = bounds.bottom - bounds.top

            // A call within 1500 ms of the recorded time returns at once, without scheduling
            // finish or logging.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            val nextWallpaperBitmap = DailyWallpaperUtils.getNextWallpaperBitmap(this)
            if (nextWallpaperBitmap.isNotBlank() && nextWallpaperBitmap.length > 0) {
                // Setting the system wallpaper runs on the background thread, while the launcher
                // root gets the same file as its background right away.
                executor.submit {
                    DailyWallpaperUtils.setWallpaperBitmap(
                        this,
                        FileInputStream(nextWallpaperBitmap)
                    )
                }
                val dragLayer = item.findViewById<View>(R.id.launcher)
                if (dragLayer != null) {
                    val d = Drawable.createFromPath(nextWallpaperBitmap)
                    dragLayer.background = d
                }
                item.shouldResetBackground = true
            }

            // After one second the view is hidden and the activity finishes.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.animatingView.visibility = View.GONE
                finish()
            }, 1000)

        } ?: run {
            finish()
            return
        }

        val event = CustomAnalyticsEvent.Event.newEvent("wallpaper_icon_click")
        AnalyticsDelegate.logEvent(event)
    }


    companion object {
        /**
         * Shared by all instances, so successive wallpaper writes run one at a time in the order
         * they were submitted.
         */
        private val executor = Executors.newSingleThreadExecutor()
    }
}

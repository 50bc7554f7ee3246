package ch.android.launcher

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.android.launcher3.R

/**
 * From API 30 a custom toast view is not shown from the background, so DefaultHomeChooser starts
 * this translucent screen instead: it shows the "tap Always" hint above the system home chooser and
 * finishes after DISMISS_DELAY.
 */
class ChooserToastActivity : Activity() {
    private val handler = Handler(Looper.getMainLooper())
    private val dismissTask = Runnable { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chooser_toast)
        handler.postDelayed(dismissTask, DISMISS_DELAY.toLong())
    }

    override fun onDestroy() {
        handler.removeCallbacks(dismissTask)
        super.onDestroy()
    }

    companion object {
        /** As long as a long toast (Toast.LENGTH_LONG), which this screen replaces. */
        @JvmField
        val DISMISS_DELAY = 3500
    }
}

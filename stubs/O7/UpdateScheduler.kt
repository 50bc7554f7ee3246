// Stands in for the Slidr library's activity slide listener (its own is package-private): hands
// the panel's events to the config's listener and, once the panel is slid closed, finishes the
// activity without a transition unless the listener takes the close itself.
package O7

import android.app.Activity
import com.r0adkll.slidr.widget.SliderPanel
import za.PanelConfig

class UpdateScheduler(private val activity: Activity, private val config: PanelConfig) : SliderPanel.OnPanelSlideListener {
    override fun onStateChanged(state: Int) {
        config.onSlide?.onSlideStateChanged(state)
    }

    override fun onClosed() {
        if (config.onSlide?.onSlideClosed() != true) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun onOpened() {
        config.onSlide?.onSlideOpened()
    }

    override fun onSlideChange(percent: Float) {
        config.onSlide?.onSlideChange(percent)
    }
}

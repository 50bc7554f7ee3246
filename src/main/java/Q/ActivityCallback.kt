package Q

import ch.android.launcher.instructions.sidebar_intro.SidebarIntroActivity
import com.r0adkll.slidr.model.SlidrListener

/**
 * The sidebar intro's callbacks: its home animation, once due, plays the arrow that points to the
 * sidebar's edge; its sliding panel, once slid closed, lets the panel finish the intro.
 */
class ActivityCallback(private val activity: SidebarIntroActivity) : Runnable, SlidrListener {
    override fun run() {
        activity.binding.leftArrow.playAnimation()
    }

    override fun onSlideStateChanged(state: Int) {}

    override fun onSlideChange(percent: Float) {}

    override fun onSlideOpened() {}

    override fun onSlideClosed(): Boolean = false
}

package app.quickstep.anim

import adconfig.AdConfig
import ads2.onLayoutReady
import android.widget.FrameLayout

/** Posted by loadAd: once the container is on screen, sizes the slot's ad view and loads it. */
class OverlayContext(
    private val adContainer: FrameLayout,
    private val model: AdConfig,
    private val adBackgroundMediumRect: Boolean,
    private val adBackgroundDirectRes: Boolean,
) : Runnable {
    override fun run() = onLayoutReady(model, adContainer, adContainer.context, adBackgroundMediumRect, adBackgroundDirectRes)
}

// Stands in for the Slidr library's SlidrConfig as the shrunk code builds it: made empty, then
// each value set. Slidr's own config is built once from these values (toSlidrConfig), through its
// builder, when the panel or its listener first asks for it.
package za

import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrListener
import com.r0adkll.slidr.model.SlidrPosition

class PanelConfig {
    /** The status bar colours while the panel slides (primary, secondary); -1 leaves them as they are. */
    var offsetX = -1
    var offsetY = -1
    var scale = 1f
    var shadowColor = 0
    var shadowAlpha = 0.8f
    var shadowRadius = 5f
    var dimAlpha = 0.25f
    var edge = SlideEdge.LEFT
    var onSlide: SlidrListener? = null

    private var slidrConfig: SlidrConfig? = null

    fun toSlidrConfig(): SlidrConfig = slidrConfig ?: SlidrConfig.Builder()
        .primaryColor(offsetX)
        .secondaryColor(offsetY)
        .sensitivity(scale)
        .scrimColor(shadowColor)
        .scrimStartAlpha(shadowAlpha)
        .velocityThreshold(shadowRadius)
        .distanceThreshold(dimAlpha)
        .position(SlidrPosition.valueOf(edge.name))
        .listener(onSlide)
        .build().also { slidrConfig = it }
}

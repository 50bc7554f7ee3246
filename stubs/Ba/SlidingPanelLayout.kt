// Stands in for the Slidr library's SliderPanel under its shrunk name: the panel that wraps an
// activity's content so that a drag from the config's edge slides it away (Slidr does the work).
package Ba

import android.content.Context
import android.view.View
import com.r0adkll.slidr.widget.SliderPanel
import za.PanelConfig

class SlidingPanelLayout(context: Context, content: View, config: PanelConfig) :
    SliderPanel(context, content, config.toSlidrConfig())

// Stands in for the Spotlight tutorial library's target (not served): the overlay view shown for
// one step and the area it points at (anchor centre and size, in window pixels).
package spotlight

import android.graphics.PointF
import android.view.View

class SpotlightTarget(val overlay: View, val anchor: PointF, val width: Int, val height: Int)

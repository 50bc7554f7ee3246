package shape

import android.graphics.PointF

/** One corner of an icon shape: its shape and its scale on each axis (0 to 1). */
data class CornerSpec(val shape: IconCornerShape, val scale: PointF)

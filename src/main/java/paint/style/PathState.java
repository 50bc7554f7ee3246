/*
 * Mutable holder with no behavior that groups two paths, two radii, start and sweep angles, a
 * segment count, an outline side and a paint.
 */
package paint.style;

import android.graphics.Paint;
import android.graphics.Path;

public final class PathState {
   public Path outerPath;
   public Path innerPath;
   public float innerRadius;
   public float outerRadius;
   public float startAngle;
   public float sweepAngle;
   public int segments;
   public OutlineSide side;
   public Paint paint;
}

/*
 * Gives untyped get and set access to one property chosen by variant. Variant 0 is usePillQsb on
 * LauncherPrefs. The pairs 1/5, 2/6 and 3/7 each share one property of a BookItemView, and 4 or
 * any unknown variant means activeEdgeX. Changing a shift redraws the item's view only when the
 * value actually differs. Replacing one edge with another copies the old edge's state onto the new
 * one.
 */
package app.views

import app.ui.LauncherPrefs

class SpringEdgePropertyRef(private val receiver: Any, val variant: Int) {
  fun get(): Any? = when (this.variant) {
    0 -> (receiver as LauncherPrefs).usePillQsb
    4 -> (receiver as BookItemView).activeEdgeX
    1, 5 -> (receiver as BookItemView).shiftY
    2, 6 -> (receiver as BookItemView).activeEdgeY
    3, 7 -> (receiver as BookItemView).shiftX
    else -> (receiver as BookItemView).activeEdgeX
  }

  /**
   * value must match the property's type, or the cast throws: Boolean for 0, Number for shifts,
   * and BroadcastAction or null for edges.
   */
  fun set(value: Any?) {
    when (this.variant) {
      0 -> (this.receiver as LauncherPrefs).usePillQsb = value as Boolean
      4 -> {
        val item = this.receiver as BookItemView
        val edge = value as BroadcastAction?
        if (item.activeEdgeX != edge) {
          // carry the state of the replaced edge over to the new one
          val previous = item.activeEdgeX
          // When either the old or the new edge is null, no state is copied.
          if (previous != null && edge != null) {
            edge.state = previous.state
          }
        }
        item.activeEdgeX = edge
      }
      1, 5 -> {
        val item = this.receiver as BookItemView
        val p1 = (value as Number).toFloat()
        // An equal value is skipped, so no redraw happens.
        if (item.shiftY != p1) {
          item.shiftY = p1
          item.view.invalidate()
        }
      }
      2, 6 -> {
        val item = this.receiver as BookItemView
        val edge = value as BroadcastAction?
        if (item.activeEdgeY != edge) {
          val previous = item.activeEdgeY
          if (previous != null && edge != null) {
            edge.state = previous.state
          }
        }
        item.activeEdgeY = edge
      }
      3, 7 -> {
        val item = this.receiver as BookItemView
        val p1 = (value as Number).toFloat()
        if (item.shiftX != p1) {
          item.shiftX = p1
          item.view.invalidate()
        }
      }
      else -> {
        val item = this.receiver as BookItemView
        val edge = value as BroadcastAction?
        if (item.activeEdgeX != edge) {
          val previous = item.activeEdgeX
          if (previous != null && edge != null) {
            edge.state = previous.state
          }
        }
        item.activeEdgeX = edge
      }
    }
  }
}

// Stands in for the Spotlight tutorial library (not served): shows its targets' overlays one after
// another over the container, full size; next() goes on to the following target and, after the
// last one, finishes; finish() takes the overlay away.
package spotlight

import android.view.ViewGroup

class Spotlight(private val container: ViewGroup, private val targets: List<SpotlightTarget>) {
    private var index = -1

    fun start() {
        if (index < 0) show(0)
    }

    fun next() {
        if (index + 1 < targets.size) show(index + 1) else finish()
    }

    fun finish() {
        if (index in targets.indices) container.removeView(targets[index].overlay)
        index = targets.size
    }

    private fun show(position: Int) {
        if (index in targets.indices) container.removeView(targets[index].overlay)
        index = position
        container.addView(targets[position].overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}

package layout

import android.graphics.Rect

/**
 * Index 0 builds a rect from the lazily computed padding (adBounds) (left, top and right, no bottom);
 * any other index reads the padding dimension from the resources.
 */
class RectSizeProvider(
    val viewHolder: AdViewHolder,
    val index: Int
) : () -> Any {
    /**
     * Returns a Rect for index 0 and an Int otherwise, so callers must cast according to index.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val padding = viewHolder.adBounds.value as Int
                Rect(padding, padding, padding, 0)
            }
            else -> {
                // Converts to whole pixels by rounding; a nonzero dimension never yields zero.
                viewHolder.binding.root.context.resources.getDimensionPixelSize(2131165568)
            }
        }
    }
}

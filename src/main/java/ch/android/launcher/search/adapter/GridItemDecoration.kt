/*
 * Gives every RecyclerView item the same spacing on all four sides, either as raw pixels or from a
 * dimension resource converted to pixels.
 */
package ch.android.launcher.search.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration: RecyclerView.ItemDecoration {
    private var mItemOffset = 0

    constructor(itemOffset: Int) {
        mItemOffset = itemOffset
    }

    constructor(context: Context, @DimenRes itemOffsetId: Int) : this(
        context.resources
            .getDimensionPixelSize(itemOffsetId)
    )

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Each item adds its own margin, so with an offset of 8 two neighbouring items end up 16
        // pixels apart.
        outRect[mItemOffset, mItemOffset, mItemOffset] = mItemOffset
    }
}

package ch.android.launcher.search.variant

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts a gap of spaceDp (in dp) after every item of a horizontal row but the last. */
class RightSpaceItemDecoration(spaceDp: Int, context: Context) : RecyclerView.ItemDecoration() {
    private val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp.toFloat(), context.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.right = if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) space else 0
    }
}

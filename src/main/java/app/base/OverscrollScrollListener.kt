package app.base

import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll side of OverscrollEffectFactory: once the list scrolls, the rows that an edge pull
 * moved spring back to rest. Every child's holder must be a BaseViewHolder, as for OverscrollEffect.
 */
internal class OverscrollScrollListener(val host: OverscrollEffectFactory) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as BaseViewHolder
            holder.translationY.start()
        }
    }
}

/*
 * Replaces a RecyclerView edge glow with movement of the visible items. Pulls shift each child's
 * translationY directly, and an absorbed fling starts each holder's translationY animation with a
 * start velocity. Release restarts the rotation and translationY animations. Every child must have
 * a BaseViewHolder, since each is cast to one.
 */
package app.base

import android.content.Context
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

internal class OverscrollEffect(
    val host : OverscrollEffectFactory,
    val direction : Int,
    val recyclerView : RecyclerView,
    context : Context
): EdgeEffect(context) {

    override fun onPull(deltaDistance : Float) {
        super.onPull(deltaDistance)
        handleOverscroll(deltaDistance)
    }


    override fun onPull(deltaDistance : Float, displacement : Float) {
        super.onPull(deltaDistance, displacement)
        handleOverscroll(deltaDistance)
    }

    /**
     * The sign is -1 at the bottom edge, else 1, and the shift is width × sign × delta × 0.2. For
     * example, width 1000 px and delta 0.05 at the bottom give −10 px. The rotation term is always
     * 0. Running animations are cancelled first so they don't fight the drag.
     */
    fun handleOverscroll(deltaDistance : Float) {
        val direction = if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM) -1 else 1
        val translationYDelta = recyclerView.width *
                direction *
                deltaDistance *
                .20f

        val rotationDelta = 0*direction*deltaDistance

        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as BaseViewHolder
            // Stop any existing animation on that view
            holder.rotation.cancel()
            holder.translationY.cancel()
            holder.itemView.rotation = holder.itemView.rotation + rotationDelta
            holder.itemView.translationY = holder.itemView.translationY + translationYDelta
        }
    }

    /**
     * The start velocity is 0.3 × velocity with the same sign rule, so 2000 at the bottom gives
     * −600.
     */
    override fun onAbsorb( velocity : Int) {
        super.onAbsorb(velocity)
        val direction = if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM) -1 else 1
        val translationVelocityYDelta = 0.3f * velocity * direction

        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as BaseViewHolder

            holder.translationY
                .setStartVelocity(translationVelocityYDelta)
                .start()
        }
    }

    override fun onRelease() {
        super.onRelease()
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as BaseViewHolder
            holder.rotation.start()
            holder.translationY.start()
        }
    }

}

package app.base

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that OverscrollEffect can move: a pull shifts the row and these springs bring it back
 * to rest (no rotation, no offset) when the pull is released or flung.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val rotation: SpringAnimation = SpringAnimation(itemView, DynamicAnimation.ROTATION)
        .setSpring(SpringForce(0f).setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY).setStiffness(SpringForce.STIFFNESS_LOW))

    val translationY: SpringAnimation = SpringAnimation(itemView, DynamicAnimation.TRANSLATION_Y)
        .setSpring(SpringForce(0f).setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY).setStiffness(SpringForce.STIFFNESS_LOW))
}

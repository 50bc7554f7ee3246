package animation

import android.app.Activity
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import com.welrovan.android.teltavo.R
import spotlight.Spotlight
import spotlight.SpotlightTarget

/** The screens' activity transitions: the animations of the launch just started or of finish(). */
object ActivityAnimator {

    @JvmStatic
    fun overrideTransition(activity: Activity, enterAnim: Int, exitAnim: Int) {
        activity.overridePendingTransition(enterAnim, exitAnim)
    }

    @JvmStatic
    fun applyTransition(activity: Activity, enterAnim: Int, exitAnim: Int) = overrideTransition(activity, enterAnim, exitAnim)

    /** The usual one: the new screen slides in from the right, the old one out to the left. */
    @JvmStatic
    fun overrideDefaultTransition(activity: Activity) =
        overrideTransition(activity, R.anim.slide_in_right, R.anim.slide_out_to_left)

    /** The chapter of a player media id ("abbreviation:bookId:chapterId"); "1" when there is no id. */
    @JvmStatic
    fun extractChapterId(mediaId: String?): String =
        if (mediaId.isNullOrEmpty()) "1" else mediaId.split(":").map { it.trim() }[2]

    /** A screen opened from the sidebar page slides in as the usual one does. */
    @JvmStatic
    fun applyEnterAnimation(activity: Activity) = overrideDefaultTransition(activity)

    /** One tutorial step: its overlay, pointing at the area of the given centre and size. */
    @JvmStatic
    fun createTarget(overlay: View, anchor: PointF, width: Int, height: Int): SpotlightTarget =
        SpotlightTarget(overlay, anchor, width, height)

    /** The tutorial over the container, its steps in order. */
    @JvmStatic
    fun createSpotlight(activity: Activity, container: ViewGroup, targets: List<SpotlightTarget>): Spotlight =
        Spotlight(container, targets)
}

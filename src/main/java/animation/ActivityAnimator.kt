package animation

import android.app.Activity
import com.welrovan.android.teltavo.R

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
}

/*
 * Shows a full-screen floating hint over the launcher's drag layer, with a message and a Lottie
 * view placed just above an anchor view. showAnimation builds the view, and its init inflates the
 * layout and makes a tap anywhere close it. show then attaches the view, positions both children
 * from the anchor's on-screen bounds and records in preferences that the hint was shown. Closing
 * goes through handleClose, reached by a tap on the root or by any intercepted touch, and it
 * detaches the view only while mIsOpen is set.
 */
package com.android.launcher3.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.android.launcher3.Utilities
import animation.PrefsHolder
import app.search3.SharedPreferencesDataStore
import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.databinding.ViewFavouriteShortcutInfoBinding
import com.android.launcher3.userevent.nano.LauncherLogProto
import java.util.Locale

class FavoriteShortcutInfoView(context: Context, attrs: AttributeSet?) :
    AbstractFloatingView(context, attrs, 0, 0) {

    private var launcher: Launcher? = null
    private var binding: ViewFavouriteShortcutInfoBinding? = null

    init {
        launcher = Launcher.getLauncher(context)
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Attaching to this view makes the inflated layout its child, so the root's click listener
        // covers the whole overlay and dismisses it without animation.
        binding = ViewFavouriteShortcutInfoBinding.inflate(inflater, this, true)

        binding?.let {
            it.root.setOnClickListener {
                handleClose(false)
            }
        }

        if ("teltavo".equals("teltavo", ignoreCase = true)) {
            val language = Locale.getDefault().language
            // Only a Spanish default locale swaps in the guide message string; every other
            // language keeps the text from the layout.
            when (language.lowercase()) {
                "es" -> {
                    binding?.let {
                        it.msgTv?.text = context.getString(R.string.fav_shortcut_guide_msg)
                    }
                }
            }
        }
    }

    private fun show(anchorView: View) {
        // Match-parent params make the overlay cover the drag layer. mIsOpen is set before
        // attaching so that handleClose can later remove the view.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mIsOpen = true
        launcher?.dragLayer?.addView(this)
        binding?.let {
            val msgView = it.msgTv ?: return@let
            val lottieView = it.favIconLottie ?: return@let

            // A spec of 0 is UNSPECIFIED, so measuredWidth and measuredHeight give the message's
            // natural size, which the margins below need before any layout pass.
            msgView.measure(0, 0)
            val lottieViewHeight = Utilities.dpToPx(LOTTIE_HEIGHT_IN_PIXELS)

            val parentLocation = IntArray(2)
            anchorView.getLocationOnScreen(parentLocation)
            val anchorRect = Rect(
                parentLocation[0],
                parentLocation[1],
                parentLocation[0] + anchorView.width,
                parentLocation[1] + anchorView.height
            )

            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
            val screenWidth: Int = displayMetrics.widthPixels
            val params = msgView.layoutParams as FrameLayout.LayoutParams
            // Right-aligns the message to the anchor when left alignment would run past the screen
            // edge. Example: screen 1080, anchor left 900 and right 1000, message width 300; 900 +
            // 300 >= 1080, so leftMargin = 1000 - 300 = 700.
            if (anchorRect.left + msgView.measuredWidth >= screenWidth) {
                params.leftMargin = anchorRect.right - msgView.measuredWidth
            } else {
                params.leftMargin = anchorRect.left
            }
            // The message's top is lifted above the anchor by its own measured height plus 1.1
            // times the Lottie height, which is 60 passed through dpToPx.
            params.topMargin =
                anchorRect.top - (msgView.measuredHeight + (lottieViewHeight * 1.1).toInt())
            msgView.layoutParams = params

            lottieView.apply {
                val lottieParams = it.favIconLottie?.layoutParams as FrameLayout.LayoutParams
                lottieParams.leftMargin = anchorRect.left + Utilities.dpToPx(8)
                // The Lottie view starts 8 dp right of the anchor's left edge, with its top 1.35
                // Lottie heights above the anchor's top.
                lottieParams.topMargin = anchorRect.top - (lottieViewHeight * 1.35).toInt()
                binding?.favIconLottie?.layoutParams = lottieParams
            }
        }
        (PrefsHolder.from(context)?.prefs as SharedPreferencesDataStore?)
            ?.putBoolean("animation_favourite_shortcut_shown", true)
    }

    override fun handleClose(animate: Boolean) {
        // Repeated close calls are no-ops, so the view is removed from the drag layer at most once
        // per show.
        if (!mIsOpen) {
            return
        }
        mIsOpen = false
        launcher?.dragLayer?.apply {
            removeView(this@FavoriteShortcutInfoView)
        }
    }

    override fun isOfType(type: Int): Boolean {
        // Matches any type value that has bit 0x8000 set.
        return (type and 0x8000) != 0
    }

    override fun logActionCommand(command: LauncherLogProto.Action.Command) {
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        return false
    }

    /**
     * Any touch the controller intercepts dismisses the hint, and returning false leaves the event
     * for other handlers.
     */
    override fun onControllerInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleClose(false)
        return false
    }

    companion object {
        private const val LOTTIE_HEIGHT_IN_PIXELS = 60

        @JvmStatic
        fun showAnimation(launcher: Launcher, anchor: View) {
            FavoriteShortcutInfoView(launcher, null).show(anchor)
        }
    }
}

package com.android.launcher3.freeze

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.android.launcher3.Launcher

/**
 * Started when the home screen or the -1 screen stops drawing: it recreates the running launcher
 * behind it, then closes.
 */
class AppRecreateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Launcher.getLauncher(this)?.recreate()
        Handler(Looper.getMainLooper()).postDelayed({ runDeferred(this) }, CLOSE_DELAY_MS)
    }

    companion object {
        /** Time the launcher gets to come back before this screen closes. */
        private const val CLOSE_DELAY_MS = 500L

        @JvmStatic
        fun runDeferred(activity: AppRecreateActivity) {
            FreezeLogs.log("freeze_auto_heal_completed", null, true)
            activity.finish()
        }

        /** FreezeResultCallback's kind 0: a loaded animation goes on its drawable and plays once. */
        @JvmStatic
        fun handleAnimationResult(drawable: LottieDrawable, composition: LottieComposition) {
            drawable.composition = composition
            drawable.playAnimation()
        }
    }
}

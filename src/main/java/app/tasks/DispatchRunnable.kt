package app.tasks

import ads.AdHelper
import android.content.Context
import android.content.Intent
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Runs one of several tasks chosen by kind; target and arg are cast per kind, so a mismatched pair
 * throws ClassCastException. The library-internal kinds of this merged class (0 and 3-10, 12,
 * 14-16 and the script branch) stand in DispatchRunnableLibraryKinds.kt, out of the build: nothing
 * in the program constructs them.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            11 -> {
                val context = target as Context
                val adView = arg as BaseAdView
                // Each load builds a fresh request with no custom targeting.
                val adRequest =
                    AdManagerAdRequest.Builder().build()
                AdHelper.loadBannerAd(context, adView as AdManagerAdView, adRequest)

            }

            13 -> {
                // Any exception from startActivity, such as a missing handler activity, is dropped
                // silently.
                try {
                    (target as Context).startActivity(
                        this.arg as Intent?
                    )
                } catch (e: Exception) {
                }
            }
        }
    }
}

/*
 * Handles feed ad callbacks differently depending on type. For type 0, a load moves the holder's
 * ad view into the container and resets retryCount. Other types only clear the background and
 * apply ViewUtils layout. Only type 1 forwards opens to the callback.
 */
package ads2

import adconfig.AdConfig
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.listener.AnimationUpdateListener
import logging.Logger2.logInfo
import app.search3.ViewUtils

class FeedAdListener(
    private val adHolder: AdConfig, 
    private val callback: AnimationUpdateListener?,
    private val container: FrameLayout,
    private val type: Int
) : AdListener() {


	override fun onAdFailedToLoad(error: LoadAdError) {
		// Only type 0 reaches the superclass here; for any other type, a failed load is silently
		// ignored.
		when(type) {
			0 -> {
				super.onAdFailedToLoad(error)
			}
		}
	}

	override fun onAdLoaded() {
		when(type) {
			0 -> {
				super.onAdLoaded()
				logInfo("##BaseFeedAd##", "banner ad loaded")
				container.setVisibility(View.VISIBLE)
				// The view must be detached from any earlier parent, because addView below throws
				// if it still has one.
				if (adHolder.adView?.parent != null) {
					(adHolder.adView?.parent as ViewGroup).removeView(adHolder.adView)
				}
				adHolder.adView?.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)

				container.setBackground(null)
				container.removeAllViews()
				container.addView(adHolder.adView)

				// AD loaded successfully, setting retryCount to 0
				adHolder.retryCount = 0
			}
			else -> {
				// For non-zero types, the container is not repopulated. It only loses its
				// background and gets ViewUtils.applyLayout.
				super.onAdLoaded()
				container.setBackground(null)
				ViewUtils.applyLayout(container)
			}
		}
	}

	override fun onAdOpened() {
		when(type) {
			1 -> {
				super.onAdOpened()
				callback?.onAnimationUpdate(adHolder)
			}
			else -> super.onAdOpened()
		}
	}

}

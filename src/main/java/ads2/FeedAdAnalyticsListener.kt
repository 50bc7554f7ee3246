/*
 * Reports lifecycle events of one AdConfig's feed ad to logs and analytics. On load, it moves the
 * holder's ad view into the given container and resizes the row. Clicks, failures and opens go
 * through submitAdTask, while impressions are sent as a CustomAnalyticsEvent through
 * AnalyticsDelegate.
 */
package ads2

import adconfig.AdConfig
import analytics2.AnalyticsDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.welrovan.android.model.CustomAnalyticsEvent
import app.listener.AnimationUpdateListener
import logging.Logger2.logInfo

class FeedAdAnalyticsListener(
    private val adHolder: AdConfig, 
    private val callback: AnimationUpdateListener?,
    private val container: FrameLayout,
    private val adView: ConstraintLayout
) : AdListener() {


    override fun onAdClicked() {
        super.onAdClicked()
        logInfo("##BaseFeedAd##", "ad clicked")
        // Clicks pass -1 as the last argument, whereas onAdFailedToLoad passes the real error.code
        // in that position.
        submitAdTask(
                "dfp_ad_clicked", adHolder.adSource, adHolder.adUnitId,
                adHolder.eventSource, -1
        )
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        logInfo(
                "##BaseFeedAd##", "ad failed: " + "adunit " + adHolder.adUnitId +
                "-> error code: " + error.code
        )
        submitAdTask(
                "dfp_ad_failed", adHolder.adSource, adHolder.adUnitId,
                adHolder.eventSource, error.code
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // Impressions bypass submitAdTask and build the event directly. It carries a fixed apid of
        // 6100 alongside the holder's source, unit id and event source.
        val event = CustomAnalyticsEvent.Event.newEvent("Display_Ad_Impression")
                .addProperty("ad_source", adHolder.adSource)
                .addProperty("ad_unit_id", adHolder.adUnitId)
                .addProperty("apid", 6100)
                .addProperty("eventsrc", adHolder.eventSource)

        AnalyticsDelegate.logEvent(event)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        logInfo("##BaseFeedAd##", "ad loaded")
        container.setVisibility(View.VISIBLE)
        // adView's layout params must be RecyclerView.LayoutParams, or this cast throws a
        // ClassCastException. The row is then set to full width and wraps its content height.
        val params = adView.layoutParams as RecyclerView.LayoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        adView.setLayoutParams(params)

        // A view can have only one parent, so the ad view is detached from any earlier parent
        // first. Otherwise addView below would throw an IllegalStateException.
        if (adHolder.adView?.parent != null) {
            (adHolder.adView?.parent as ViewGroup).removeView(adHolder.adView)
        }
        // Blocking descendant focus keeps the ad's child views from taking focus inside the feed.
        adHolder.adView?.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)

        container.setBackground(null)
        // All existing children are removed, so the container ends up holding only the ad view.
        container.removeAllViews()
        container.addView(adHolder.adView)
    }

    override fun onAdOpened() {
        super.onAdOpened()
        logInfo("##BaseFeedAd##", "ad opened")
        submitAdTask(
                "dfp_ad_opened", adHolder.adSource, adHolder.adUnitId,
                adHolder.eventSource, -1
        )
        // After the open is reported, the optional callback receives the whole AdConfig.
        callback?.onAnimationUpdate(adHolder)
    }
}

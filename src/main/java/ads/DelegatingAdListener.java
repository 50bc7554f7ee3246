/*
 * Wraps a banner AdListener for one ad view and config. Every override calls super, logs, and then
 * forwards to the delegate when it is not null. Clicks, opens and load failures are reported
 * through submitAdTask. An impression logs a CustomAnalyticsEvent through AnalyticsDelegate and
 * stores the view in AdHelper.adViews, while a load failure removes the view's unit from that map.
 */
package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.welrovan.android.model.CustomAnalyticsEvent;

import adconfig.AppOpenAdConfig;
import analytics2.AnalyticsDelegate;
import logging.Logger2;
import ads2.BaseFeedAdKt;

public final class DelegatingAdListener extends AdListener {

    public final AppOpenAdConfig adModel;
    /**
     * May be null; each override checks it before forwarding.
     */
    public final AdListener delegate;
    /**
     * Held as BaseAdView although the constructor only accepts an AdManagerAdView.
     */
    public final BaseAdView adView;

    public DelegatingAdListener(
        AppOpenAdConfig adModel,
        AdListener delegate,
        AdManagerAdView adView
    ) {
        super();
        this.adModel = adModel;
        this.delegate = delegate;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        String TAG = "b";
        Logger2.debug(TAG, "ad clicked");
        BaseFeedAdKt.submitAdTask(
                "dfp_ad_clicked", adModel.adSource, adModel.adUnitId, adModel.eventSource, -1);
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        String TAG = "b";
        Logger2.debug(TAG, "onAdFailedToLoad with error code - " +
                error.getCode() +
                " with message - " +
                error.getMessage() + " adUnitId - " + adModel.adUnitId);
        BaseFeedAdKt.submitAdTask("dfp_ad_failed", adModel.adSource, adModel.adUnitId, adModel.eventSource, error.getCode());

        // Remove from AdHelper cache
        AdHelper.adViews.remove(adView.getAdUnitId());

        if (delegate != null) {
            delegate.onAdFailedToLoad(error);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        String TAG = "b";
        Logger2.debug(TAG, "onAdImpression for adUnitId - " + adModel.adUnitId);
        // put replaces any view stored earlier for the same unit id, so the map holds at most one
        // view per unit.
        AdHelper.adViews.put(adModel.adUnitId, adView);

        CustomAnalyticsEvent adImpressionEvent = CustomAnalyticsEvent.Event.newEvent(
                "Display_Ad_Impression")
                .addProperty("ad_source", adModel.adSource)
                .addProperty("ad_unit_id", adModel.adUnitId)
                .addProperty("apid", 6100)
                .addProperty("eventsrc", adModel.eventSource);

        AnalyticsDelegate.logEvent(adImpressionEvent);
        if (delegate != null) {
            delegate.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        String TAG = "b";
        Logger2.debug(TAG, "banner ad loaded");
        // Blocking descendant focus keeps child views of the loaded banner from taking focus.
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (delegate != null) {
            delegate.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        String TAG = "b";
        Logger2.debug(TAG, "ad opened");
        BaseFeedAdKt.submitAdTask(
                "dfp_ad_opened", adModel.adSource, adModel.adUnitId, adModel.eventSource, -1);
        if (delegate != null) {
            delegate.onAdOpened();
        }
    }
}

/*
 * Handles the full-screen life of one shown app open ad. Each event is logged, and impressions,
 * clicks and dismissals are reported through BaseFeedAdKt.submitAdTask. On dismissal or failure to
 * show, the used ad is dropped from the manager's cache, isShowing is cleared and loadAd is
 * called, so a fresh ad can be ready for the next showAdIfAvailable.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adconfig.AppOpenAdConfig;
import logging.Logger2;
import ads2.BaseFeedAdKt;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AppOpenAdConfig adModel;
    public final AppOpenAdManager manager;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, AppOpenAdConfig adModel, Activity activity) {
        super();
        this.activity = activity;
        this.adModel = adModel;
        this.manager = manager;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String TAG;
        // The ad must leave the cache before loadAd, because loadAd returns early while an ad for
        // this unit is still cached.
        this.manager.cacheTimeout.remove(this.adModel.adUnitId);
        this.manager.isShowing = false;
        TAG = "f";
        Logger2.debug(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        this.manager.loadAd(this.activity, this.adModel);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        String TAG;
        this.manager.cacheTimeout.remove(this.adModel.adUnitId);
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isShowing = false;
        TAG = "f";
        Logger2.debug(TAG, "onAdDismissedFullScreenContent.");
        // The last argument carries the error code in load failures; events without an error pass
        // -1.
        BaseFeedAdKt.submitAdTask("Display_AppOpenAd_ContinueToApp_Clicked", this.adModel.adSource, this.adModel.adUnitId, this.adModel.eventSource, -1);
        appOpenAdManager.loadAd(this.activity, this.adModel);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        String TAG;
        super.onAdClicked();
        TAG = "f";
        Logger2.debug(TAG, "onAdClicked.");
        BaseFeedAdKt.submitAdTask("dfp_ad_clicked", this.adModel.adSource, this.adModel.adUnitId, this.adModel.eventSource, -1);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        String TAG;
        super.onAdImpression();
        TAG = "f";
        Logger2.debug(TAG, "onAdImpression.");
        BaseFeedAdKt.submitAdTask("Display_Ad_Impression", this.adModel.adSource, this.adModel.adUnitId, this.adModel.eventSource, -1);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        String TAG;
        TAG = "f";
        Logger2.debug(TAG, "onAdShowedFullScreenContent.");
    }
}

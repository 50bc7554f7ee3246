/*
 * Receives the result of one AppOpenAd.load started by AppOpenAdManager.loadAd. A loaded ad goes
 * into the manager's cache, and a failure is reported with its error code. Both paths clear
 * isLoading so later loadAd calls can proceed.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adconfig.AppOpenAdConfig;
import logging.Logger2;
import ads2.BaseFeedAdKt;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdManager manager;
    public final AppOpenAdConfig adModel;

    public AppOpenLoadCallback(
            AppOpenAdManager manager,
            AppOpenAdConfig adModel
    ) {
        super();
        this.manager = manager;
        this.adModel = adModel;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // put takes the ad first and the unit id second, the id the manager later passes to get.
        manager.cacheTimeout.put(ad, adModel.adUnitId);
        manager.isLoading = false;
        Logger2.debug("f", "onAdLoaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Nothing is cached after a failure, so the next showAdIfAvailable finds no ad and calls
        // loadAd again.
        manager.isLoading = false;
        Logger2.debug("f", "onAdFailedToLoad: " + loadAdError.getMessage());
        BaseFeedAdKt.submitAdTask("dfp_ad_failed", adModel.adSource, adModel.adUnitId, adModel.eventSource, loadAdError.getCode());
    }
}

/*
 * Loads and shows app open ads, keeping loaded ads in a CacheExpiry keyed by unit id. loadAd
 * returns early while a load runs or an ad is cached, and AppOpenLoadCallback stores the result
 * and clears isLoading. showAdIfAvailable shows a cached ad with an AppOpenFullScreenCallback,
 * which drops it from the cache, clears isShowing and loads the next one.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adconfig.AppOpenAdConfig;
import logging.Logger2;

public final class AppOpenAdManager {
    public static final int DEFAULT_STATE = 0;

    /**
     * Set before AppOpenAd.load and cleared by AppOpenLoadCallback on both success and failure.
     */
    public boolean isLoading;
    /**
     * Set just before show and cleared by AppOpenFullScreenCallback on dismissal or failure to
     * show.
     */
    public boolean isShowing;
    public final CacheExpiry cacheTimeout = new CacheExpiry();

    public final void loadAd(Context context, AppOpenAdConfig adModel) {
        String TAG;

        // isLoading is one flag for the whole manager, so a pending load for one unit also makes
        // loadAd return early for every other unit until its callback runs.
        if (isLoading || cacheTimeout.get(adModel.adUnitId, true) != null) {
            String TAG2 = "f";
            Logger2.debug(TAG2, "ad loading " + this.isLoading);
            Logger2.debug(TAG2, "ad available " + (cacheTimeout.get(adModel.adUnitId, true) != null));
            return;
        }
        TAG = "f";
        Logger2.debug(TAG, "ad loading...");
        isLoading = true;

        AdManagerAdRequest adRequestAdManagerAppOpen = new AdManagerAdRequest.Builder().build();

        AppOpenAd.load(
                context,
                adModel.adUnitId,
                adRequestAdManagerAppOpen,
                1,
                new AppOpenLoadCallback(this, adModel));
    }

    /**
     * Shows the cached ad of this unit over the activity. Without one, or while an ad is showing,
     * nothing is shown and a new ad is requested for next time.
     */
    public final void showAdIfAvailable(Activity activity, AppOpenAdConfig adModel) {
        AppOpenAd appOpenAd = (AppOpenAd) cacheTimeout.get(adModel.adUnitId, true);
        if (isShowing || appOpenAd == null) {
            Logger2.debug("f", "app open ad not ready");
            loadAd(activity, adModel);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this, adModel, activity));
        // Setting the flag before show means a second call while the ad is up takes the not-ready
        // branch and only tries a load.
        isShowing = true;
        appOpenAd.show(activity);
    }
}

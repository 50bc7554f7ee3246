/*
 * Holds static ad helpers. A shared map keyed by ad unit id is filled on impression and cleared on
 * load failure by DelegatingAdListener. The rest route paid events through
 * PredictionCallbackForwarder with the ad config, reject empty unit ids, and resume WebView timers
 * before a banner request.
 */
package ads;

import android.content.Context;
import android.webkit.WebView;

import com.android.launcher3.appprediction.PredictionCallbackForwarder;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.LinkedHashMap;

import adconfig.AppOpenAdConfig;
import logging.Logger2;

public abstract class AdHelper {
    /**
     * LinkedHashMap keeps insertion order and is not synchronized.
     */
    public static final LinkedHashMap<String, BaseAdView> adViews = new LinkedHashMap<String, BaseAdView>();

    public static void attachPaidEventListener(
            AdManagerAdView bannerAdView,
            AppOpenAdConfig adModel,
            OnPaidEventListener delegate) {
        bannerAdView.setOnPaidEventListener(new PredictionCallbackForwarder(adModel, delegate));
    }

    /**
     * Returns false for an empty id whatever b is, and otherwise passes b through; for example
     * ("", true) gives false and ("x", false) gives false, while a null id throws.
     */
    public static final boolean validateAdUnit(String adUnitId, boolean b) {
        if (adUnitId.length() == 0) {
            return false;
        }
        return b;
    }

    public static final void loadBannerAd(
            Context context, AdManagerAdView adView, AdManagerAdRequest adManagerAdRequest) {

        // The WebView is created only to call resumeTimers, which on Android acts on the timers of
        // all WebViews in the process; a failure here is logged and the ad is still requested
        // below.
        try {
            WebView webView = new WebView(context);
            webView.resumeTimers();
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("AdHelper",
                    "Webview loadBannerAd exception", e);
        }

        adView.loadAd(adManagerAdRequest);
    }
}

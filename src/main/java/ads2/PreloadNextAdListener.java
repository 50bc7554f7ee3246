/*
 * Listens on a preloading ad view. When that view finishes loading, it stores the view in the
 * AdCacheManager singleton under its ad unit id and logs the event.
 */
package ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import logging.Logger2;

public final class PreloadNextAdListener extends AdListener {
    public final String $adUnitId;
    public final AdManagerAdView $adView;

    public PreloadNextAdListener(String str, AdManagerAdView adManagerAdView) {
        this.$adUnitId = str;
        this.$adView = adManagerAdView;
    }

    @Override
    public void onAdLoaded() {
        // The view is passed first and the ad unit id second, as the cache key.
        AdCacheManager.instance.put(this.$adView, this.$adUnitId);
        Logger2.info("##BaseFeedAd##", "Preloading ad - next ad loaded for adUnitId ".concat(this.$adUnitId));
    }
}

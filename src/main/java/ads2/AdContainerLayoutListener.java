/*
 * Listens for the ad container's layout once and loads a banner the first time that layout
 * happens. It unregisters itself on the first callback. The viewLoaded flag on the shared AdConfig
 * blocks a second load for the same state. On that first load it sizes the ad view from the
 * container, applies the container background, and hands a default request to
 * AdHelper.loadBannerAd.
 */
package ads2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdHelper;
import adconfig.AdConfig;
import logging.Logger2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdContainerLayoutListener implements View.OnLayoutChangeListener {
    public final AdConfig state;
    public final FrameLayout container;
    public final AdManagerAdView adView;
    public final boolean allowReload;
    public final boolean useCache;
    public final Context context;

    public AdContainerLayoutListener(
            AdConfig state,
            FrameLayout container,
            AdManagerAdView adView,
            boolean allowReload,
            boolean useCache,
            Context context
    ) {
        this.state = state;
        this.container = container;
        this.adView = adView;
        this.allowReload = allowReload;
        this.useCache = useCache;
        this.context = context;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first means later layout passes on this view never reach this method
        // again.
        view.removeOnLayoutChangeListener(this);
        if (!state.viewLoaded) {
            Logger2.debug("##BaseFeedAd##", " adContainer view loaded now ");
            // The flag is set before loading, so another listener sharing this state takes the
            // else branch.
            state.viewLoaded = true;

            AdSize adaptiveAdSize = BaseFeedAdKt.getAdaptiveAdSize(container);
            // The size is set before the request is built and the load starts.
            adView.setAdSizes(adaptiveAdSize);

            BaseFeedAdKt.applyContainerBackground(container, state, allowReload, useCache);

            // A default request with no extra targeting is used.
            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
            AdHelper.loadBannerAd(context, adView, request);
        } else {
            Logger2.debug("##BaseFeedAd##", " adContainer viewLoaded already ");
        }
    }
}

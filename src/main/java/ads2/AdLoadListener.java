/*
 * Handles load events for a feed banner. On success it puts the loaded view into the container,
 * then starts preloading another ad. That preload uses the ad unit id, sizes and event source
 * taken from the shared AdConfig, and the container's context. On failure it only defers to the
 * base listener, leaving the container and state as they were.
 */
package ads2;

import android.content.Context;
import android.widget.FrameLayout;

import adconfig.AdConfig;
import app.listener.AnimationUpdateListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadListener extends AdListener {
    public final FrameLayout $container;
    public final AdManagerAdView $adView;
    public final AdConfig $state;

    /**
     * The fourth argument is accepted but not kept.
     */
    public AdLoadListener(FrameLayout frameLayout, AdManagerAdView adManagerAdView, AdConfig adConfig, AnimationUpdateListener animationUpdateListener) {
        this.$container = frameLayout;
        this.$adView = adManagerAdView;
        this.$state = adConfig;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        this.$state.getClass();
    }

    @Override
    public void onAdLoaded() {
        // The view is attached before the preload starts; the preload reads its context from this
        // same container.
        BaseFeedAdKt.attachAdView(this.$container, this.$adView);
        Context context = this.$container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AdConfig adConfig = this.$state;
        BaseFeedAdKt.preloadAd(context, adConfig.adUnitId, adConfig.adSizes, adConfig.eventSource);
    }
}

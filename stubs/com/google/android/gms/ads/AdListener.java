// Stand-in for Google Mobile Ads' AdListener: the callbacks of a banner ad view. In this build only
// onAdFailedToLoad is ever called (see BaseAdView.loadAd).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}

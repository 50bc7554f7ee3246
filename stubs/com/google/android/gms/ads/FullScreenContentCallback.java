// Stand-in for Google Mobile Ads' FullScreenContentCallback: events of a full-screen ad on show.
// No full-screen ad ever loads in this build, so none of these is called by the stand-in.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}

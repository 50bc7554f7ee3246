// Stand-in for Google Mobile Ads' LoadAdError: the reason an ad did not load. This build's ads
// never load, so every request ends with one of these.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The request was valid but no ad was returned. */
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer every ad request gets in this build: there is no ad service to fill it. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad: ads are not served in this build.", DOMAIN);
    }
}

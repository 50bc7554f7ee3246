package ads;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import adconfig.AdConfig;
import x2.d_2;

/** Ad rows of the wallpaper lists. */
public final class IntentUtils {
    private IntentUtils() {}

    /**
     * Shows a loaded ad in its row: the frame is inset by padding and holds the slot's ad view
     * (moved from a row it was shown in before).
     */
    public static void bindAd(d_2 nativeAd, FrameLayout container, Rect padding, AdConfig adConfig) {
        container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        AdManagerAdView adView = adConfig.adView;
        if (adView != null && adView.getParent() != container) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView);
        }
    }
}

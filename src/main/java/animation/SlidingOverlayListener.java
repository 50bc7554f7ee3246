/*
 * Bridges an Animator to a SlidingOverlay: it remembers whether the animation was cancelled and,
 * at the end, passes the callback's overlay and that flag to SlidingOverlay.onSlideFinished.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welrovan.android.sidebar.SlidingOverlay;

import overlay.OverlayCallback;

public final class SlidingOverlayListener extends AnimatorListenerAdapter {
    public final OverlayCallback callback;
    public boolean cancelled = false;

    public SlidingOverlayListener(OverlayCallback callback) {
        this.callback = callback;
    }

    public final void onAnimationCancel(Animator animator) {
        // Android calls onAnimationCancel before onAnimationEnd, so the flag is already set when
        // the end is reported.
        this.cancelled = true;
    }

    public final void onAnimationEnd(Animator animator) {
        SlidingOverlay.onSlideFinished((SlidingOverlay) this.callback.overlay, this.cancelled);
    }
}

/*
 * When the animation ends, resets the fallback recents view's zoom progress to 0 and then calls
 * A() on it. This also runs after a cancel, since the platform calls onAnimationEnd after
 * onAnimationCancel.
 */
package app.recents;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.quickstep.fallback.FallbackRecentsView;

public final class ZoomResetListener extends AnimatorListenerAdapter {
    public final FallbackController owner;

    public ZoomResetListener(FallbackController fallbackActivityInterface) {
        this.owner = fallbackActivityInterface;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        FallbackRecentsView fallbackReciewsView = this.owner.container.recentsView;
        fallbackReciewsView.setZoomProgress(0.0F);
        fallbackReciewsView.A();
    }
}

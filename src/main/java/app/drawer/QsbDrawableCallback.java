/*
 * Drawable callback for a blur search-bar layout. It routes every invalidation through a kind-1
 * BlurQsbCallbackTask handed to p0_2.y and does nothing more for schedule or unschedule requests.
 */
package app.drawer;

import android.graphics.drawable.Drawable;

import ch.android.launcher.allapps.BlurQsbLayout;

import app.ui.p0_2;

public final class QsbDrawableCallback implements Drawable.Callback {

    public final BlurQsbLayout layout;

    public QsbDrawableCallback(BlurQsbLayout layout) {
        this.layout = layout;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        Ub.f_2.F(drawable, "who");
        // Kind 1 makes the task's invoke call invalidate on the layout.
        p0_2.y(new BlurQsbCallbackTask(layout, 1));
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        Ub.f_2.F(drawable, "who");
        Ub.f_2.F(runnable, "what");
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Ub.f_2.F(drawable, "who");
        Ub.f_2.F(runnable, "what");
    }
}

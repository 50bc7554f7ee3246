/*
 * Drawable callback for a BlurHotseat. When a drawable is invalidated, it posts a
 * HotseatInvalidateAction of kind 1 to the main thread, which calls invalidate on the hotseat.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import ch.android.launcher.BlurHotseat;

public final class HotseatDrawableCallback implements Drawable.Callback {
    public final BlurHotseat hotseat;

    public HotseatDrawableCallback(BlurHotseat blurHotseat) {
        this.hotseat = blurHotseat;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        Ub.f_2.F(drawable, "who");
        ThemeUtils.postToMain(new HotseatInvalidateAction(this.hotseat, 1));
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // Scheduling and unscheduling only check their arguments; no runnable is posted or
        // removed.
        Ub.f_2.F(drawable, "who");
        Ub.f_2.F(runnable, "what");
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Ub.f_2.F(drawable, "who");
        Ub.f_2.F(runnable, "what");
    }
}

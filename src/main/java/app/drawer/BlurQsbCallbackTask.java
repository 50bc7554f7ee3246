/*
 * A no-argument function object whose kind picks the action: kind 0 builds a QsbDrawableCallback
 * bound to the layout, and any other kind invalidates the layout and returns Unit.
 */
package app.drawer;

import kotlin.Unit;

import ch.android.launcher.allapps.BlurQsbLayout;
import kotlin.jvm.functions.Function0;

public final class BlurQsbCallbackTask implements Function0 {

    public final int kind;
    public final BlurQsbLayout qsb;

    /**
     * QsbDrawableCallback builds this with kind 1, so its invalidations reach invalidateQsb.
     */
    public BlurQsbCallbackTask(BlurQsbLayout qsb, int kind) {
        this.kind = kind;
        this.qsb = qsb;
    }

    private static QsbDrawableCallback createDrawableCallback(BlurQsbLayout blurQsbLayout) {
        return new QsbDrawableCallback(blurQsbLayout);
    }

    private static Object invalidateQsb(BlurQsbLayout blurQsbLayout) {
        blurQsbLayout.invalidate();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return createDrawableCallback(qsb);
            default:
                return invalidateQsb(qsb);
        }
    }
}

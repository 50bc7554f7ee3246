package app.quickstep.anim;

import android.graphics.RectF;

/**
 * Receives rect updates together with the progress.
 */
public interface RectFUpdater {
    /**
     * Receives the current rect and progress on each update. onCancel is optional.
     */
    void updateRect(RectF rectF, float progress);

    /**
     * Called on cancel; does nothing by default.
     */
    default void onCancel() {
    }
}

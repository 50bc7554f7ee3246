/*
 * Feeds animation progress to the container, ignoring the rect and raising the progress to at
 * least the gesture's minProgress: progress 0.1 with a minimum of 0.3 applies 0.3.
 */
package app.recents;

import android.graphics.RectF;

import app.quickstep.anim.RectFUpdater;

public final class ProgressCallback implements RectFUpdater {
    public final RecentsContainer target;

    public ProgressCallback(RecentsContainer controller) {
        this.target = controller;
    }

    @Override
    public final void updateRect(RectF out, float progress) {
        float max = Math.max(progress, this.target.gestureState.minProgress);
        target.applyProgress(max);
    }
}

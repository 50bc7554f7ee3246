/*
 * Handles the start and cancel events of a recents animation. On cancel it posts work to the
 * handler of the TouchInteractionService executor: a notice to every cancel listener right away
 * and, when a screenshot exists, a screenshot cleanup 100 ms later. On start it stores the
 * controller and wraps the targets in a TaskAnimation, which is started at once when isReady is
 * true and otherwise posted to the handler.
 */
package app.quickstep.anim;

import android.graphics.Rect;
import android.util.ArraySet;

import app.recents.MessageRunnable;

import com.android.launcher3.Utilities;
import com.android.launcher3.util.LooperExecutor;
import com.android.quickstep.TouchInteractionService;
import com.android.systemui.shared.system.RecentsAnimationControllerCompat;
import com.android.systemui.shared.system.RecentsAnimationListener;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;

import app.ui.TargetConsumer;

import java.util.function.Consumer;

/**
 * {@link RecentsAnimationListener} that notifies its listeners on cancel and wraps a started
 * animation in a {@link TaskAnimation}.
 */
public final class RecentsAnimationCallbacks implements RecentsAnimationListener {

    public final boolean isSwipeUp;
    /**
     * Passed on unchanged to each TaskAnimation built in onAnimationStart.
     */
    public final Consumer callback;
    /**
     * Cancel listeners; CleanupRunnable type 0 reads them through a copied array.
     */
    public final ArraySet listeners;
    /**
     * Null until onAnimationStart runs; the delayed screenshot cleanup reads it.
     */
    public RecentsAnimationControllerCompat animationController;
    /**
     * Read in onAnimationStart to choose between starting the animation right away and posting it.
     */
    public boolean isReady;

    public RecentsAnimationCallbacks(boolean isSwipeUp, TargetConsumer callback) {
        this.listeners = new ArraySet<>();

        this.isSwipeUp = isSwipeUp;
        this.callback = callback;
    }

    @Override
    public final void onAnimationCanceled(boolean hasScreenshot) {
        LooperExecutor looperExecutor = TouchInteractionService.EXECUTOR;
        // Posted rather than run inline, so listeners are notified from the executor's handler.
        Utilities.postAsyncCallback(looperExecutor.getHandler(), new CleanupRunnable(this, 0));
        // Clean up the screenshot after a short delay
        if (hasScreenshot) {
            looperExecutor.getHandler().postDelayed(new CleanupRunnable(this, 1), 100);
        }
    }

    @Override
    public final void onAnimationStart(RecentsAnimationControllerCompat recentsAnimationControllerCompat, RemoteAnimationTargetCompat[] remoteAnimationTargetCompatArr, Rect rect, Rect rect2) {

        this.animationController = recentsAnimationControllerCompat;
        // Built before the readiness check, so both the immediate path and the posted path use the
        // same instance.
        TaskAnimation taskAnimation = new TaskAnimation(recentsAnimationControllerCompat, remoteAnimationTargetCompatArr, rect, rect2, this.isSwipeUp, this.callback);

        if (this.isReady) {
            taskAnimation.start(null, false, false);
        } else {
            // Not ready yet, hand the animation over through the handler
            Utilities.postAsyncCallback(TouchInteractionService.EXECUTOR.getHandler(), new MessageRunnable(3, this, taskAnimation));
        }
    }
}

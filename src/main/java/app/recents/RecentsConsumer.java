/*
 * Adapts a RecentsController to a Consumer, with kind choosing what the accepted value drives:
 * kinds 0 and 2 expect a Boolean, kind 1 ignores it, and any other kind expects an
 * AnimatorPlaybackController, as the kind 3 consumer that RecentsStateRunnable passes to
 * prepareRecents receives.
 */
package app.recents;

import com.android.launcher3.anim.AnimatorPlaybackController;

import java.util.function.Consumer;

public final class RecentsConsumer implements Consumer {
    public final RecentsController controller;
    public final int kind;

    public RecentsConsumer(RecentsController controller2, int i) {
        this.kind = i;
        this.controller = controller2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        RecentsController recentsController = this.controller;
        switch (i) {
            case 0:
                // True shows the running task and false hides it; a value that is not a Boolean
                // throws ClassCastException.
                recentsController.swipeHandler.setRunningTaskHidden(!((Boolean) obj).booleanValue());
                return;
            case 1:
                recentsController.swipeHandler.refresh();
                return;
            case 2:
                // On false, pending work is cleared and progress jumps to 1 before the state
                // switch; NEW_TASK is set either way.
                if (!((Boolean) obj).booleanValue()) {
                    recentsController.clearPending();
                    recentsController.setProgress(1.0f);
                }
                recentsController.setState(RecentsState.NEW_TASK);
                return;
            default:
                recentsController.playbackController = (AnimatorPlaybackController) obj;
                // The controller is stored before the ScaleInterpolator is installed, and
                // stateAnimation is told of the change before start is dispatched and listeners
                // are notified.
                recentsController.playbackController.dispatchSetInterpolator(new ScaleInterpolator(recentsController));
                recentsController.stateAnimation.onInterpolatorChanged();
                recentsController.playbackController.dispatchOnStart();
                recentsController.notifyAnimationStarted();
                return;
        }
    }
}

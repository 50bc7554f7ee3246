/*
 * Deferred task posted by RecentsAnimationCallbacks. Type 0 tells every registered cancel listener
 * that the animation was canceled, and any other type clears the screenshot held by the callbacks'
 * animation controller.
 */
package app.quickstep.anim;

public final class CleanupRunnable implements Runnable {
    public final int type;
    public final RecentsAnimationCallbacks owner;

    public CleanupRunnable(RecentsAnimationCallbacks callbacks2, int type) {
        this.type = type;
        this.owner = callbacks2;
    }

    @Override
    public final void run() {
        int type = this.type;
        RecentsAnimationCallbacks callbacks2 = this.owner;
        
        switch (type) {
            case 0:
                // Loops over a copied array, so a listener that adds or removes entries from the
                // set during its callback does not disturb the loop.
                AnimationCancelListener[] old = (AnimationCancelListener[]) callbacks2.listeners.toArray(new AnimationCancelListener[callbacks2.listeners.size()]);
                for (AnimationCancelListener listener : old) {
                    listener.onAnimationCanceled();
                }
                return;
            default:
                // Depends on animationController, which is only assigned in onAnimationStart.
                callbacks2.animationController.cleanupScreenshot();
                return;
        }
    }
}

/*
 * Each instance runs one step of a RecentsController's gesture lifecycle, picked by kind, so steps
 * can be queued or passed as callbacks. Several kinds lead to others: 13 and 14 hand new kind 15
 * and 16 instances to taskHolder.finish as completion callbacks, 11 passes a kind 2
 * RecentsConsumer, which sets NEW_TASK, to runWhenReady with flag 64, and the default kind
 * prepares the state animation with a kind 3 consumer. Kind 3 ends whatever RecentsStartAnimation
 * stored in playbackHandle.
 */
package app.recents;

import android.animation.Animator;
import android.content.Context;
import android.os.SystemClock;

import com.android.launcher3.BaseActivity;
import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.config.FeatureFlags;
import com.android.quickstep.TouchInteractionService;
import com.android.systemui.shared.system.LatencyTrackerCompat;

import app.quickstep.anim.AnimatedRect;
import app.quickstep.anim.TaskAnimation;
import app.twilight.PlaybackHandle;
import gestures.SwipeHandler;

public final class RecentsStateRunnable implements Runnable {
    public final RecentsController controller;
    public final int kind;

    public RecentsStateRunnable(RecentsController controller2, int i) {
        this.kind = i;
        this.controller = controller2;
    }

    @Override
    public final void run() {
        // Only kind 8 uses this, as the keep-visible argument.
        boolean z = false;
        switch (this.kind) {
            case 0:
                RecentsController recentsController = this.controller;
                // Kind 0: a gesture from home jumps to the configured end progress, otherwise the
                // swipe handler settles with the recorded velocity; force-invisible flag 9 is
                // cleared only when an activity exists.
                if (recentsController.fromHome) {
                    recentsController.setProgress(recentsController.animationConfig.endProgress);
                } else {
                    recentsController.swipeHandler.settle(recentsController.velocity);
                }
                BaseActivity baseActivity = recentsController.activity;
                if (baseActivity != null) {
                    baseActivity.clearForceInvisibleFlag(9);
                    return;
                }
                return;
            case 1:
                this.controller.updateFlags(64);
                return;
            case 2:
                RecentsController recentsController2 = this.controller;
                recentsController2.clearPending();
                recentsController2.animationManager.onSwipeUpComplete(recentsController2.activity);
                TaskHolder taskHolder = recentsController2.taskHolder;
                TaskAnimation taskAnimation = taskHolder.animation;
                if (taskAnimation != null) {
                    try {
                        taskAnimation.controller.setDeferCancelUntilNextTransition(true, true);
                    } catch (NoSuchMethodError unused) {
                        taskHolder.animation.controller.setCancelWithDeferredScreenshot(true);
                    }
                }
                SwipeHandler swipeHandler = recentsController2.swipeHandler;
                if (swipeHandler.getRunningTaskView() != null) {
                    // With the live-tile flag on, the running task view takes the live tile's
                    // current progress; otherwise it is reset to 0.
                    swipeHandler.setTaskProgress(FeatureFlags.ENABLE_QUICKSTEP_LIVE_TILE.get() ? swipeHandler.liveTile.getProgress() : 0.0f);
                }
                swipeHandler.setSwipeDownShouldLaunchApp(true);
                ((RecentsDependencies) RecentsDependencies.INSTANCE.get(recentsController2.context)).updateState("T0", false);
                recentsController2.setState(RecentsState.RECENTS);
                recentsController2.updateFlags(64);
                return;
            case 3:
                RecentsController recentsController3 = this.controller;
                PlaybackHandle playbackHandle = recentsController3.playbackHandle;
                if (playbackHandle != null) {
                    // Kind 1 handles hold the ValueAnimator and any other kind the AnimatedRect
                    // that RecentsStartAnimation stored, so the cast follows the kind.
                    switch (playbackHandle.kind) {
                        case 1:
                            ((Animator) playbackHandle.target).end();
                            break;
                        default:
                            ((AnimatedRect) playbackHandle.target).end();
                            break;
                    }
                }
                // For an Animator, end() jumps to the final value and runs its end listeners, so
                // those run before endCallback.
                Runnable runnable = recentsController3.endCallback;
                if (runnable != null) {
                    runnable.run();
                }
                recentsController3.receiver.unregister();
                recentsController3.callback = null;
                return;
            case 4:
                RecentsController recentsController4 = this.controller;
                recentsController4.clearPending();
                recentsController4.swipeHandler.reset();
                // Kind 4 dereferences activity without a check, so it may run only while an
                // activity is attached.
                recentsController4.activity.getRootView().setOnApplyWindowInsetsListener(null);
                recentsController4.activity.getRootView().getOverlay().remove(recentsController4.overlayView);
                return;
            case 5:
                this.controller.stateAnimation.cancel();
                return;
            case 6:
                RecentsController recentsController5 = this.controller;
                recentsController5.finishLatency();
                Context context = recentsController5.context;
                if (LatencyTrackerCompat.isEnabled(context)) {
                    // Logs endTime minus startTime as an int, so startTime 1000 and endTime 1250
                    // log 250; endTime is set from SystemClock.uptimeMillis by kind 7.
                    LatencyTrackerCompat.logToggleRecents((int) (recentsController5.endTime - recentsController5.startTime));
                }
                RecentsCallbacks callbacks = ((RecentsDependencies) RecentsDependencies.INSTANCE.get(context)).handlers.callbacks;
                callbacks.finished = true;
                callbacks.flush();
                return;
            case 7:
                RecentsController recentsController6 = this.controller;
                recentsController6.endTime = SystemClock.uptimeMillis();
                return;
            case 8:
                RecentsController recentsController7 = this.controller;
                // The activity is restored as kept visible when either keep flag is set; like kind
                // 4, this kind needs a non-null activity.
                if (recentsController7.keepLauncherVisible || recentsController7.keepOverviewVisible) {
                    z = true;
                }
                recentsController7.animationManager.restoreActivity(recentsController7.activity, z);
                recentsController7.activity.clearForceInvisibleFlag(1);
                return;
            case 9:
                RecentsController recentsController8 = this.controller;
                recentsController8.stateAnimation.setTaskAnimation(recentsController8.taskHolder.animation);
                return;
            case 10:
                RecentsController recentsController9 = this.controller;
                // Kind 10 finishes with no callback and both flags false, so LAST_TASK and flag 64
                // are set at once rather than on completion.
                recentsController9.taskHolder.finish(null, false, false);
                TouchInteractionService.s0.addLog("finishRecentsAnimation", false);
                recentsController9.setState(RecentsState.LAST_TASK);
                recentsController9.updateFlags(64);
                return;
            case 11:
                RecentsController recentsController10 = this.controller;
                recentsController10.runWhenReady(64, new RecentsConsumer(recentsController10, 2));
                return;
            case 12:
                this.controller.resetState();
                return;
            case 13:
                RecentsController recentsController11 = this.controller;
                // Flag 32768 is set at once when live tile is on or no tasks remain; otherwise
                // finish runs under the task holder's lock and the kind 15 callback sets it
                // afterwards. The log entry is written in every branch.
                if (FeatureFlags.ENABLE_QUICKSTEP_LIVE_TILE.get()) {
                    recentsController11.updateFlags(32768);
                } else if (!recentsController11.taskHolder.hasTasks()) {
                    recentsController11.updateFlags(32768);
                } else {
                    synchronized (recentsController11.taskHolder) {
                        recentsController11.taskHolder.finish(new RecentsStateRunnable(recentsController11, 15), true, false);
                    }
                }
                TouchInteractionService.s0.addLog("finishRecentsAnimation", true);
                return;
            case 14:
                RecentsController recentsController12 = this.controller;
                synchronized (recentsController12.taskHolder) {
                    // Unlike kind 13, the HOME state is set right after finish is requested,
                    // without waiting for the kind 16 callback.
                    recentsController12.taskHolder.finish(new RecentsStateRunnable(recentsController12, 16), true, true);
                }
                TouchInteractionService.s0.addLog("finishRecentsAnimation", true);
                recentsController12.setState(RecentsState.HOME);
                return;
            case 15:
                this.controller.updateFlags(32768);
                return;
            case 16:
                this.controller.updateFlags(32768);
                return;
            default:
                RecentsController recentsController13 = this.controller;
                BaseDraggingActivity baseDraggingActivity = recentsController13.activity;
                // Default kind: prepares the recents state animation with a kind 3 consumer, which
                // stores and starts the AnimatorPlaybackController it receives, then clears the
                // animating mark set by RecentsStartAnimation.
                recentsController13.stateAnimation = recentsController13.animationManager.prepareRecents(baseDraggingActivity, recentsController13.keepLauncherVisible, true, new RecentsConsumer(recentsController13, 3));
                recentsController13.setAnimating(false);
                return;
        }
    }
}

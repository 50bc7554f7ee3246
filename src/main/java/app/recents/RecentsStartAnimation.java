/*
 * Starts the animation that carries a recents gesture to its target state. It records the target
 * on the controller, marks it animating, and then takes one of two paths: for HOME an AnimatedRect
 * driven by a progress listener and the gesture velocity, otherwise a ValueAnimator from
 * startProgress to endProgress. Either way the running animation is kept in playbackHandle, whose
 * kind (2 for the rect, 1 for the animator) tells RecentsStateRunnable kind 3 how to end it. When
 * the controller holds an AnimatorPlaybackController, that player is then retimed with the same
 * interpolator and duration and started.
 */
package app.recents;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.animation.Interpolator;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.anim.AnimatorPlaybackController;
import com.android.launcher3.config.FeatureFlags;

import adapters.ProgressAdapter;
import animation.UpdateListener;
import app.quickstep.anim.AnimatedRect;
import app.twilight.PlaybackHandle;

public final class RecentsStartAnimation implements Runnable {
    public final RecentsController controller;
    public final long duration;
    public final float endProgress;
    public final Interpolator interpolator;
    public final RecentsState targetState;
    public final float startProgress;
    /**
     * Only its y component is read below, passed to onProgress on the home path and used as the
     * spring start velocity.
     */
    public final PointF velocity;

    public RecentsStartAnimation(RecentsController controller2, float f, float f2, long j, Interpolator interpolator2, RecentsState recentsState, PointF pointF) {
        this.controller = controller2;
        this.startProgress = f;
        this.endProgress = f2;
        this.duration = j;
        this.interpolator = interpolator2;
        this.targetState = recentsState;
        this.velocity = pointF;
    }

    @Override
    public final void run() {
        RecentsController recentsController = this.controller;
        RecentsState recentsState = this.targetState;
        recentsController.targetState = recentsState;
        recentsController.setAnimating(true);
        RecentsState recentsState2 = recentsController.targetState;
        RecentsState recentsState3 = RecentsState.HOME;
        float f = this.startProgress;
        float f2 = this.endProgress;
        long j = this.duration;
        Interpolator interpolator = this.interpolator;
        PointF pointF = this.velocity;
        if (recentsState2 == recentsState3) {
            BaseDraggingActivity baseDraggingActivity = recentsController.activity;
            ProgressListener create;
            // With a live activity the home animation comes from the animation manager; without
            // one a ProgressAdapter over this controller and duration is used, and a kind 1
            // RecentsConsumer, which refreshes the swipe handler, is put under key 65 of the state
            // callbacks.
            if (baseDraggingActivity != null) {
                create = recentsController.animationManager.createHomeAnimation(baseDraggingActivity);
            } else {
                create = new ProgressAdapter(recentsController, j, 0);
                StateCallbacks stateCallbacks = recentsController.stateCallbacks;
                RecentsConsumer recentsConsumer = new RecentsConsumer(recentsController, 1);
                ((SparseArray) stateCallbacks.callbacks).put(65, recentsConsumer);
            }
            // The rect animation starts from startProgress; its end listener is a kind 0
            // PlaybackListener for the target state, and it is given the gesture velocity.
            AnimatedRect createAnimation = recentsController.createAnimation(f, create);
            PlaybackListener playbackListener = new PlaybackListener(recentsController, recentsState, 0);
            createAnimation.endListeners.add(playbackListener);
            createAnimation.setVelocity(pointF);
            create.onProgress(pointF.y);
            recentsController.playbackHandle = new PlaybackHandle(createAnimation, 2);
            // Clearing playbackController here means the block at the end is skipped on the HOME
            // path.
            recentsController.playbackController = null;
        } else {
            // The non-home path animates between the two progress values with the given duration
            // and interpolator, reporting each frame through a kind 7 UpdateListener and the end
            // through a kind 1 PlaybackListener.
            ValueAnimator create2 = recentsController.animationConfig.createAnimator(f, f2);
            create2.setDuration(j).setInterpolator(interpolator);
            create2.addUpdateListener(new UpdateListener(recentsController, 7));
            create2.addListener(new PlaybackListener(recentsController, recentsState, 1));
            create2.start();
            recentsController.playbackHandle = new PlaybackHandle(create2, 1);
        }
        if (recentsController.targetState == recentsState3) {
            f = 0.0f;
        }
        com.android.launcher3.anim.f_2 fVar = new com.android.launcher3.anim.f_2(interpolator, f, f2);
        AnimatorPlaybackController animatorPlaybackController = recentsController.playbackController;
        if (animatorPlaybackController != null) {
            // When start equals end or the duration is zero or negative, a ConstantInterpolator
            // pins the player at endProgress, so 0.5 to 0.5 over 300 ms plays at 0.5 throughout;
            // otherwise the f_2 interpolator built from the interpolator and both progress values
            // is used.
            if (f == f2 || j <= 0) {
                ConstantInterpolator constantInterpolator = new ConstantInterpolator(f2);
                animatorPlaybackController.dispatchSetInterpolator(constantInterpolator);
            } else {
                animatorPlaybackController.dispatchSetInterpolator(fVar);
                recentsController.stateAnimation.onInterpolatorChanged();
            }
            // Negative durations are clamped to 0, so a duration of -1 plays with duration 0.
            recentsController.playbackController.getAnimationPlayer().setDuration(Math.max(0L, j));
            // With springs enabled the start is dispatched with endProgress and the gesture's y
            // velocity before the player starts.
            if (FeatureFlags.QUICKSTEP_SPRINGS.get()) {
                recentsController.playbackController.dispatchOnStartWithVelocity(f2, pointF.y);
            }
            recentsController.playbackController.getAnimationPlayer().start();
            recentsController.started = true;
        }
    }
}

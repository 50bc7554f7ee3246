/*
 * An animation listener whose action depends on kind. Kinds 0 and 1 apply the transition state's
 * end state to the owning container on success; any other kind ends the target controller's
 * animation player. Kind 2 also dispatches the controller's start callback when the animation
 * starts and skips the superclass start handling, which other kinds use.
 */
package app.recents;

import android.animation.Animator;

import com.android.launcher3.anim.AnimationSuccessListener;
import com.android.launcher3.anim.AnimatorPlaybackController;

public final class PlaybackListener extends AnimationSuccessListener {
    public final int kind;
    public final LauncherState2 owner;
    public final Object target;

    /**
     * For kinds 0 and 1 the owner is cast to RecentsContainer and the target to TransitionState.
     * For other kinds the target must be an AnimatorPlaybackController.
     */
    public PlaybackListener(LauncherState2 recentsDelegate, Object target, int kind) {
        this.kind = kind;
        this.owner = recentsDelegate;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 2:
                AnimatorPlaybackController playbackController = (AnimatorPlaybackController) this.target;
                playbackController.dispatchOnStart();
                return;
        }
        super.onAnimationStart(animator);
    }

    @Override
    public final void onAnimationSuccess(Animator animator) {
        switch (kind) {
            case 0:
                RecentsContainer recentsDelegate = (RecentsContainer) this.owner;
                recentsDelegate.applyEndState(((TransitionState) this.target).endState);
                return;
            case 1:
                RecentsContainer recentsDelegate2 = (RecentsContainer) this.owner;
                recentsDelegate2.applyEndState(((TransitionState) this.target).endState);
                return;
            default:
                AnimatorPlaybackController animatorPlaybackController = (AnimatorPlaybackController) this.target;
                animatorPlaybackController.getAnimationPlayer().end();
                return;
        }
    }
}

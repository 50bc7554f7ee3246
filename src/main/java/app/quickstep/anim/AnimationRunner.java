/*
 * Adapts an AnimationFactory to LauncherAnimationRunner. When the remote animation is created, the
 * factory builds an AnimatorSet from the given targets, and that set is passed to the result
 * together with the stored context.
 */
package app.quickstep.anim;

import android.content.Context;
import android.os.Handler;

import com.android.launcher3.LauncherAnimationRunner;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;

public final class AnimationRunner extends LauncherAnimationRunner {
    public final Context context;
    public final AnimationFactory factory;

    public AnimationRunner(AnimationFactory factory, Handler handler, Context context) {
        super(handler, false);
        this.factory = factory;
        this.context = context;
    }

    @Override
    public final void onCreateAnimation(RemoteAnimationTargetCompat[] targets, LauncherAnimationRunner.AnimationResult result) {
        result.setAnimation(this.factory.createAnimation(targets), this.context);
    }
}

/*
 * Builder that animates a FrameLayout's horizontal translation through the additive plan
 * machinery. forLayout() sets the defaults and binds the layout. translationX() then queues a
 * definition ending at the given value and registers the plan with the View's shared TargetState,
 * so the plan's start() can find it.
 */
package animation;

import android.util.Property;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LayoutAnimator extends BaseAdditiveAnimator {
    public boolean layoutChange;
    public boolean useHardwareLayer;

    public static LayoutAnimator forLayout(FrameLayout layout) {
        LayoutAnimator val = new LayoutAnimator();
        val.parent = null;
        val.target = null;
        val.targetState = null;
        val.interpolator = null;
        new HashMap();
        new HashMap();
        val.reusable = true;
        val.layoutChange = true;
        val.useHardwareLayer = false;
        val.setTarget(layout);
        return val;
    }

    /**
     * With useHardwareLayer on, the previous target's state is flagged hasLayer before the target
     * is replaced; forLayout() leaves the flag off, so the branch is skipped there.
     */
    public final LayoutAnimator setTarget(View t) {
        if (useHardwareLayer) {
            TargetState targetState = this.targetState;
            if (targetState != null) {
                targetState.hasLayer = true;
            }
            layoutChange = true;
            useHardwareLayer = true;
        }
        target = t;
        targetState = TargetState.forTarget(t);
        ensureInitialized();
        return this;
    }

    public final void translationX(float f) {
        Property translationX = View.TRANSLATION_X;
        ensureInitialized();
        // The third argument is the View's translationX read now, when the call is queued.
        AnimatorDefinition animatorDefinition = new AnimatorDefinition(target, translationX, (Float) translationX.get(target), f);
        animatorDefinition.evaluator = null;
        // Takes the interpolator stored by setInterpolator2(), or null if none was set.
        animatorDefinition.interpolator = this.interpolator;

        ensureInitialized();
        TargetState targetState = this.targetState;
        AnimationPlan animationPlan = this.plan;
        // The plan joins the target state's HashSet of plans; since plans hash by animator,
        // repeated calls add it only once.
        targetState.animations.add(animationPlan);
        animationPlan.getClass();
        PendingAnimation2 pendingAnimation2 = new PendingAnimation2(animatorDefinition);
        animationPlan.targets.add(pendingAnimation2);
        HashMap hashMap = animationPlan.targetSets;
        Set set = (Set) hashMap.get(animatorDefinition.target);
        if (set == null) {
            // Per-target sets are created lazily with capacity 1.
            set = new HashSet(1);
            hashMap.put(animatorDefinition.target, set);
        }
        set.add(pendingAnimation2);
        // Creates the PropertyValue entry for translationX if absent, so start() finds it.
        PropertyValue value = targetState.getValue(animatorDefinition.propertyName, true);
        value.getClass();
    }
}

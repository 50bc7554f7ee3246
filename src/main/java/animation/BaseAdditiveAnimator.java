/*
 * Base for builders that queue property animations into one lazily created AnimationPlan and run
 * them on its ValueAnimator. ensureInitialized() builds the plan on first use and is called by
 * getAnimator() and setInterpolator2(). Because startAnimation() clears the reusable flag, any of
 * these calls made after starting throws. A parent chain lets one start call run the ancestors
 * first.
 */
package animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class BaseAdditiveAnimator extends D5.g_2 {
    /**
     * Cubic Bezier with control points (0.25, 0.1) and (0.25, 1.0), the curve known as CSS ease.
     */
    public static final Interpolator DEFAULT_INTERPOLATOR = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1.0f);
    public BaseAdditiveAnimator parent;
    public TimeInterpolator interpolator;
    /**
     * True until startAnimation(); while it is false, ensureInitialized() throws.
     */
    public boolean reusable;
    public Object target;
    public TargetState targetState;

    public AnimationPlan plan;

    public final ValueAnimator getAnimator() {
        ensureInitialized();
        return this.plan.animator;
    }

    public final void ensureInitialized() {
        if (!this.reusable) {
            throw new RuntimeException("AdditiveAnimator instances cannot be reused.");
        } else if (this.plan == null) {
            AnimationPlan animationPlan = new AnimationPlan();
            animationPlan.targets = new ArrayList();
            animationPlan.targetSets = new HashMap();
            animationPlan.animator = null;
            animationPlan.started = false;

            // The animator runs from 0 to 1; both listeners get the plan, and the update handler
            // also gets a fresh empty list.
            animationPlan.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animationPlan.mOwner = this;
            ArrayList arrayList = new ArrayList();
            animationPlan.animator.addUpdateListener(new AnimatorUpdateHandler(0, animationPlan, arrayList));
            animationPlan.animator.addListener(new AnimatorStateListener(animationPlan));

            // Assigned before the getAnimator() calls below, which re-enter ensureInitialized()
            // and would otherwise build a second plan.
            this.plan = animationPlan;
            getAnimator().setInterpolator(DEFAULT_INTERPOLATOR);
            getAnimator().setDuration(300);
        }
    }

    public final void startAnimation() {
        BaseAdditiveAnimator parent = this.parent;
        if (parent != null) {
            // Parents start first, recursively, before this animator.
            parent.startAnimation();
        }
        getAnimator().setStartDelay(getAnimator().getStartDelay());
        getAnimator().start();
        this.reusable = false;
    }

    /**
     * Each queued definition without its own interpolator gets the animator's current one, so
     * animations added earlier keep their curve; the new interpolator is stored for definitions
     * added later, and the shared animator goes linear.
     */
    public final void setInterpolator2(TimeInterpolator timeInterpolator) {
        ensureInitialized();
        Iterator iterator = plan.collectTargets().iterator();
        while (iterator.hasNext()) {
            AnimatorDefinition definition = (AnimatorDefinition) iterator.next();
            if (definition.interpolator == null) {
                definition.interpolator = getAnimator().getInterpolator();
            }
        }
        this.interpolator = timeInterpolator;
        getAnimator().setInterpolator(new LinearInterpolator());
    }
}

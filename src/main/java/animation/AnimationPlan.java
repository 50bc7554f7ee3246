/*
 * Collects one batch of additive property animations that run on a single ValueAnimator and, when
 * started, works out each animation's start value. Pending animations are held twice: in insertion
 * order in targets, and grouped by target object in targetSets. start() visits each target's
 * shared TargetState and reads the last target recorded for each property, so a new animation
 * continues from where earlier ones are heading. It then records its own target there. Equality
 * and hashing use only the animator, which lets the plan sit in TargetState.animations.
 */
package animation;

import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class AnimationPlan {
    public BaseAdditiveAnimator mOwner;
    /**
     * Every PendingAnimation2 added to this plan, in insertion order; collectTargets() reads this
     * list.
     */
    public ArrayList targets;
    /**
     * Maps each target object to the set of PendingAnimation2 entries registered for it.
     */
    public HashMap targetSets;
    public ValueAnimator animator;
    /**
     * Set by the first start() call; later calls return at once, so start values are computed only
     * once.
     */
    public boolean started;

    // 获取目标对象所有属性动画
    public final ArrayList getTargets(Object target) {
        // Copies out the definitions registered for one target; an unknown target gives an empty
        // list rather than null.
        Set set = (Set) this.targetSets.get(target);
        Collection collection;
        if (set == null) {
            collection = new HashSet();
        } else {
            collection = set;
        }
        ArrayList list = new ArrayList(collection.size());
        for (PendingAnimation2 pendingAnimation : (Collection<PendingAnimation2>) collection) {
            list.add(pendingAnimation.definition);
        }
        return list;
    }

    public final HashSet collectTargets() {
        // Definitions of every pending animation in the plan, with duplicates dropped by the
        // HashSet.
        HashSet val = new HashSet(this.targets.size());
        for (PendingAnimation2 pendingAnimation : (ArrayList<PendingAnimation2>) targets) {
            val.add(pendingAnimation.definition);
        }
        return val;
    }

    public final void start() {
        AnimatorDefinition def;
        if (this.started) {
            return;
        }
        this.started = true;
        // 遍历这次需要执行动效的目标
        for (Object target : new ArrayList(targetSets.keySet())) {
            TargetState targetState = TargetState.forTarget(target);
            Object target2 = targetState.target;
            Iterator it = getTargets(target2).iterator();
            while (it.hasNext()) {
                AnimatorDefinition animatorDefinition = (AnimatorDefinition) it.next();
                animatorDefinition.getClass();
            }
            // A plan with no pending animations removes itself from the target's plans and may
            // free the target's state; otherwise a View flagged hasLayer is switched to a hardware
            // layer (type 2) for the run.
            if (collectTargets().isEmpty()) {
                targetState.animations.remove(this);
                targetState.releaseIfUnused();
            } else if (targetState.hasLayer && (target2 instanceof View)) {
                View view = (View) target2;
                if (view.getLayerType() != 2) {
                    view.setLayerType(2, null);
                }
            }

            // 遍历这个目标的所有可组合的属性动画
            Set set = (Set) this.targetSets.get(target);
            if (set == null) {
                set = new HashSet();
            }
            for (PendingAnimation2 pendingAnimation : (Set<PendingAnimation2>) set) {
                def = pendingAnimation.definition;
                PrefsHolder frameworkObjectProvider = targetState.clickHandler;
                // One AnimatorValue per definition is cached on the target state, created on first
                // use and reused for that definition afterwards.
                AnimatorValue animatorValue = (AnimatorValue) ((HashMap) frameworkObjectProvider.cache).get(def);
                if (animatorValue == null) {
                    animatorValue = new AnimatorValue(def);
                    ((HashMap) frameworkObjectProvider.cache).put(def, animatorValue);
                }

                String propertyName = def.propertyName;
                // Both lookups hit the same map entry: the first creates it with count 0 and a
                // null value if it is missing, the second never creates it.
                PropertyValue value = targetState.getValue(propertyName, true);
                PropertyValue isAnimatedFullProperty = targetState.getValue(propertyName, false);

                // The first animation on a property (no value recorded, or count 0) starts from
                // the full property instead: its last animated target if one exists, else its
                // current value read from the target; if neither is found, the definition keeps
                // its own startValue.
                if ((isAnimatedFullProperty == null ? null : isAnimatedFullProperty.value) == null ||
                        value.count == 0) {
                    //直接取全量动画属性的值
                    Property fullProp = def.fullProperty;
                    Float startValue = null;
                    if (fullProp != null) {
                        // If there is a currently active animation for fullProp, use its
                        // last target value. Otherwise, directly use its current value.
                        PropertyValue animated = targetState.getValue(fullProp.getName(), false);
                        if (animated == null) {
                            startValue = null;
                        } else {
                            startValue = animated.value;
                        }
                        if (startValue == null) {
                            startValue = (Float) fullProp.get(targetState.target);
                        }
                    }
                    if (startValue != null) {
                        def.startValue = startValue;
                    }
                    animatorValue.value = def.startValue;

                } else {
                    // Property is already animating. Use its last set target.
                    PropertyValue animated = targetState.getValue(propertyName, false);
                    // Example: an earlier plan sent translationX toward 100, leaving count 1 and
                    // value 100; this definition then starts at 100, not at the View's current
                    // position.
                    def.startValue = animated == null ? null : animated.value;
                }
                // Relative targets are resolved only now, against the start value just chosen.
                if (def.relativeTarget) {
                    def.resolveTarget(0.0f + def.startValue);
                }
                def.accumulatedValue = animatorValue;
                // Records this animation on the property: count rises and the stored value becomes
                // this target, which the next plan will start from.
                value.count++;
                // Set new value
                value.value = def.targetValue;
                pendingAnimation.startValue = pendingAnimation.definition.startValue;
            }
        }
    }

    public final boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        // Two plans are equal when they share one ValueAnimator; hashCode below uses the same
        // field, so HashSet lookups agree with equals.
        if (((AnimationPlan) object).animator != this.animator) {
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        int result = this.animator.hashCode();
        return result;
    }
}

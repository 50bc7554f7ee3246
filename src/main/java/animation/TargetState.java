/*
 * Keeps one shared state object per animated target in the static STATES map, created on demand by
 * forTarget() and dropped by releaseIfUnused() once no plan remains. Each state holds the plans
 * using the target, the per-property running values that plans read and update in start(), and
 * whether the View needs a hardware layer.
 */
package animation;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

//组合动画数据对象
public final class TargetState {
    public static final HashMap STATES = new HashMap();
    public final PrefsHolder clickHandler = new PrefsHolder(0);
    public boolean hasLayer = false;
    public final Object target;

    //部分属性动画
    public final HashMap values = new HashMap();
    // 当前的batch动画：一个可组合的动画对象集合
    public final HashSet animations = new HashSet();


    public static TargetState forTarget(Object target) {
        if (target == null) {
            // A null target has no state, and callers get null.
            return null;
        }
        HashMap hashMap = STATES;
        TargetState state = (TargetState) hashMap.get(target);
        if (state == null) {
            state = new TargetState(target);
            hashMap.put(target, state);
        }
        return state;
    }

    public TargetState(Object target) {
        this.target = target;
    }


    //获取或创建部分属性动画
    public final PropertyValue getValue(String propertyName, boolean reuseOrCreate) {
        //获取部分属性动画数据
        HashMap hashMap = this.values;
        PropertyValue propertyV = (PropertyValue) hashMap.get(propertyName);
        //根据参数判断是否创建新的
        if (propertyV == null && reuseOrCreate) {
            propertyV = new PropertyValue();
            propertyV.count = 0;
            propertyV.value = null;
            hashMap.put(propertyName, propertyV);
        }
        return propertyV;
    }

    public final void releaseIfUnused() {
        if (this.animations.isEmpty()) {
            STATES.remove(this.target);
            // When the state is dropped, a layered View is reset to no layer (type 0).
            if (hasLayer && (this.target instanceof View)) {
                ((View) this.target).setLayerType(0, null);
            }
        }
    }
}

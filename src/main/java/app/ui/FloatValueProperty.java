/*
 * Adapts a Kotlin mutable property reference into a FloatPropertyCompat so dynamic animations can
 * drive it; the animated object is only null-checked, and reads and writes go to the referenced
 * property.
 */
package app.ui;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import kotlin.reflect.KMutableProperty0;
import kotlin.jvm.internal.Intrinsics;

public final class FloatValueProperty extends FloatPropertyCompat {
    public final KMutableProperty0 source;

    public FloatValueProperty(KMutableProperty0 springEdgePropertyRef) {
        super("value");
        this.source = springEdgePropertyRef;
    }

    @Override
    public final float getValue(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // The property must hold a Number, or this cast throws ClassCastException.
        return ((Number) this.source.get()).floatValue();
    }

    @Override
    public final void setValue(Object object, float f) {
        Intrinsics.checkNotNullParameter(object, "object");
        Float f2 = f;
        this.source.set(f2);
    }
}

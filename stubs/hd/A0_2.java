// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.Variance
// (build/Remap.java points references at it).
package hd;

public enum A0_2 {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}

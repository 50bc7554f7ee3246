// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
// (build/Remap.java points references at it).
package jd;

public enum k_2 {
    UNMAPPED_ANNOTATION_TARGET_TYPE
}

// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
// (build/Remap.java points references at it).
package sc;

public enum h_2 {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT
}

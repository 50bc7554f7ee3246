// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.Modality
// (build/Remap.java points references at it).
package sc;

public enum C_2 {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}

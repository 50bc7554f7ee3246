// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality
// (build/Remap.java points references at it).
package Lc;

public enum E_2 {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}

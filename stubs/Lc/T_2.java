// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.Argument.Projection
// (build/Remap.java points references at it).
package Lc;

public enum T_2 {
    IN,
    OUT,
    INV,
    STAR
}

// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter.Variance
// (build/Remap.java points references at it).
package Lc;

public enum a0_2 {
    IN,
    OUT,
    INV
}

// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility
// (build/Remap.java points references at it).
package Lc;

public enum k0_2 {
    INTERNAL,
    PRIVATE,
    PROTECTED,
    PUBLIC,
    PRIVATE_TO_THIS,
    LOCAL
}

// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind
// (build/Remap.java points references at it).
package Lc;

public enum D_2 {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED
}

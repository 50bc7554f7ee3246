// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
// (build/Remap.java points references at it).
package sc;

public enum c_2 {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED
}

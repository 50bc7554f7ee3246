// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
// (build/Remap.java points references at it).
package app.types2;

public interface b0_2 {
    hd.C_2 getType();
}

// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable (build/Remap.java points references at it).
package Nc;

public final class i_2 {
    private i_2() {}
}

// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver (build/Remap.java points references at it).
package Nc;

public interface f_2 {
}

// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion (build/Remap.java points references at it).
package Pc;

public abstract class g_2 {
}

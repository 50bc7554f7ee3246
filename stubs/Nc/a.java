// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion (build/Remap.java points references at it).
package Nc;

public abstract class a {
}

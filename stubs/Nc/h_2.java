// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolverImpl (build/Remap.java points references at it).
package Nc;

public abstract class h_2 implements f_2 {
}

// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion (build/Remap.java points references at it).
package Mc;

public abstract class a extends Nc.a {
}

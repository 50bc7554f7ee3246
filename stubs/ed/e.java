// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader (build/Remap.java points references at it).
package ed;

public final class e {
    public e() {
        throw new UnsupportedOperationException();
    }
}

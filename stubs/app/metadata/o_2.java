// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents (build/Remap.java points references at it).
package app.metadata;

public final class o_2 {
    private o_2() {}
}

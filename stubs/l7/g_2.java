// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader (build/Remap.java points references at it).
package l7;

public final class g_2 {
    private g_2() {}
}

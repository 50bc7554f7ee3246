// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.Name (build/Remap.java points
// references at it; e is identifier).
package Qc;

public final class g_2 {
    private g_2() {}

    public static g_2 e(String name) { throw new UnsupportedOperationException(); }
}

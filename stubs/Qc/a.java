// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.CallableId (build/Remap.java
// points references at it).
package Qc;

public final class a {
    public a(c_2 packageName, g_2 callableName) {
        throw new UnsupportedOperationException();
    }
}

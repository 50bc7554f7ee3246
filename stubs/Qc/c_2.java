// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.FqName (build/Remap.java points
// references at it; b is asString, d isRoot).
package Qc;

public final class c_2 {
    public c_2(String fqName) {
        throw new UnsupportedOperationException();
    }

    public String b() { throw new UnsupportedOperationException(); }

    public boolean d() { throw new UnsupportedOperationException(); }
}

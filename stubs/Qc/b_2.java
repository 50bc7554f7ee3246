// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.ClassId (build/Remap.java points
// references at it; h is getPackageFqName, i getRelativeClassName, k topLevel).
package Qc;

public final class b_2 {
    private b_2() {}

    public c_2 h() { throw new UnsupportedOperationException(); }

    public c_2 i() { throw new UnsupportedOperationException(); }

    public static b_2 k(c_2 topLevelFqName) { throw new UnsupportedOperationException(); }
}

// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
// (build/Remap.java points references at it; the fields are its annotation names, see aliases.txt).
package Ac;

public final class C_2 {
    public static final Qc.c_2 a = null;
    public static final Qc.c_2 c = null;
    public static final Qc.c_2 d = null;
    public static final Qc.c_2 f = null;
    public static final Qc.c_2 g = null;
    public static final Qc.c_2 h = null;
    public static final Qc.c_2 i = null;

    private C_2() {}
}

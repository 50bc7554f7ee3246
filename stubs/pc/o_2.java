// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.StandardNames (build/Remap.java
// points references at it; k is BUILT_INS_PACKAGE_FQ_NAME).
package pc;

public final class o_2 {
    public static final Qc.c_2 k = null;

    private o_2() {}
}

// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames
// (build/Remap.java points references at it; t is target).
package pc;

public final class n_2 {
    public static final Qc.c_2 t = null;

    private n_2() {}
}

// Stands in for kotlin.Unit (build/Remap.java points references at it; a is Unit.INSTANCE).
package Qb;

public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {}
}

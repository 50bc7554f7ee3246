// Stands in for kotlin.collections.EmptyMap: a is the empty map.
package Rb;

public final class t_2 {
    public static final java.util.Map a = kotlin.collections.MapsKt.emptyMap();

    private t_2() {}
}

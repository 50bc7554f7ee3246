// Stands in for kotlin.collections.EmptySet: a is the empty set.
package Rb;

public final class u_2 {
    public static final java.util.Set a = kotlin.collections.SetsKt.emptySet();

    private u_2() {}
}

// Stands in for kotlin.Pair (build/Remap.java points references at it; a and b read first and second).
package Qb;

public final class l_2<A, B> implements java.io.Serializable {
    public final A a;
    public final B b;

    public l_2(A first, B second) {
        a = first;
        b = second;
    }
}

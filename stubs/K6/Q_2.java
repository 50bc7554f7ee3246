// Stands in for Guava's com.google.common.collect.ImmutableList (build/Remap.java points references at
// it; t is of(element)).
package K6;

public abstract class Q_2 {
    public static <E> x0_2<E> t(E element) { throw new UnsupportedOperationException(); }
}

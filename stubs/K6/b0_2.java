// Stands in for Guava's com.google.common.collect.ImmutableSet (build/Remap.java points references at
// it; o is copyOf(Collection)).
package K6;

public abstract class b0_2<E> extends java.util.AbstractSet<E> {
    public static <E> b0_2<E> o(java.util.Collection<? extends E> elements) { throw new UnsupportedOperationException(); }
}

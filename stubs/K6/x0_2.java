// Stands in for Guava's com.google.common.collect.ImmutableList (build/Remap.java points references at it).
package K6;

public abstract class x0_2<E> extends java.util.AbstractList<E> {
}

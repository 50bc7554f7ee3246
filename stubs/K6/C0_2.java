// Stands in for Guava's com.google.common.collect.ImmutableMap (build/Remap.java points references at it).
package K6;

public abstract class C0_2<K, V> implements java.util.Map<K, V> {
}

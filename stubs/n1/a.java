// Stands in for Guava's com.google.common.collect.ImmutableMap.Builder (build/Remap.java points
// references at it; new a(size) is ImmutableMap.builderWithExpectedSize(size), b put, a buildOrThrow).
package n1;

public class a<K, V> {
    public a(int expectedSize) { throw new UnsupportedOperationException(); }

    public a<K, V> b(K key, V value) { throw new UnsupportedOperationException(); }

    public K6.C0_2<K, V> a() { throw new UnsupportedOperationException(); }
}

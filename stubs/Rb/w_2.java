// Stands in for kotlin.collections.IndexingIterable, as Iterable (build/Remap.java points references at it).
package Rb;

public interface w_2 extends Iterable {
}

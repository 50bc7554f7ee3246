// Stands in for a shrunk helper class over Kotlin's collection functions; each member hands on to one.
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    private CollectionOps() {}

    public static List sortedWith(Iterable iterable, Comparator comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static Object firstOrNull(Iterable iterable) { return CollectionsKt.firstOrNull(iterable); }
}

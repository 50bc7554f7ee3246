// Stands in for Kotlin's Iterable.toCollection(destination) (kotlin.collections).
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class IterableCopy {
    private IterableCopy() {}

    public static Collection copyInto(Iterable iterable, Collection destination) { return CollectionsKt.toCollection(iterable, destination); }
}

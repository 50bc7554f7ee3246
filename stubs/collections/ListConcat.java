// Stands in for Kotlin's Collection.plus(Iterable) (kotlin.collections).
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListConcat {
    private ListConcat() {}

    public static List plus(Collection collection, Iterable elements) { return CollectionsKt.plus(collection, elements); }
}

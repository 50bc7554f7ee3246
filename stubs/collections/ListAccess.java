// Stands in for Kotlin's firstOrNull and getOrNull on lists (kotlin.collections).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListAccess {
    private ListAccess() {}

    public static Object firstOrNull(List list) { return CollectionsKt.firstOrNull(list); }

    /** CollectionsKt.getOrNull(list, index), called with the index first. */
    public static Object getOrNull(int index, List list) { return CollectionsKt.getOrNull(list, index); }
}

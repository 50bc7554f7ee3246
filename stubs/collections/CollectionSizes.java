// Stands in for Kotlin's collectionSizeOrDefault (kotlin.collections).
package collections;

import java.util.Collection;

public final class CollectionSizes {
    private CollectionSizes() {}

    /** The size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}

// Stands in for Kotlin's collectionSizeOrDefault and asSequence (kotlin.collections).
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** The size of a collection, or the default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static Sequence asSequence(Iterable iterable) { return CollectionsKt.asSequence(iterable); }
}

// Stands in for Kotlin's collection helpers: sizeOrDefault is collectionSizeOrDefault.
package collections;

public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}

// Stands in for Kotlin's CollectionsKt.getLastIndex (List.lastIndex) as the shrunk code calls it.
package support;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LangUtils {
    private LangUtils() {}

    /** The last valid index of the list: size - 1, so -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}

// Stands in for a shrunk helper class over Kotlin's collection functions (kotlin.collections.CollectionsKt);
// each member hands on to one of them.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt2 {
    private CollectionsKt2() {}

    public static List toList(Iterable iterable) { return CollectionsKt.toList(iterable); }

    public static Object first(List list) { return CollectionsKt.first(list); }

    public static Object last(List list) { return CollectionsKt.last(list); }

    public static List sortedWith(Iterable iterable, Comparator comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static List chunked(Iterable iterable, int size) { return CollectionsKt.chunked(iterable, size); }

    /** A new ArrayList holding the collection's elements. */
    public static ArrayList toArrayList(Collection collection) { return new ArrayList(collection); }

    public static Set toSet(Iterable iterable) { return CollectionsKt.toSet(iterable); }

    public static List toMutableList(Collection collection) { return CollectionsKt.toMutableList(collection); }

    public static List take(Iterable iterable, int count) { return CollectionsKt.take(iterable, count); }

    public static Set toMutableSet(Iterable iterable) { return CollectionsKt.toMutableSet(iterable); }
}

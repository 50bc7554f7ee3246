// Stands in for a shrunk class of kotlin.collections' CollectionsKt functions; each member hands on to it.
package Rb;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {}

    /** toMutableList(Collection) */
    public static List P3(Collection elements) { return CollectionsKt.toMutableList(elements); }

    /** toList(Iterable) */
    public static List O3(Iterable elements) { return CollectionsKt.toList(elements); }

    /** first(List) */
    public static Object m3(List list) { return CollectionsKt.first(list); }

    /** last(List) */
    public static Object v3(List list) { return CollectionsKt.last(list); }

    /** firstOrNull(List) */
    public static Object o3(List list) { return CollectionsKt.firstOrNull(list); }

    /** lastOrNull(List) */
    public static Object x3(List list) { return CollectionsKt.lastOrNull(list); }

    /** getOrNull(List, index) */
    public static Object p3(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /** chunked(Iterable, size) */
    public static List d3(Iterable elements, int size) { return CollectionsKt.chunked(elements, size); }

    /** take(Iterable, n) */
    public static List L3(Iterable elements, int n) { return CollectionsKt.take(elements, n); }

    /** withIndex(Iterable) */
    public static Iterable T3(Iterable elements) { return (Iterable) CollectionsKt.withIndex(elements); }

    /** distinct(Iterable) */
    public static List f3(Iterable elements) { return CollectionsKt.distinct(elements); }

    /** shuffled(Iterable) */
    public static List Q3(Iterable elements) { return CollectionsKt.shuffled(elements); }

    /** plus(Collection, Iterable) */
    public static List C3(Collection elements, Iterable more) { return CollectionsKt.plus(elements, more); }

    /** toSet(Iterable) */
    public static Set S3(Iterable elements) { return CollectionsKt.toSet(elements); }

    /** listOf(element) */
    public static List c3(Object element) { return CollectionsKt.listOf(element); }
}

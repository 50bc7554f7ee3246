// Stands in for a shrunk class of kotlin.collections' helpers: V2 is CollectionsKt.addAll(collection, elements).
package Rb;

public final class p_2 {
    private p_2() {}

    public static boolean V2(Iterable elements, java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}

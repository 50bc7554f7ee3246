// Stands in for kotlin.collections.EmptyList: a_2 is the empty list.
package Rb;

public final class s_2 {
    public static final java.util.List a_2 = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {}
}

// Stands in for a shrunk class of kotlin.collections' sorting helpers; each member hands on to CollectionsKt.
package Rb;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {}

    /** sort(MutableList) */
    public static void R2(List list) { CollectionsKt.sort(list); }

    /** sortWith(MutableList, comparator) */
    public static void S2(List list, Comparator comparator) { CollectionsKt.sortWith(list, comparator); }
}

// Stands in for Kotlin's linkedMapOf (kotlin.collections.MapsKt).
package collections;

import java.util.LinkedHashMap;

import kotlin.Pair;

public final class MapsKt {
    private MapsKt() {}

    public static LinkedHashMap linkedMapOf(Pair[] pairs) { return kotlin.collections.MapsKt.linkedMapOf(pairs); }
}

// Stands in for a shrunk class of kotlin.collections' helpers (CollectionsKt, MapsKt, ArraysKt); each member hands on to them.
package Rb;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {}

    /** CollectionsKt.collectionSizeOrDefault */
    public static int V1(Iterable elements, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(elements, defaultSize); }

    /** MapsKt.mapOf(vararg pairs) */
    public static Map p2(Object... pairs) { return MapsKt.mapOf(pairs(pairs)); }

    /** MapsKt.hashMapOf(vararg pairs) */
    public static HashMap j2(Object... pairs) { return MapsKt.hashMapOf(pairs(pairs)); }

    /** MapsKt.getValue(map, key) */
    public static Object i2(Map map, Object key) { return MapsKt.getValue(map, key); }

    /** CollectionsKt.addAll(collection, elements) */
    public static boolean s2(Collection collection, Iterable elements) { return CollectionsKt.addAll(collection, elements); }

    /** CollectionsKt.joinToString with Kotlin's default-argument mask (bit 2: prefix, 4: postfix, 32: transform). */
    public static String n2(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        if ((defaults & 2) != 0) prefix = "";
        if ((defaults & 4) != 0) postfix = "";
        if ((defaults & 32) != 0) transform = null;
        return CollectionsKt.joinToString(elements, separator, prefix, postfix, -1, "...", transform);
    }

    /** ArraysKt.joinToString, with the same mask. */
    public static String n2(Object[] elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return n2(java.util.Arrays.asList(elements), separator, prefix, postfix, transform, defaults);
    }

    private static Pair[] pairs(Object[] pairs) {
        Pair[] out = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) out[i] = (Pair) pairs[i];
        return out;
    }
}

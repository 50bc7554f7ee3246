// Stands in for a shrunk helper class that merged Kotlin's Intrinsics, collection, map, lazy and
// Result helpers with Guava's, Dagger's and Moshi's preconditions; each member hands on to one of them.
package Ub;

import com.google.common.base.Preconditions;
import com.squareup.moshi.Types;

import java.io.Closeable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.enums.EnumEntriesKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.Lazy;
import kotlin.enums.EnumEntries;

public final class f_2 {
    private f_2() {}

    /** Intrinsics.checkNotNullParameter */
    public static void F(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void D(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** Intrinsics.checkNotNull */
    public static void y(Object value) { Intrinsics.checkNotNull(value); }

    /** Intrinsics.areEqual */
    public static boolean e(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /** Intrinsics.compare */
    public static int S(int first, int second) { return Intrinsics.compare(first, second); }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void I1(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    /** ResultKt.throwOnFailure */
    public static void H1(Object result) { ResultKt.throwOnFailure(result); }

    /** CollectionsKt.throwIndexOverflow */
    public static void G1() { CollectionsKt.throwIndexOverflow(); }

    /** LazyKt.lazy */
    public static Lazy V0(Function0 initializer) { return LazyKt.lazy(initializer); }

    /** CollectionsKt.listOf(vararg) */
    public static <T> List<T> Z0(T[] elements) { return CollectionsKt.listOf(elements); }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> Y0(T element) { return CollectionsKt.listOf(element); }

    /** ArraysKt.asList */
    public static <T> List<T> T0(T[] array) { return ArraysKt.asList(array); }

    /** MapsKt.mapOf(pair) */
    public static Map e1(Object pair) { return MapsKt.mapOf((Pair) pair); }

    /** MapsKt.mapCapacity */
    public static int d1(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** ComparisonsKt.compareValues */
    public static int T(Comparable first, Comparable second) { return ComparisonsKt.compareValues(first, second); }

    /** EnumEntriesKt.enumEntries */
    public static EnumEntries g0(Enum[] entries) { return EnumEntriesKt.enumEntries(entries); }

    /** CoroutineContext.plus */
    public static CoroutineContext m1(CoroutineContext first, CoroutineContext second) { return first.plus(second); }

    /** MathKt.roundToInt */
    public static int s1(float value) { return MathKt.roundToInt(value); }

    /** CloseableKt.closeFinally */
    public static void N(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }

    /** Moshi's Types.newParameterizedType */
    public static ParameterizedType j1(Type rawType, Type... typeArguments) { return Types.newParameterizedType(rawType, typeArguments); }

    /** Guava's Preconditions.checkNotNull(reference, message) */
    public static <T> T z(T reference, Object errorMessage) { return Preconditions.checkNotNull(reference, errorMessage); }

    /** Guava's Preconditions.checkNotNull(reference, message) */
    public static <T> T C(T reference, Object errorMessage) { return Preconditions.checkNotNull(reference, errorMessage); }

    /** Guava's Preconditions.checkState(expression, template, arg) */
    public static void J(String template, boolean expression, Object arg) { Preconditions.checkState(expression, template, arg); }

    /** Guava's CollectPreconditions.checkNonnegative (package-private there) */
    public static int x(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }

    /** Guava's CollectPreconditions.checkEntryNotNull (package-private there) */
    public static void v(Object key, Object value) {
        if (key == null) throw new NullPointerException("null key in entry: null=" + value);
        if (value == null) throw new NullPointerException("null value in entry: " + key + "=null");
    }

    /** Dagger's Preconditions.checkNotNullFromProvides */
    public static <T> T E(T reference) {
        if (reference == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return reference;
    }
}

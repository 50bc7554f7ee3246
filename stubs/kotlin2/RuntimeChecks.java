// Stands in for kotlin.jvm.internal.Intrinsics and a few other Kotlin runtime helpers; each member hands on to them.
package kotlin2;

import java.util.List;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullArgument(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNullValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void throwUninitializedPropertyAccessException(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    /** CollectionsKt.throwIndexOverflow */
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    /** ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    /** ResultKt.createFailure */
    public static Object createFailure(Throwable exception) { return ResultKt.createFailure(exception); }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> singletonList(T element) { return CollectionsKt.listOf(element); }

    /** CoroutineContext.plus */
    public static <T> T combine(CoroutineContext first, CoroutineContext second) { return (T) first.plus(second); }

    /** LazyKt.lazy */
    public static <T> T lazyOf(Function0 initializer) { return (T) LazyKt.lazy(initializer); }
}

// Stands in for a shrunk helper class over Kotlin's Intrinsics, Result, lazy, collection and
// coroutine-context helpers; each member hands on to the library.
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

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }

    public static void checkNotNullParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkNotNullArgument(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNullValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static void throwUninitializedPropertyAccessException(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    /** CollectionsKt.throwIndexOverflow */
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    /** ResultKt.createFailure */
    public static Object createFailure(Throwable exception) { return ResultKt.createFailure(exception); }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> singletonList(T element) { return CollectionsKt.listOf(element); }

    /** LazyKt.lazy; the result has the lazy stand-in type the caller names. */
    @SuppressWarnings("unchecked")
    public static <T> T lazyOf(Function0<?> initializer) { return (T) LazyKt.lazy(initializer); }

    /** CoroutineContext.plus; the result has the context type the caller names. */
    @SuppressWarnings("unchecked")
    public static <T> T combine(CoroutineContext first, CoroutineContext second) { return (T) first.plus(second); }
}

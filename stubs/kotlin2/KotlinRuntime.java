// Stands in for a shrunk helper class over Kotlin's Intrinsics, Result, lazy and enum-entries
// helpers; each member hands on to the library. Lazy values and enum entries come back as the
// type the caller names (kotlin.Lazy, EnumEntries).
package kotlin2;

import kotlin.LazyKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinRuntime {
    private KotlinRuntime() {}

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void checkParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    @SuppressWarnings("unchecked")
    public static <T> T lazy(Function0<?> initializer) { return (T) LazyKt.lazy(initializer); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T enumEntries(Enum[] values) { return (T) EnumEntriesKt.enumEntries(values); }
}

// Stands in for kotlin.jvm.internal.Intrinsics and a few other Kotlin runtime helpers; each member hands on to them.
package kotlin2;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinRuntime {
    private KotlinRuntime() {}

    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    /** ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    /** LazyKt.lazy */
    public static <T> T lazy(Function0 initializer) { return (T) LazyKt.lazy(initializer); }

    /** EnumEntriesKt.enumEntries */
    public static <T> T enumEntries(Enum[] entries) { return (T) EnumEntriesKt.enumEntries(entries); }
}

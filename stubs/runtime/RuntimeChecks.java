// Stands in for a shrunk helper class over Kotlin's Intrinsics, Result and enum-entries helpers;
// each member hands on to one of them.
package runtime;

import kotlin.ResultKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

public final class RuntimeChecks {
    private RuntimeChecks() {}

    /** Intrinsics.areEqual */
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /** Intrinsics.checkNotNullParameter */
    public static void checkParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /** Intrinsics.checkNotNullParameter */
    public static void checkParameterNotNull(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void checkExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void checkValueNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** Intrinsics.checkNotNull */
    public static void checkValue(Object value) { Intrinsics.checkNotNull(value); }

    /** ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    /** EnumEntriesKt.enumEntries */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EnumEntries entriesOf(Enum[] entries) { return EnumEntriesKt.enumEntries(entries); }
}

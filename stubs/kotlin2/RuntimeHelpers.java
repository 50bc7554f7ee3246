// Stands in for a shrunk helper class over Kotlin's Intrinsics, Result and math helpers; each
// member hands on to the library.
package kotlin2;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void checkNotNullParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    /** MathKt.roundToInt */
    public static int roundToInt(double value) { return kotlin.math.MathKt.roundToInt(value); }
}

// Stands in for kotlin.jvm.internal.Intrinsics, ResultKt and MathKt; each member hands on to them.
package kotlin2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    /** MathKt.roundToInt */
    public static int roundToInt(double value) { return MathKt.roundToInt(value); }

    /** MathKt.roundToInt */
    public static int roundToInt(float value) { return MathKt.roundToInt(value); }
}

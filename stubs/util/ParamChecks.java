// Stands in for kotlin.jvm.internal.Intrinsics' checks; each member hands on to one.
package util;

import kotlin.jvm.internal.Intrinsics;

public final class ParamChecks {
    private ParamChecks() {}

    public static void requireNotNull(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}

// Stands in for kotlin.jvm.internal.Intrinsics' checks; each member hands on to one.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterChecks {
    private ParameterChecks() {}

    public static void requireNotNull(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static boolean isEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}

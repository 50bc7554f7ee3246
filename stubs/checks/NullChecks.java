// Stands in for kotlin.jvm.internal.Intrinsics' null checks; each member hands on to one.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {}

    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }

    public static void checkParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}

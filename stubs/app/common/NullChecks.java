// Stands in for kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
package app.common;

public final class NullChecks {
    private NullChecks() {}

    public static void checkParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
}

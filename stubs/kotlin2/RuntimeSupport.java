// Stands in for a shrunk helper class over Kotlin's Intrinsics and coroutine intrinsics; each
// member hands on to the library.
package kotlin2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RuntimeSupport {
    private RuntimeSupport() {}

    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    public static void checkNotNullParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    /** IntrinsicsKt.intercepted; the result has the continuation type the caller names. */
    @SuppressWarnings("unchecked")
    public static <T> T intercepted(kotlin.coroutines.Continuation<?> continuation) { return (T) IntrinsicsKt.intercepted(continuation); }
}

// Stands in for kotlin.jvm.internal.Intrinsics and kotlin.coroutines.intrinsics; each member hands on to them.
package kotlin2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeSupport {
    private RuntimeSupport() {}

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    /** IntrinsicsKt.intercepted */
    public static Continuation intercepted(Continuation continuation) { return IntrinsicsKt.intercepted(continuation); }
}

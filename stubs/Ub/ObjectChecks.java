// Stands in for kotlin.jvm.internal.Intrinsics' equality check under another name.
package Ub;

public final class ObjectChecks {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

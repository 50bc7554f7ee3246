// Stands in for a shrunk helper over kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils:
// d is createErrorType of a kind with no format arguments.
package jd;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class l_2 {
    private l_2() {}

    /** ErrorUtils.createErrorType */
    public static hd.C_2 d(k_2 kind) {
        return (hd.C_2) (Object) ErrorUtils.createErrorType((ErrorTypeKind) (Object) kind);
    }
}

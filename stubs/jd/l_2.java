// Stands in for a shrunk helper over kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils:
// d is createErrorType of a kind with no format arguments.
package jd;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class l_2 {
    private l_2() {}

    /** ErrorUtils.createErrorType */
    public static KotlinType d(ErrorTypeKind kind) {
        return ErrorUtils.createErrorType(kind);
    }
}

/*
 * Exposes the fully qualified name kotlin.suspend as a constant. The static block also builds a
 * CallableId for suspend in the built-ins package when the class loads.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public abstract class SuspendNames {
    public static final kotlin.reflect.jvm.internal.impl.name.FqName SUSPEND_FQ_NAME = new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.suspend");

    static {
        new kotlin.reflect.jvm.internal.impl.name.CallableId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, kotlin.reflect.jvm.internal.impl.name.Name.identifier("suspend"));
    }
}

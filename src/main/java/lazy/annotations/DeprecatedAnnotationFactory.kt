/*
 * Supplies a one-entry argument map, keyed by c_2.a, holding the fixed message "Deprecated in
 * Java".
 */
package lazy.annotations

import Bc.c_2
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue

val DeprecatedAnnotationFactory: () -> Map<Name, StringValue> = {
    mapOf(c_2.a to StringValue("Deprecated in Java"))
}

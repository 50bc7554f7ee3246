/*
 * Function object that formats a reflected Type through TypeNames.typeToString.
 */
package util.reflect

import java.lang.reflect.Type

internal object TypeToStringFunction : (Type) -> String {

    override fun invoke(type: Type): String = TypeNames.typeToString(type)
}

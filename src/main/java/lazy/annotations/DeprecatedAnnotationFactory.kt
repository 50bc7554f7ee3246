package lazy.annotations

import Bc.c_2
import Qc.g_2
import Vc.y_2

/**
 * This is a single argument that carries the fixed message "Deprecated in Java".
 */
val DeprecatedAnnotationFactory: () -> Map<g_2, y_2> = {
    mapOf(c_2.a to y_2("Deprecated in Java"))
}

/*
 * Descriptor under name n_2.m whose a() returns DeprecatedAnnotationFactory's map, obtained by
 * invoking an l_2 built from c.c().
 */
package lazy.annotations

import W0.i_2
import gd.l_2
import gd.q_2
import pc.n_2

class JavaDeprecatedAnnotation(annotation: Hc.a?, c: i_2) :
    LazyAnnotationDescriptor(c, annotation, n_2.m) {

    private val argumentsValue: l_2 = l_2(c.c() as q_2, DeprecatedAnnotationFactory)

    override fun a(): Map<*, *> {
        return argumentsValue.invoke() as Map<*, *>
    }
}

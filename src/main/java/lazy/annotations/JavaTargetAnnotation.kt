/*
 * Descriptor under n_2.w; a() returns what DispatchFunction(this, 24) yields via an l_2 built from
 * c.c(), cast to Map.
 */
package lazy.annotations

import W0.i_2
import app.render.DispatchFunction
import gd.l_2
import gd.q_2
import pc.n_2

class JavaTargetAnnotation(annotation: Hc.a, c: i_2) :
    LazyAnnotationDescriptor(c, annotation, n_2.w) {

    private val argumentsValue: l_2 = l_2(c.c() as q_2, DispatchFunction(this, 24))

    override fun a(): Map<*, *> {
        return argumentsValue.invoke() as Map<*, *>
    }
}

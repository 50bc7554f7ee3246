/*
 * Base annotation descriptor that fixes its name at construction, maps the annotation to a source
 * element, and gets its type from an l_2 on c.c(); a() is empty unless overridden.
 */
package lazy.annotations

import W0.i_2
import app.render.DispatchLambda
import gd.l_2
import gd.q_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import hd.J_2
import sc.X_2

open class LazyAnnotationDescriptor(
    c: i_2,
    annotation: Hc.a?,
    private val fqName: Qc.c_2
) : tc.c_2, Cc.i_2 {
    private val source: X_2 =
        if (annotation != null) ((c.a_2 as Dc.a).j as xc.f_2).b(annotation) else X_2.a

    // Resolves the annotation's type lazily through the storage manager.
    private val typeValue: l_2 = l_2(c.c() as q_2, DispatchLambda(5, c, this))

    /**
     * Null for a null annotation or an empty a() list; otherwise its first element.
     */
    val javaTarget: Hc.b_2? =
        annotation?.let {
            (it as yc.e).a().firstOrNull() as Hc.b_2?
        }

    override fun a(): Map<*, *> = emptyMap<Any, Any>()

    final override fun b(): Qc.c_2 = fqName

    final override fun getSource(): X_2 = source

    final override fun getType(): KotlinType = typeValue.invoke() as J_2
}

package lazy.annotations

import Bc.c_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import pc.n_2
import sc.D_2
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

/**
 * If the lookup gives no type, this returns a type marked UNMAPPED_ANNOTATION_TARGET_TYPE.
 */
val UnmappedTargetTypeResolver: (D_2) -> KotlinType = { module: D_2 ->
    (Q8.b_2.V(c_2.b, module.e().i(n_2.t)) as ValueParameterDescriptor?)?.getType()
        ?: jd.l_2.d(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
}

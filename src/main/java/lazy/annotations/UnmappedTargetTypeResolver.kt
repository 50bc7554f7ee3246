/*
 * Passes c_2.b and the module's built-in class for StandardNames.FqNames.target to Q8.b_2.V and
 * returns the type of the resulting ValueParameterDescriptor; a null result gives jd.l_2.d's error
 * type of kind UNMAPPED_ANNOTATION_TARGET_TYPE.
 */
package lazy.annotations

import Bc.c_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

val UnmappedTargetTypeResolver: (ModuleDescriptor) -> KotlinType = { module: ModuleDescriptor ->
    (Q8.b_2.V(c_2.b, module.builtIns.getBuiltInClassByFqName(StandardNames.FqNames.target)) as ValueParameterDescriptor?)?.getType()
        ?: jd.l_2.d(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
}

package lazy.annotations

import Bc.c_2
import hd.C_2
import pc.n_2
import sc.D_2
import app.types2.b0_2

/**
 * If the lookup gives no type, this returns a type marked UNMAPPED_ANNOTATION_TARGET_TYPE.
 */
val UnmappedTargetTypeResolver: (D_2) -> C_2 = { module: D_2 ->
    (Q8.b_2.V(c_2.b, module.e().i(n_2.t)) as b0_2?)?.getType()
        ?: jd.l_2.d(jd.k_2.UNMAPPED_ANNOTATION_TARGET_TYPE)
}

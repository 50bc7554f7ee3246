package app.teltavo.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Which value comes out depends on factoryType. 0 needs a ViewModelStoreOwner and 1 needs an
 * ad.n_2. Any other value needs an Iterable. A wrong type throws ClassCastException.
 */
class ViewModelStoreLambda(
    val factory: () -> Any?,
    val factoryType: Int,
) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        return when (factoryType) {
            0 -> {
                val obj = factory()
                (obj as ViewModelStoreOwner).viewModelStore
            }
            1 -> {
                val obj = factory() as ad.n_2
                // Unwrap when the produced value is the wrapping subtype
                if (obj is ad.a) obj.h() else obj
            }
            else -> {
                val obj = factory()
                Rb.q_2.S3(obj as Iterable<*>)
            }
        }
    }
}

package app.teltavo.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * Which value comes out depends on factoryType. 0 needs a ViewModelStoreOwner and 1 needs an
 * MemberScope. Any other value needs an Iterable. A wrong type throws ClassCastException.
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
                val obj = factory() as MemberScope
                // Unwrap when the produced value is the wrapping subtype
                if (obj is AbstractScopeAdapter) obj.getActualScope() else obj
            }
            else -> {
                val obj = factory()
                Rb.q_2.S3(obj as Iterable<*>)
            }
        }
    }
}

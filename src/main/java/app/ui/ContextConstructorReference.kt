/*
 * Adapts construction of a crItemClickCoroutine to the one-argument UnaryAction interface, while
 * FunctionReferenceImpl carries the reflective owner, name and signature describing that
 * constructor.
 */
package app.ui

import android.content.Context
import app.callbacks3.UnaryAction
import kotlin.jvm.internal.FunctionReferenceImpl

/** Constructor reference that builds a [crItemClickCoroutine] from a [Context]. */
class ContextConstructorReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), UnaryAction {

    /**
     * The argument is cast to Context unchecked, so any other type throws ClassCastException
     * before construction.
     */
    override fun invoke(obj: Any?): Any? = crItemClickCoroutine(obj as Context)

    companion object {
        // Exposed as a static field for Java callers.
        @JvmField
        val INSTANCE = ContextConstructorReference(
            1,
            crItemClickCoroutine::class.java,
            "<init>",
            "<init>(Landroid/content/Context;)V",
            0,
        )
    }
}

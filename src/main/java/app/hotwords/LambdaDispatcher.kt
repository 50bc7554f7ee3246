package app.hotwords

import kotlin.jvm.internal.Lambda
import logging.Logger2
import app.result.ErrorModelProvider

// Kinds 0 and 1 log pixel results, kinds 2..22 describe a function signature on a builder,
// any other kind prepends [name] to a line.
class LambdaDispatcher(val name: String, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The argument type depends on kind: String for 0 and for kinds outside 0..22,
     * ErrorModelProvider for 1, and p_2 for 2..22. Any other type throws ClassCastException from
     * the cast.
     */
    override fun invoke(o: Any?): Any? {
        when (this.kind) {
            0 -> {
                val s = o as String
                Logger2.debug("l", "Pixel fired for url: " + this.name + "\nResponse is " + s)
                return Unit
            }
            1 -> {
                val error = o as ErrorModelProvider
                // A null error is concatenated as the text "null".
                Logger2.debug("l", "Pixel not fired for url: " + this.name + "\nResponse is " + error.getErrorModel().errorBody)
                return Unit
            }
            // These kinds only used the builder (now in LambdaDispatcherOtherKinds.kt) and returned Unit.
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 ->
                throw IllegalStateException("LambdaDispatcher kind $kind is in LambdaDispatcherOtherKinds.kt")
            else -> {
                val s = o as String
                // Kinds outside 0..22 return name followed by the argument, for example name "id="
                // and "42" give "id=42".
                return this.name + s
            }
        }
    }
}

/*
 * Adapts a Kotlin function into a LiveData Observer that calls it with each new value. Equality
 * and hash come from the wrapped function, so two adapters around the same function compare equal.
 */
package app.observers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<E>(
    @JvmField val kind: Int,
    @JvmField val function: (E) -> Unit
) : Observer<E>, FunctionAdapter {
    override fun onChanged(value: E) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

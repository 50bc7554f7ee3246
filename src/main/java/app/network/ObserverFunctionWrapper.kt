package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that forwards each value to [function]. Two wrappers are equal
 * when they wrap the same function.
 */
class ObserverFunctionWrapper<T>(private val type: Int, private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any wrapper around the same function counts as equal, so a new wrapper can find and remove
     * an earlier one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    }

    /**
     * Hashes the function alone so it agrees with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}

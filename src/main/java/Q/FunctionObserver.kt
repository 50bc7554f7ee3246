package Q

import androidx.lifecycle.Observer

/** An observer that hands each value to a function (kind 0, the only kind made). */
class FunctionObserver(private val kind: Int, private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}

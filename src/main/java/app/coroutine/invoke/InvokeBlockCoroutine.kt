/*
 * Wraps a suspend block so that calling the object runs it and returns its result.
 */
package app.coroutine.invoke

class InvokeBlockCoroutine(private val block: suspend () -> Any?) {

    suspend operator fun invoke(): Any? = block.invoke()

}

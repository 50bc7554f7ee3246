package app.http

import Jc.H_2
import Lc.k_2

/**
 * Lazily resolves values derived from the response headers.
 */
class LazyBodyResolver(
    private val kind: Int,
    private val holder: ResponseHolder
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            // Kind 0 reads all headers; any other kind parses only Content-Type, giving null if
            // absent.
            0 -> H_2.m(holder.headers)
            else -> holder.headers.d("Content-Type")?.let { k_2.p(it) }
        }
}

/*
 * Zero-argument function that returns the list it was constructed with.
 */
package app.types

import kotlin.jvm.internal.Lambda

internal class ItemListSupplier(
    private val items: List<Any?>,
    private val size: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        this.size
        return this.items
    }
}

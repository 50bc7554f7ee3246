/*
 * Supplies the SearchProviderManager constructor reference to its singleton holder.
 */
package app.search

class ProviderFactory {
    companion object {
        @JvmField
        val FACTORY = ::SearchProviderManager
    }
}

package app.listen2

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Modes 0-4 take the ViewModelStore of the owner supplied upstream; any other mode returns the
 * upstream list, or an empty list when peer verification fails.
 */
class OwnerStoreProvider(
    private val lookupProvider: () -> Any?,
    private val lookupIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (lookupIndex) {
            // A null or non-ViewModelStoreOwner upstream result throws here.
            0, 1, 2, 3, 4 -> (lookupProvider() as ViewModelStoreOwner).viewModelStore
            else -> try {
                // Only the element type is unchecked. Only SSLPeerUnverifiedException falls back
                // to an empty list, and a ClassCastException still propagates.
                lookupProvider() as List<*>
            } catch (_: SSLPeerUnverifiedException) {
                emptyList<Any>()
            }
        }
    }
}

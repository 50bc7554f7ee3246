package app.smartspace.callbacks

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that stores a new [BookItemView] on the [SmartspaceDataController]
 * and notifies all of its listeners with the current state.
 */
class ProviderUpdateReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<BookItemView?, Unit> {

    override fun invoke(p1: BookItemView?) {
        val target = receiver as SmartspaceDataController
        // Stored before notifying so every listener receives the new view, or null when p1 is
        // null.
        target.bookItemView = p1
        target.cardData = target.cardData
        // Listeners are called in iteration order with the current view and card data.
        target.listeners.forEach { listener -> listener.onCardAction(target.bookItemView, target.cardData) }
    }
}

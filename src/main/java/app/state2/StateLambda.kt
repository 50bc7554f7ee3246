package app.state2

import holder.ValueHolder
import kotlin.jvm.internal.Lambda
import provision.InstanceProvider
import ui.ContextState
import ui.ViewState

// Returns one of two provided values from the holder's component, or null when there is none.
class StateLambda(
    val holder: ValueHolder,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // A null holder value returns null without touching either provider.
        val dataView = holder.value as ServiceGraph?
        return when (kind) {
            // Kind 0 gives the view state, and every other kind gives the context state.
            0 -> if (dataView != null) (dataView.viewStateProvider as InstanceProvider<*>).get() as ViewState? else null
            else -> if (dataView != null) (dataView.contextStateProvider as InstanceProvider<*>).get() as ContextState? else null
        }
    }
}

/*
 * Collects ListenStateCollector's effects only while the owner is STARTED; the scope passed to
 * invoke is ignored.
 */
package app.listen2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Launched by FragmentViewBinder (kind 1) in the fragment's lifecycle scope. */
class LifecycleStateCollector(
    private val owner: LifecycleOwner,
    unused: Any?,
    private val fragment: ListenFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Cancels the block when the owner drops below STARTED and runs a new collector each time
        // it returns to STARTED.
        owner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = { ListenStateCollector(fragment).collectEffects() }
        )
    }
}

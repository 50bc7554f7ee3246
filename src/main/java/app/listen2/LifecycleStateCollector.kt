package app.listen2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateCollector(
    private val owner: LifecycleOwner,
    private val fragment: ListenFragment
) {
    /**
     * Collection restarts each time the owner reaches STARTED and is cancelled when it drops
     * below, so effects are not handled while stopped.
     */
    suspend fun collect() {
        owner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = { ListenStateCollector(fragment).collectEffects() }
        )
    }
}

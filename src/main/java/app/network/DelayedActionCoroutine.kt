package app.network

import app.callbacks3.UnaryAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Executes [action] once the delay configured in [config] has passed.
 */
class DelayedActionCoroutine(private val config: Debouncer, private val action: UnaryAction) {

    /**
     * If the coroutine is cancelled during the delay, the action never runs.
     */
    suspend operator fun invoke() {
        delay(config.delayMillis)
        action.invoke(Unit)
    }

    /** Starts the delayed action in the debouncer's scope. */
    fun start(): Job = config.scope.launch { invoke() }
}

package app.network

import kotlinx.coroutines.delay

/**
 * Executes [action] once the delay configured in [config] has passed.
 */
class DelayedActionCoroutine(private val config: Debouncer, private val action: suspend () -> Unit) {

    /**
     * If the coroutine is cancelled during the delay, the action never runs.
     */
    suspend operator fun invoke() {
        delay(config.delayMillis)
        action()
    }
}

/*
 * Suspends for the given time, with no wait when it is zero or negative, then runs the task.
 */
package ch.android.launcher.search

import kotlinx.coroutines.delay

internal suspend fun runTaskAfterDelayAction(delayTime: Long, function: () -> Unit) {
    if (delayTime > 0) {
        delay(delayTime)
    }
    function.invoke()
}

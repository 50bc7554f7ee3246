/*
 * Folds the Outcome from the task's g0 into success or failure.
 */
package coroutine.tasks

import result.Outcome

import sd.K_2

suspend fun awaitAndNotifyLambda(
    task: K_2<Outcome>,
    success: (Any?) -> Unit,
    failure: (Any?) -> Unit
) {
    task.g0().fold(success, failure)
}

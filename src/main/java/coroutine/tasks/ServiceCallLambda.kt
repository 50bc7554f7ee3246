/*
 * Calls notifyStart when one is given, then returns helper.handleRequest's result for the request.
 */
package coroutine.tasks

import app.util2.AppHelper

suspend fun serviceCallLambda(
    notifyStart: (() -> Unit)?,
    helper: AppHelper<Any?, Any?>,
    request: Any?
): Any? {
    notifyStart?.invoke()
    return helper.handleRequest(request)
}

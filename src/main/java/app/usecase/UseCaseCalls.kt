package app.usecase

import app.callbacks3.UnaryAction
import app.util2.AppHelper
import kotlinx.coroutines.CoroutineScope

/** Runs the use case in scope; onSuccess gets the success value, onFailure the Failure. */
fun AppHelper<*, *>.execute(
    scope: CoroutineScope,
    request: Any?,
    onSuccess: (Any?) -> Unit,
    onFailure: (Any?) -> Unit
) = launchWithHandler(scope, request, UnaryAction { onSuccess(it) }, UnaryAction { onFailure(it) })

/** The same call in the form the fragments that pass ResultHandler callbacks use. */
fun executeUseCase(
    useCase: AppHelper<*, *>,
    scope: CoroutineScope,
    request: Any?,
    onSuccess: UnaryAction?,
    onFailure: UnaryAction?
) = useCase.launchWithHandler(scope, request, onSuccess, onFailure)

@file:JvmName("ViewModelCalls")

package app.base

import app.util2.AppHelper
import kotlinx.coroutines.CoroutineScope

/** BaseViewModel.collectWithLoading in the form the Kotlin screens and view models call it. */
fun BaseViewModel.collectWithLoading(
    useCase: AppHelper<*, *>,
    request: Any?,
    onSuccess: (Any?) -> Any?,
    onFailure: (Any?) -> Any?,
    scope: CoroutineScope
) = BaseViewModel.collectWithLoading(this, useCase, request, onSuccess, onFailure, scope)

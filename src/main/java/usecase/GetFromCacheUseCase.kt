package usecase

import app.result.SuccessResult
import app.util2.AppHelper
import app.callbacks3.UnaryAction
import cache.CacheHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Reads cached sections of the weather screen: the values held under the given keys, in the
 * keys' order; keys with nothing cached are left out, so nothing cached gives an empty list.
 */
class GetFromCacheUseCase : AppHelper<List<String>, Any?>() {
    override suspend fun handleRequest(request: List<String>): Any? =
        SuccessResult(request.mapNotNull { CacheHolder.cache.get(it) })

    fun getMultipleCacheData(
        coroutineScope: CoroutineScope,
        keys: List<String>,
        onSuccess: UnaryAction,
        onFailure: UnaryAction,
    ) = launchWithHandler(coroutineScope, keys, onSuccess, onFailure)
}

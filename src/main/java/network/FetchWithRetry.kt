package network

import app.bible.data.apiCall
import app.result.ErrorResult
import app.result.Failure
import app.result.Result2

/**
 * Runs fetch as a server call (see apiCall), trying again after a failure, three tries at most.
 * onError sees each failure; the last result is returned.
 */
suspend fun <T> fetchWithRetry(fetch: suspend () -> T, onError: (Failure) -> Unit): Result2<T> {
    var result = apiCall(onError, fetch)
    var tries = 1
    while (result is ErrorResult && tries < 3) {
        result = apiCall(onError, fetch)
        tries++
    }
    return result
}

package app.util

import app.bible.data.apiCall

/**
 * Runs a server call and gives its value, passed through mapper, as a SuccessResult; what the
 * call throws comes back as an ErrorResult with the matching Failure (see apiCall).
 */
suspend fun safeCall(block: suspend () -> Any?, mapper: (Any?) -> Any? = { it }): Any? =
    apiCall({}) { mapper(block()) }

package app.analytics.data

import app.hotwords.HotwordsSdk
import app.http.HttpClient

/**
 * A lazily read dependency of the hot-word SDK, by the shrinker's kind: 3 (the only one) is the
 * pixel client of the graph HotwordsInitTask built, null while there is none.
 */
class RequestExecutor(private val kind: Int) {
    @JvmField
    val clientLazy: Lazy<HttpClient?> = lazy { HotwordsSdk.serviceProvider?.provider2?.get() as HttpClient? }
}

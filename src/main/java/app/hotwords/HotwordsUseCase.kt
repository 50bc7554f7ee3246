package app.hotwords

import app.util2.AppHelper

import app.hotwords2.HotwordCallback
import app.hotwords2.HotwordLocalSource
import app.result.Result2
import com.lorrovia.app.android.hotwords.data.models.Hotword
import com.lorrovia.app.android.hotwords.data.models.HotwordResponse
import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import kotlin.coroutines.suspendCoroutine

/**
 * Posts a hot-word request through the source's API; HotwordCallback turns the answer into the
 * hot words (tagged with the config's type tag) or a failure.
 */
class HotwordsUseCase(private val source: HotwordLocalSource) : AppHelper<ClientRequest, Result2<ArrayList<Hotword>>>() {
    override suspend fun handleRequest(request: ClientRequest): Result2<ArrayList<Hotword>> = suspendCoroutine { cont ->
        @Suppress("UNCHECKED_CAST")
        source.storage.postHotwords(request)
            .enqueue(HotwordCallback(request.config.typeTag, cont as Any as kotlin.coroutines.Continuation<*>) as Any as retrofit2.Callback<HotwordResponse>)
    }
}

package binding

import app.hotwords.HotwordsUseCase
import app.hotwords2.HotwordLocalSource
import app.http.HttpClient
import app.launcher.LauncherUtils

/**
 * The hot-word graph's use cases over the source the service factory makes: kind 0 posts hot-word
 * requests, kind 1 fires tracking pixels.
 */
class ServiceBinder(private val module: LauncherUtils, private val serviceFactory: Eb.b_2, private val kind: Int) : Eb.b_2 {
    override fun get(): Any {
        val source = serviceFactory.get() as HotwordLocalSource
        return if (kind == 0) HotwordsUseCase(source) else HttpClient(source)
    }
}

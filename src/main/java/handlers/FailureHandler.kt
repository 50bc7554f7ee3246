package handlers

import android.support.v4.media.m_2
import app.hotwords.HotwordCacheLoader
import app.hotwords.HotwordsSdk
import app.result.ErrorModelProvider
import kotlinx.coroutines.launch

/**
 * The failure step of a hot-word call ([kind] 1, the only one): HotwordCacheLoader answers the
 * caller's callback from the cache, or with the failure's error.
 */
class FailureHandler(private val args: m_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(failure: Any?) {
        HotwordsSdk.scope.launch { HotwordCacheLoader(args, failure as ErrorModelProvider)() }
    }
}

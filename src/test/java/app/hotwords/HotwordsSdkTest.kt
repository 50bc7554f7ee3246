/*
 * Asks HotwordsSdk.requestConfig for 11 words and waits up to 10 seconds on a future that either
 * callback completes. The result must be a HotwordsException whose message contains "less than
 * 10".
 */
package app.hotwords

import com.lorrovia.app.android.hotwords.data.models.Hotword
import core.HotwordsException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A hot-word request asks for 1 to 10 words; any other count is refused through the callback, unsent. */
@RunWith(RobolectricTestRunner::class)
class HotwordsSdkTest {

    @Test
    fun aCountAboveTenIsRefused() {
        // Typed Any so one future can carry either the list from onSuccess or the exception from
        // onError. A success then fails the type check below.
        val answer = CompletableFuture<Any>()
        HotwordsSdk.requestConfig(11, "search_open", object : HotwordsCallback<ArrayList<Hotword>> {
            override fun onSuccess(hotwords: ArrayList<Hotword>) { answer.complete(hotwords) }
            override fun onError(error: Exception) { answer.complete(error) }
        })

        // Throws TimeoutException if neither callback fires within 10 seconds.
        val error = answer.get(10, TimeUnit.SECONDS)
        assertTrue(error is HotwordsException && error.message!!.contains("less than 10"))
    }
}

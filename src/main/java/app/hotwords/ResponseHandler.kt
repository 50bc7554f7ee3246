package app.hotwords

import android.support.v4.media.m_2
import com.lorrovia.app.android.hotwords.data.models.Hotword

/**
 * The success step of a hot-word call ([kind] 0, the only one): keeps the hot words for the
 * placement in HotwordsSdk.prefsStore and hands them to the caller's callback (args.c).
 */
class ResponseHandler(private val kind: Int, private val args: m_2, private val placement: String) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val hotwords = result as ArrayList<Hotword>
        HotwordsSdk.prefsStore?.put(hotwords, placement)
        @Suppress("UNCHECKED_CAST")
        (args.c as HotwordsCallback<ArrayList<Hotword>>?)?.onSuccess(hotwords)
    }
}

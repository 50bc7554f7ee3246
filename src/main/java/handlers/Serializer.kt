package handlers

import app.hotwords.HotwordsCallback
import app.search4.HotwordsManager
import com.lorrovia.app.android.hotwords.data.models.Hotword
import logging.Logger2

/**
 * The callback of the search screen's hot-word prefetch: the words themselves are kept in
 * HotwordsSdk.prefsStore; once they are in, custom tabs get their search bar (inAppHotwords).
 */
class Serializer : HotwordsCallback<ArrayList<Hotword>> {
    override fun onSuccess(hotwords: ArrayList<Hotword>) {
        Logger2.d("l", "Search hotwords loaded: ${hotwords.size}")
        HotwordsManager.getInstance().inAppHotwords = hotwords
    }

    override fun onError(error: Exception) {
        Logger2.e("l", "Search hotwords failed: ${error.message}")
    }
}

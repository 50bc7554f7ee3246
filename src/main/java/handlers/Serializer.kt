package handlers

import app.hotwords.HotwordsCallback
import com.lorrovia.app.android.hotwords.data.models.Hotword
import logging.Logger2

/**
 * The callback of the search screen's hot-word prefetch: the words themselves are already kept in
 * HotwordsSdk.prefsStore, so it only logs the outcome.
 */
class Serializer : HotwordsCallback<ArrayList<Hotword>> {
    override fun onSuccess(hotwords: ArrayList<Hotword>) {
        Logger2.d("l", "Search hotwords loaded: ${hotwords.size}")
    }

    override fun onError(error: Exception) {
        Logger2.e("l", "Search hotwords failed: ${error.message}")
    }
}

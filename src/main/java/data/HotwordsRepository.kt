package data

import abtest.RemoteConfigs
import app.network.AbstractCache

/**
 * The hot words last loaded for each placement, kept for [MAX_AGE_MS]: the search screen shows the
 * prefetched ones, and a failed call falls back to them when hot-word caching is enabled.
 */
class HotwordsRepository : AbstractCache() {
    /** The placement the search screen opens with, which preLoadHotwords fetches ahead. */
    @JvmField
    val hotwordsKey: Lazy<String> = lazy { RemoteConfigs.getString("search_screen_open_popular_word_placement_id") }

    override fun getMaxAge(): Int = MAX_AGE_MS

    fun getCachedHotwords(key: String, checkExpired: Boolean): Any? = get(key, checkExpired)

    companion object {
        const val MAX_AGE_MS = 30 * 60 * 1000
    }
}

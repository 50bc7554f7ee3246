package cache

import android.util.LruCache

/**
 * The weather screen's in-memory cache, shared by every weather view model in the process: the
 * last value of each section by its key ("current_weather_data", "hourly_weather_data", ...).
 */
object CacheHolder {
    @JvmField
    val cache = LruCache<String, Any>(16)
}

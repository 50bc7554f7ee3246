/*
 * Wraps a weather response as a HistoryItem keyed by its target URL, so equality and hashing
 * depend only on mUrl.
 */
package ch.android.launcher.search

import com.welrovan.android.model.WeatherFeedResponse

class WeatherFeedItem(weatherDTO: WeatherFeedResponse, targetUrl: String) :
    HistoryItem(targetUrl) {
    val weatherFeedResponse: WeatherFeedResponse = weatherDTO
    override fun compareTo(other: HistoryItem): Int {
        return -1
    }

    override fun equals(other: Any?): Boolean {
        // An exact class match is required, so a subclass instance with the same URL is not equal;
        // hashCode uses the same mUrl to stay consistent with this.
        return this === other || (other != null &&
                WeatherFeedItem::class.java == other.javaClass && mUrl == (other as WeatherFeedItem).mUrl)
    }

    override fun hashCode(): Int {
        return mUrl.hashCode()
    }
}

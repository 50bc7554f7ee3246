/*
 * Fetches weather data through WeatherService with one call per data kind. Each call sends
 * latitude and longitude plus a Cache-Control value chosen by the query's refresh flag. Responses
 * can be stored in the CacheHolder cache, and a per-repository mutex serializes those writes.
 * loadWeatherFlow awaits a daily forecast and hands the result to ActionDispatcher along with the
 * caller's continuation.
 */
package app.weather

import app.result.Result2
import app.result.SuccessResult

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

import kotlin.coroutines.Continuation

import cache.CacheHolder
import domain.CurrentWeather2
import logging.Logger2
import kotlinx.coroutines.sync.Mutex
import weather.api.WeatherService

/**
 * Data repository for fetching weather data from network.
 */
class WeatherRepository internal constructor(private val api: WeatherService) : CurrentWeather2 {

    private val cacheMutex = Mutex()

    /**
     * Refresh requests send no-cache. Otherwise a cached response counts as fresh for 1800 seconds
     * (30 minutes), and a stale one is still accepted up to 86400 seconds (one day) past that.
     */
    private fun cacheControlFor(param: WeatherQueryParam): String {
        val nothingToMax = 86400

        return if (param.refresh) {
            "no-cache"
        } else {
            "public, max-age=1800, max-stale=$nothingToMax"
        }
    }

    suspend fun loadCurrentWeather(param: WeatherQueryParam): Any {
        // The keys lat and lon become the query parameters, and the other load methods build the
        // same map.
        val requestParam: Map<String, Double> =
            mutableMapOf(Pair( "lat", param.latitude), Pair("lon", param.longitude))
        return api.fetchCurrentWeather(cacheControlFor(param), requestParam)
    }

    suspend fun loadTimezoneInfo(param: WeatherQueryParam): Any {
        val requestParam: Map<String, Double> =
            mutableMapOf(Pair("lat", param.latitude), Pair("lon", param.longitude))
        return api.fetchTimezoneInfo(cacheControlFor(param), requestParam)
    }

    suspend fun loadDailyForecast(param: WeatherQueryParam): Any {
        val requestParam: Map<String, Double> =
            mutableMapOf(Pair("lat", param.latitude), Pair("lon", param.longitude))
        return api.fetchDailyForecast(cacheControlFor(param), requestParam)
    }

    suspend fun loadHourlyForecast(param: WeatherQueryParam): Any {
        val requestParam: Map<String, Double> =
            mutableMapOf(Pair("lat", param.latitude), Pair("lon", param.longitude))
        return api.fetchHourlyForecast(cacheControlFor(param), requestParam)
    }

    suspend fun loadAirPollution(param: WeatherQueryParam): Any {
        val requestParam: Map<String, Double> =
            mutableMapOf(Pair("lat", param.latitude), Pair("lon", param.longitude))
        return api.fetchAirPollution(cacheControlFor(param), requestParam)
    }

    suspend fun cacheResponse(cacheable: Pair<String, Any>): Result2<Boolean> {
        // Mutex.lock suspends instead of blocking the thread. The finally block unlocks even if
        // put or logging throws, so the lock is released before any exception leaves this method.
        cacheMutex.lock()
        try {
            CacheHolder.cache.put(cacheable.first, cacheable.second)
            Logger2.d("k", "data to add in cache $cacheable")
        } finally {
            cacheMutex.unlock()
        }
        // This line is reached only when put succeeded. An exception propagates to the caller
        // instead of becoming a failure result.
        return SuccessResult(true)
    }

    suspend fun loadWeatherFlow(param: WeatherQueryParam, continuation: Continuation<Any?>) {
        ActionDispatcher(continuation, 0).invoke(loadDailyForecast(param))
    }

    companion object {
        const val defaultSelectedIndex = 0
    }
}

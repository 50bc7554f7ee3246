/*
 * Builds the weather repository through Assertions.createWeatherData with a fixed token and base
 * URLs that point at a JDK HttpServer on the loopback interface. The test then checks the requests
 * it sends and the results it parses. The server records each request's URI, Authorization header
 * and Cache-Control header. It answers daily forecasts with an empty list and a stale Warning
 * header, and it answers every other path with a fixed current-weather body.
 */
package app.weather

import android.app.Application
import app.result.SuccessResult
import cache.CacheHolder
import com.lorrovia.app.android.weathersdk.domain.models.DailyWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import com.sun.net.httpserver.HttpServer
import factory.Assertions
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The weather server's data source as the host's settings build it, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryTest {
    private val requests = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.port; a
     * backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/weather/") { exchange ->
            requests += "${exchange.requestURI} ${exchange.requestHeaders.getFirst("Authorization")} ${exchange.requestHeaders.getFirst("Cache-Control")}"
            val body = if (exchange.requestURI.path.endsWith("dailyForecast")) {
                // Warning code 110 marks a stale response in HTTP; the daily forecast test expects
                // this to come back as staleResponse.
                exchange.responseHeaders.add("Warning", "110 - \"Response is Stale\"")
                """{"list":[]}"""
            } else {
                """{"weather":[{"id":800,"main":"Clear","description":"clear sky","icon":"01d"}],
                   "main":{"temp":68.5,"feels_like":67.0,"humidity":40},"wind":{"speed":3.5},
                   "clouds":{"all":0},"sys":{"sunrise":1,"sunset":2},"dt":1700000000}"""
            }.toByteArray()
            // Passing the exact body length instead of 0 makes the server send a fixed-length
            // response, not a chunked one.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * Property initialisers run in order, so the server has already started and its port is known
     * when these URLs are formed. The !! fails the test if the factory returns null.
     */
    private val repository = Assertions.createWeatherData(
        RuntimeEnvironment.getApplication() as Application, "clockhome", "token1",
        "http://localhost:${server.address.port}/weather", "http://localhost:${server.address.port}/geo"
    )!!.weatherRepository

    @After
    fun stop() = server.stop(0)

    @Test
    fun fetchesTheCurrentWeatherWithTokenAndCachePolicy() = runBlocking {
        val current = repository.loadCurrentWeather(WeatherQueryParam(12.5, 77.25)) as
            com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
        assertEquals(68.5, current.main.temperature, 0.0)
        assertEquals("01d", current.weather[0].icon)
        repository.loadCurrentWeather(WeatherQueryParam(1.0, 2.0, refresh = true))
        // A plain load asks for up to 1800 seconds fresh and 86400 seconds stale; refresh = true
        // replaces that with no-cache, as the second entry shows.
        assertEquals("/weather/currentWeather?lat=12.5&lon=77.25 Bearer token1 public, max-age=1800, max-stale=86400", requests[0])
        assertEquals("/weather/currentWeather?lat=1.0&lon=2.0 Bearer token1 no-cache", requests[1])
    }

    @Test
    fun flagsAStaleDailyForecastAndCachesResults() = runBlocking {
        CacheHolder.cache.evictAll() // the cache is process-wide: another test's entries go first
        var result: Any? = null
        // The Continuation stores the result when it is resumed; the next assertion relies on that
        // happening before loadWeatherFlow returns.
        repository.loadWeatherFlow(WeatherQueryParam(1.0, 2.0), Continuation(EmptyCoroutineContext) { result = it.getOrNull() })
        assertTrue(((result as SuccessResult<*>).successVal as DailyWeatherData).staleResponse)

        // Eviction at the start leaves the key absent, so the later get can only see what
        // cacheResponse stored.
        assertNull(CacheHolder.cache.get("current_weather_data"))
        repository.cacheResponse("current_weather_data" to "cached")
        assertEquals("cached", CacheHolder.cache.get("current_weather_data"))
    }
}

package com.lorrovia.app.android.weathersdk.ui.widget.worker

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.preferences.PreferenceStore
import com.android.launcher3.R
import com.bumptech.glide.GlideHelpers
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider.WidgetProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weathermodels.TempUnit
import weathermodels.WeatherData
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * The home-screen widget as the launcher adds it: the provider draws the clock and queues its
 * worker, which finds the place by its IP address, fetches its current weather and redraws.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetUpdateWorkerTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = if (exchange.requestURI.path.endsWith("GetCurrGeoCode")) {
                """{"geo":{"address":"Austin","latLng":"30.25,-97.75","countryCode":"US","region":"TX"}}"""
            } else {
                """{"weather":[{"id":800,"main":"Clear","description":"clear sky","icon":"01d"}],
                   "main":{"temp":68.4,"feels_like":67.0,"humidity":40},"wind":{"speed":3.5},
                   "clouds":{"all":0},"sys":{"sunrise":1,"sunset":2},"dt":1700000000}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        // Later tests make theirs again on first use, not on this test's stopped executor.
        forgetWorkManager()
        executor.shutdownNow()
        server.stop(0)
    }

    private fun forgetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun addedWidgetShowsTheWeatherOfThePlace() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.bind(app)
        runBlocking {
            PreferenceStore.putString("weather_base_url", "http://localhost:${server.address.port}/weather").join()
            PreferenceStore.putString("cloud_function_url", "http://localhost:${server.address.port}/geo").join()
        }
        // An earlier test's app start may have made the process's WorkManager (on first use, with that
        // test's application); this test runs its own.
        forgetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).build())

        val manager = AppWidgetManager.getInstance(app)
        val widgetId = shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.weather_time_widget)
        val temp = { shadowOf(manager).getViewFor(widgetId).findViewById<TextView>(R.id.temp) }
        assertEquals(View.GONE, temp().visibility)

        val deadline = System.currentTimeMillis() + 20_000
        while (temp().visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A US place gets Fahrenheit, as the server sends it.
        assertEquals("68", temp().text.toString())
        assertEquals("Clear sky", shadowOf(manager).getViewFor(widgetId).findViewById<TextView>(R.id.condition).text.toString())

        // A manual refresh (the widget's refresh action) shows the clock alone, then the queued
        // update draws the weather again.
        app.sendBroadcast(Intent(app, WidgetProvider::class.java).setAction("refresh_action")
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, temp().visibility)
        val again = System.currentTimeMillis() + 20_000
        while (temp().visibility != View.VISIBLE && System.currentTimeMillis() < again) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("68", temp().text.toString())
    }

    /** A current weather without a weather entry still gives the widget its temperature, with no icon and no condition. */
    @Test
    fun currentWeatherWithoutAWeatherEntryKeepsItsTemperature() {
        val data = CurrentWeatherData(emptyList(), CurrentWeatherData.CurrentMain(68.4, 67.0, 40),
            CurrentWeatherData.Wind(3.5), CurrentWeatherData.Clouds(0), null, 1700000000)
        assertEquals(WeatherData(0, "68", ""), GlideHelpers.toWeatherData(data, TempUnit.UNIT_IMPERIAL))
    }
}

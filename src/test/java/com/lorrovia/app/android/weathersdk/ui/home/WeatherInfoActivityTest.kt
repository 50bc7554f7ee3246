package com.lorrovia.app.android.weathersdk.ui.home

import analytics2.AnalyticsStartTest.Companion.queuedPixel
import abtest.TestRemoteConfig
import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.sun.net.httpserver.HttpServer
import app.preferences.PreferenceStore
import app.network.monitor.NetworkMonitor
import androidx.fragment.app.DialogFragment
import cache.CacheHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.InetAddress
import java.net.InetSocketAddress

/** The weather screen as its host opens it, against a weather server on this machine. */
@RunWith(RobolectricTestRunner::class)
class WeatherInfoActivityTest {
    private val weather = """{"id":800,"main":"Clear","description":"clear sky","icon":"01d"}"""
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    /** While holding, the current weather after the first is held back until the latch opens. */
    private val held = java.util.concurrent.CountDownLatch(1)
    private var holding = false
    /** The hourly forecast's hour (the screen lists upcoming hours only). */
    private var hour = 1700000000L
    private val currentServed = java.util.concurrent.atomic.AtomicInteger()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.toString()
            if (holding && exchange.requestURI.path.endsWith("currentWeather") && currentServed.getAndIncrement() > 0) held.await(20, java.util.concurrent.TimeUnit.SECONDS)
            val body = when (exchange.requestURI.path.substringAfterLast('/')) {
                "GetCurrGeoCode" -> """{"geo":{"address":"Pune","latLng":"18.5,73.75","countryCode":"IN","region":"MH"}}"""
                "weatherAdapter" -> """{"timezone":"Asia/Kolkata"}"""
                "hourlyForecast" -> """{"list":[{"dt":$hour,"main":{"temp":77.0,"feels_like":77.0,"temp_min":70.0,"temp_max":80.0},"weather":[$weather]}]}"""
                "dailyForecast" -> """{"list":[{"dt":1700000000,"temp":{"min":59.0,"max":86.0},"humidity":40,"weather":[$weather],"sunrise":1699999000,"sunset":1700040000}]}"""
                "getAirPollution" -> """{"list":[{"main":{"aqi":2},"components":{"pm2_5":35.4}}]}"""
                else -> """{"weather":[$weather],"main":{"temp":95.0,"feels_like":99.0,"humidity":40},"wind":{"speed":3.5},
                   "clouds":{"all":0},"sys":{"sunrise":1699999000,"sunset":1700040000},"dt":1700000000}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        executor = java.util.concurrent.Executors.newCachedThreadPool()
        start()
    }

    private var screen: org.robolectric.android.controller.ActivityController<WeatherInfoActivity>? = null

    @After
    fun stop() {
        held.countDown()
        screen?.destroy()
        server.stop(0)
        TestRemoteConfig.clear()
    }

    private fun open(cached: Boolean = false): WeatherInfoActivity {
        val app = RuntimeEnvironment.getApplication()
        val base = "http://localhost:${server.address.port}"
        if (!cached) CacheHolder.cache.evictAll()
        WeatherInfoActivity.startWeatherInfoActivity(
            app, "clockhome", "token1", 7, null, Intent.FLAG_ACTIVITY_NEW_TASK, "$base/weather", "$base/geo"
        )
        screen = Robolectric.buildActivity(WeatherInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        return screen!!.get()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheWeatherOfThePlaceFoundByIp() {
        // Left by an earlier visit (onStop): the screen locates the device again.
        runBlocking { PreferenceStore.putBoolean("refresh_widget", true).join() }
        val activity = open()

        val location = activity.getBinding().locationText
        waitFor { location.text.toString() == "Pune" && activity.getBinding().dailyView.visibility == View.VISIBLE }
        assertEquals(requests.toString(), "Pune", location.text.toString())
        assertEquals(View.VISIBLE, activity.getBinding().dailyView.visibility)
    }

    @Test
    fun showsTheCachedWeatherFirst() {
        runBlocking { PreferenceStore.putBoolean("refresh_widget", true).join() }
        val first = open()
        waitFor { first.homeViewModel.currentWeatherLiveData.value != null && first.homeViewModel.dailyWeatherLiveData.value != null && first.homeViewModel.airQualityLiveData.value != null }
        // The current weather is cached after the combined card is made from it: leave after that.
        waitFor { CacheHolder.cache.get("current_weather_data") != null }
        screen!!.destroy()
        server.stop(0)

        // With the server gone, the sections come from the cache the first visit filled.
        val second = open(cached = true)
        // The cached sections come into the list one by one: wait for the current weather's.
        waitFor { second.homeViewModel.listLiveData.value.orEmpty().any { it is weathermodels.CurrentWeather2 } }
        assertEquals(true, second.homeViewModel.listLiveData.value!!.any { it is weathermodels.CurrentWeather2 })
    }

    @Test
    fun asksForTheLocationPermissionAndCountsADenial() {
        runBlocking {
            PreferenceStore.putBoolean("refresh_widget", false).join()
            PreferenceStore.putInt("location_permission_denied_count", 0).join()
            PreferenceStore.putString("last_location", """{"latitude":48.1,"longitude":11.5,"address":"Munich","countryCode":"DE"}""").join()
        }
        // The screen may load more than once (each arrival of the current weather asks again): the
        // current weather after the first is held back until the first question is answered.
        holding = true
        val activity = open()
        // The request waits a second after the current weather arrives.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(100, request.requestCode)

        // Denied in the system's dialog: its answer comes back as Android hands it to the activity.
        shadowOf(activity).receiveResult(
            shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(-1, -1))
        )
        held.countDown()
        waitFor { runBlocking { PreferenceStore.getInt("location_permission_denied_count") } == 1 }
        assertEquals(1, runBlocking { PreferenceStore.getInt("location_permission_denied_count") })
    }

    @Test
    fun startsWithTheSavedLocation() {
        runBlocking {
            PreferenceStore.putBoolean("refresh_widget", false).join()
            PreferenceStore.putString("last_location", """{"latitude":48.1,"longitude":11.5,"address":"Munich","countryCode":"DE"}""").join()
        }
        val activity = open()
        val location = activity.getBinding().locationText
        waitFor { location.text.toString() == "Munich" }
        assertEquals("Munich", location.text.toString())
        assertEquals(0, requests.count { it.startsWith("/geo/") })
        // Outside the US and Canada the current weather card shows °C, as the forecasts do (95 °F served).
        assertEquals("35\u00b0", activity.findViewById<android.widget.TextView>(com.android.launcher3.R.id.info_temperature).text.toString())
    }

    @Test
    fun gpsSwitchedOffLocatesByIp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = open()
        waitFor { requests.any { it.startsWith("/weather/currentWeather") } }
        assertEquals(0, requests.count { it.startsWith("/geo/") })

        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        val location = activity.getBinding().locationText
        waitFor { location.text.toString() == "Pune" }
        assertEquals("Pune", location.text.toString())
    }

    /** With the permission already held and GPS on, the opening screen takes the device's fix, names it through the geocoder and fetches its weather. */
    @Test
    @Config(shadows = [BerlinGeocoder::class])
    fun aGpsFixIsNamedByTheGeocoderAndItsWeatherFetched() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.52; longitude = 13.4; time = System.currentTimeMillis()
        })
        // No refresh left by an earlier visit, and a saved place of this test's own (the store outlives a test).
        runBlocking {
            PreferenceStore.putBoolean("refresh_widget", false).join()
            PreferenceStore.putString("last_location", """{"latitude":48.1,"longitude":11.5,"address":"Munich","countryCode":"DE"}""").join()
        }
        val activity = open()

        val location = activity.getBinding().locationText
        waitFor { location.text.toString() == "Mitte, Berlin" && requests.any { it.startsWith("/weather/currentWeather") && "52.52" in it } }
        assertEquals("Mitte, Berlin", location.text.toString())
        assertTrue(requests.toString(), requests.any { it.startsWith("/weather/currentWeather") && "52.52" in it })
        assertEquals(0, requests.count { it.startsWith("/geo/") })
        // The named fix is saved as the place of the next visit.
        val saved = { runBlocking { PreferenceStore.getString("last_location", null) }.orEmpty() }
        waitFor { "Mitte, Berlin" in saved() }
        assertTrue(saved(), "Mitte, Berlin" in saved())
    }

    @Test
    fun offlineRefreshShowsTheNoNetworkScreenAndRetryFetchesAgain() {
        runBlocking { PreferenceStore.putBoolean("refresh_widget", true).join() }
        val activity = open()
        waitFor { requests.any { it.startsWith("/weather/currentWeather") } }
        val noNetwork = activity.getBinding().noNetworkLayout
        NetworkMonitor.isNetworkAvailable.set(false)
        try {
            activity.refreshWeather()
            assertEquals(View.VISIBLE, noNetwork.root.visibility)
        } finally {
            NetworkMonitor.isNetworkAvailable.set(true)
        }
        val current = activity.homeViewModel.currentWeatherLiveData
        waitFor { current.value != null }
        current.value = null
        noNetwork.retryButton.performClick()
        assertEquals(View.GONE, noNetwork.root.visibility)
        waitFor { current.value != null }
        assertEquals(true, current.value != null)
    }

    @Test
    fun airQualityInfoOpensOnceForTapsWithinOneAndAHalfSeconds() {
        val activity = open()
        val info = activity.getBinding().airQualityLayout.infoButton
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("WeatherInfoActivity") as DialogFragment?
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600))
        info.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog()!!.dismissNow()
        info.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, dialog())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600))
        info.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, dialog()?.isAdded)
    }

    /** The screen's open reaches the app's analytics queue through the view model and the SDK's communicator. */
    @Test
    fun openingTheScreenQueuesItsOpenEvent() {
        open()
        queuedPixel("%platform_weather_screen_open%")
    }

    /** With the ad units on, the screen asks for its top-spot and in-feed ads; none is served, so each failure is queued. */
    @Test
    fun adSlotsAskForTheirAdsAndReportTheFailure() {
        TestRemoteConfig.use(mapOf("enable_platform_weather_screen_top_spot_ad" to true, "weather_widget_top_spot_ad_unit_id" to "weather-top-unit-test",
            "enable_platform_weather_screen_infeed_ad" to true, "weather_widget_infeed_ad_unit_id" to "weather-infeed-unit-test"))
        hour = System.currentTimeMillis() / 1000 + 3600  // the in-feed slot comes with a non-empty hourly list
        val activity = open()

        assertTrue(queuedPixel("%weather-top-unit-test%").contains("dfp_ad_failed"))
        assertTrue(queuedPixel("%weather-infeed-unit-test%").contains("dfp_ad_failed"))
        assertEquals(View.VISIBLE, activity.getBinding().topSpotAdView.visibility)
    }

    /** A current weather without a weather entry still makes the card, with no icon and no description. */
    @Test
    fun currentWeatherWithoutAWeatherEntryStillMakesTheCard() {
        val activity = open()
        val data = com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData(emptyList(),
            com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData.CurrentMain(95.0, 99.0, 40),
            com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData.Wind(3.5),
            com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData.Clouds(0), null, 1700000000)
        val card = runBlocking { activity.homeViewModel.processCurrentWeather(data, null) }!!
        assertEquals("", card.description)
        assertEquals(0, card.cardData.iconRes)
    }

    /** The device's geocoding service: every fix is in Berlin-Mitte. */
    @Implements(android.location.Geocoder::class)
    class BerlinGeocoder {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: android.location.Geocoder.GeocodeListener) {
            listener.onGeocode(listOf(android.location.Address(java.util.Locale.GERMANY).apply { subLocality = "Mitte"; locality = "Berlin"; countryCode = "DE" }))
        }
    }
}

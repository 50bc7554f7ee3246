package com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider

import android.content.Intent
import androidx.preference.PreferenceManager
import app.preferences.PreferenceStore
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on the widget's weather opens the weather screen for that widget with the stored servers. */
@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {
    @Test
    fun weatherTapOpensTheWeatherScreenOfTheWidget() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.bind(app)
        runBlocking { PreferenceStore.putString("weather_base_url", "http://localhost:9/weather").join() }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("app_scheme", "clockhome").commit()

        WidgetProvider.createWeatherClickIntent(app, 12).send()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < deadline) {
            started = shadowOf(app).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(WeatherInfoActivity::class.java.name, started!!.component!!.className)
        assertEquals(12, started.getIntExtra("appwidget_id", -1))
        assertEquals("clockhome", started.getStringExtra("app_scheme"))
        assertEquals("http://localhost:9/weather", started.getStringExtra("weather_base_url"))
    }
}

/*
 * Robolectric tests of the weather widget provider, with both reading their results back through
 * polling loops capped at 10 seconds. The first test stores a weather base URL in PreferenceStore
 * and an app scheme in the default SharedPreferences, then fires the widget's weather-click
 * PendingIntent for widget 12 and checks the extras on the activity it starts. The second test
 * creates a widget and waits for its id to appear in the stored id list. It then seeds a workspace
 * position for that id, broadcasts the system's delete and waits for both stored values to empty.
 * PreferenceStore is bound in each test, and its contents outlive a test.
 */
package com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.preference.PreferenceManager
import app.preferences.PreferenceStore
import com.android.launcher3.R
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
        // join() waits for the write to finish, so the URL is stored before the click intent is
        // sent.
        runBlocking { PreferenceStore.putString("weather_base_url", "http://localhost:9/weather").join() }
        // The scheme goes to the default SharedPreferences rather than PreferenceStore, and
        // commit() writes it synchronously.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("app_scheme", "clockhome").commit()

        WidgetProvider.createWeatherClickIntent(app, 12).send()
        // Runs the main-looper work that send() queued.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        var started: Intent? = null
        // Polls for up to 10 seconds in 20 ms steps, about 500 checks, before giving up.
        val deadline = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < deadline) {
            started = shadowOf(app).nextStartedActivity
            Thread.sleep(20)
        }
        // If nothing started before the deadline, the !! throws and the test fails.
        assertEquals(WeatherInfoActivity::class.java.name, started!!.component!!.className)
        // The default of -1 makes a missing extra fail the check instead of passing by chance.
        assertEquals(12, started.getIntExtra("appwidget_id", -1))
        assertEquals("clockhome", started.getStringExtra("app_scheme"))
        assertEquals("http://localhost:9/weather", started.getStringExtra("weather_base_url"))
    }

    /** A widget the launcher places is recorded among the weather widgets; the system's delete removes it and its home-screen position. */
    @Test
    fun placedWidgetIsRecordedUntilTheSystemDeletesIt() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.bind(app)
        // The store outlives a test: start with no weather widgets recorded.
        runBlocking { PreferenceStore.writeString("weather_widget_ids", "[]").join() }
        val manager = AppWidgetManager.getInstance(app)
        val id = shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.weather_time_widget)
        // The null default makes a missing key read as null, which never equals an expected
        // string.
        fun stored(key: String) = runBlocking { PreferenceStore.readString(key, null) }
        // Returns silently when time runs out, so the assertion after each wait reports the
        // failure.
        fun waitFor(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        }
        waitFor { stored("weather_widget_ids") == "[$id]" }
        assertEquals("[$id]", stored("weather_widget_ids"))
        // A JSON object keyed by widget id gives this widget position 3, so the delete has
        // something to remove.
        runBlocking { PreferenceStore.writeString("weather_widget_id_workspace_position", """{"$id":3}""").join() }

        // setClass aims the delete broadcast at this provider alone.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, WidgetProvider::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Waits on both keys, since each may be cleared separately.
        waitFor { stored("weather_widget_ids") == "[]" && stored("weather_widget_id_workspace_position") == "{}" }
        assertEquals("[]", stored("weather_widget_ids"))
        assertEquals("{}", stored("weather_widget_id_workspace_position"))
    }
}

package analytics2

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import analytics4.AnalyticsManager
import app.search3.SearchUtils
import com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider.WidgetProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The app start starts analytics; an event logged through the app's helper is queued as a pixel in its database. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsStartTest {

    @Test
    fun appStartStartsAnalyticsAndEventsAreQueued() {
        assertNotNull(AnalyticsInitializer.instance)
        assertTrue(ListenerRegistry.instance.listeners.any { it is AnalyticsManager })

        SearchUtils.logEventWithDefaults("analytics_start_test", "value1")

        val pixel = queuedPixel("%analytics_start_test%")
        assertTrue(pixel, pixel.contains("strvalue=value1"))
    }

    /** The app start also links the weather SDK to the app: a tap on the weather widget is queued as its event. */
    @Test
    fun weatherSdkEventsReachTheQueue() {
        WidgetProvider.createWeatherClickIntent(RuntimeEnvironment.getApplication(), 12).send()

        queuedPixel("%platform_manual_weather_widget_weather_click%")
    }

    companion object {
        /** The pixel queued in the app's analytics database whose URL matches [like]. */
        @JvmStatic
        fun queuedPixel(like: String): String {
            val path = RuntimeEnvironment.getApplication().getDatabasePath("analytics_event_database").path
            for (i in 0 until 500) {
                ShadowLooper.idleMainLooper()
                val pixel = if (java.io.File(path).exists()) try {
                    SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                        db.rawQuery("SELECT pixel FROM AnalyticsEventEntity WHERE pixel LIKE ?", arrayOf(like))
                            .use { if (it.moveToFirst()) it.getString(0) else null }
                    }
                } catch (e: SQLiteException) { null } else null  // the table comes with Room's first write
                if (pixel != null) return pixel
                Thread.sleep(20)
            }
            throw AssertionError("nothing queued for $like")
        }
    }
}

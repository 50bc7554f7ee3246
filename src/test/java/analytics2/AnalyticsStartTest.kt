package analytics2

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import analytics4.AnalyticsManager
import app.search3.SearchUtils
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

        val path = RuntimeEnvironment.getApplication().getDatabasePath("analytics_event_database").path
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            val pixel = if (java.io.File(path).exists()) try {
                SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT pixel FROM AnalyticsEventEntity WHERE pixel LIKE ?", arrayOf("%analytics_start_test%"))
                        .use { if (it.moveToFirst()) it.getString(0) else null }
                }
            } catch (e: SQLiteException) { null } else null  // the table comes with Room's first write
            if (pixel != null) {
                assertTrue(pixel, pixel.contains("strvalue=value1"))
                return
            }
            Thread.sleep(20)
        }
        throw AssertionError("event not queued")
    }
}

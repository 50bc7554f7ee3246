package analytics2

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import abtest.TestRemoteConfig
import analytics4.AnalyticsManager
import android.app.Activity
import ch.android.launcher.LawnchairLauncher
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    /** The analytics server on this machine: the pixels it was sent (GET), answering every request. */
    private val sent = java.util.concurrent.CopyOnWriteArrayList<String>()
    private var server: HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
        TestRemoteConfig.clear()
    }

    /** Events logged from here on name the analytics server on this machine (remote config analytics_base_url). */
    private fun pointAnalyticsHere(): Int {
        val port = java.net.ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }
        TestRemoteConfig.use(mapOf("analytics_base_url" to "http://localhost:$port/pixel"))
        return port
    }

    /** The server answers from now on (until then, analytics finds no internet and keeps its events queued). */
    private fun startServer(port: Int) {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange ->
                if (exchange.requestMethod == "GET") sent += exchange.requestURI.toString()
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            executor = java.util.concurrent.Executors.newCachedThreadPool()
            start()
        }
    }

    private fun waitFor(done: () -> Boolean): Boolean {
        for (i in 0 until 1000) {
            if (done()) return true
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return done()
    }

    /** With the analytics server answering, a logged event is sent to it as its pixel and leaves the queue. */
    @Test
    fun eventsAreSentToTheAnalyticsServerAndLeaveTheQueue() {
        startServer(pointAnalyticsHere())
        SearchUtils.logEventWithDefaults("analytics_upload_test", "value1")

        assertTrue(sent.toString(), waitFor { sent.any { "analytics_upload_test" in it } })
        assertTrue(waitFor { queued("%analytics_upload_test%") == null })
    }

    /** Events queued while the analytics server was unreachable are sent when the launcher flushes the queue (the offboarding survey's end, before the uninstall). */
    @Test
    fun eventsQueuedOfflineAreSentOnFlush() {
        val port = pointAnalyticsHere()
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        SearchUtils.logEventWithDefaults("analytics_flush_test", "value1")
        queuedPixel("%analytics_flush_test%")

        startServer(port)
        launcher.launchOffboarding()
        shadowOf(launcher).receiveResult(shadowOf(launcher).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertTrue(sent.toString(), waitFor { sent.any { "analytics_flush_test" in it } })
        assertTrue(waitFor { queued("%analytics_flush_test%") == null })
        controller.pause().stop().destroy()
    }

    companion object {
        /** The pixel queued in the app's analytics database whose URL matches [like]. */
        @JvmStatic
        fun queuedPixel(like: String): String {
            for (i in 0 until 500) {
                ShadowLooper.idleMainLooper()
                val pixel = queued(like)
                if (pixel != null) return pixel
                Thread.sleep(20)
            }
            throw AssertionError("nothing queued for $like")
        }

        /** The queued pixel whose URL matches [like], if any now. */
        fun queued(like: String): String? {
            val path = RuntimeEnvironment.getApplication().getDatabasePath("analytics_event_database").path
            return if (java.io.File(path).exists()) try {
                SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT pixel FROM AnalyticsEventEntity WHERE pixel LIKE ?", arrayOf(like))
                        .use { if (it.moveToFirst()) it.getString(0) else null }
                }
            } catch (e: SQLiteException) { null } else null  // the table comes with Room's first write
        }
    }
}

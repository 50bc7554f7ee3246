/*
 * Runs the verse-of-the-day and devotional workers directly through doWork, with hand-built
 * parameters and no scheduling. It reads what they posted from the shadow NotificationManager. The
 * verse test switches the feature on through remote config and serves a verse from a local server.
 * It also passes a context whose resources return that server's URL as the API base. stop() clears
 * the config, kills the executor and stops the server after each test.
 */
package com.welrovan.android.teltavo.utils.worker

import abtest.TestRemoteConfig
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.bible.data.BibleTestServer
import ch.android.launcher.util.notification.PersistentNotificationClickHandlerActivity
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/** The verse-of-the-day and devotional workers post their notifications; a tap opens the notification handler with the Bible deep link. */
@RunWith(RobolectricTestRunner::class)
class BibleNotificationWorkersTest {
    /**
     * b 43, c 3 and v 16 from the verse, with the book name John, make up the title asserted
     * below.
     */
    private val server = BibleTestServer(mapOf(
        "/bible/getRandomVerse" to """[{"id": 16, "b": 43, "c": 3, "v": 16, "t": "For God so loved the world"}]""",
        "/bible/" to """[{"b": 43, "n": "John", "t": "NT"}]"""
    ))
    private val executor = Executors.newSingleThreadExecutor()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        TestRemoteConfig.clear()
        executor.shutdownNow()
        server.stop()
    }

    /**
     * Random id, empty input, no tags, attempt 0 and generation 0; background and task work share
     * the single-thread executor. The last two lambdas are the progress and foreground updaters;
     * their futures never complete.
     */
    private fun params() = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })

    private fun posted(id: Int): Notification =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(id)

    private fun assertTapOpensHandler(notification: Notification, deepLink: String) {
        // savedIntent is the intent wrapped inside the PendingIntent.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PersistentNotificationClickHandlerActivity::class.java.name, tap.component!!.className)
        assertEquals("deeplink_action", tap.action)
        assertEquals(deepLink, tap.getStringExtra("deeplink_extra"))
    }

    @Test
    fun verseWorkerPostsTheServersVerse() = runBlocking {
        // The flag on, as after an activation that turned it on (the default version reads the audio list).
        TestRemoteConfig.use(mapOf("verse_of_the_day_enable" to "true", "audio_support_version_config" to "[]"))
        // The Bible server's address is the bible_api_base_url setting: here, this test's server.
        val url = server.url
        // Only bible_api_base_url is swapped; every other string id falls through to the real
        // resources.
        val context = object : ContextWrapper(app) {
            val res = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getString(id: Int) = if (id == R.string.bible_api_base_url) url else super.getString(id)
            }
            override fun getResources() = res
            // Returning this keeps the swapped resources for code that asks for the application
            // context.
            override fun getApplicationContext() = this
        }

        assertEquals(ListenableWorker.Result.success(), NotificationWorkerManager(context, params()).doWork())

        val notification = posted(11456)
        assertEquals(" John 3:16 V", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("For God so loved the world", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTapOpensHandler(notification, "media://minus_one?feature_type=teltavo&tab=home")
    }

    @Test
    fun devotionalWorkerPostsTheReminder() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), DevotionalNotificationWorkerManager(app, params()).doWork())

        val notification = posted(11457)
        assertEquals(app.getString(R.string.MinusOne_notification_devotional_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertTapOpensHandler(notification, "media://minus_one?feature_type=teltavo&tab=drasatra&sub_tab=drasatra")
    }
}

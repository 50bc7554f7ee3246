package com.android.launcher3

import abtest.TestRemoteConfig
import analytics2.AnalyticsStartTest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.hotwords.HotwordsSdk
import app.preferences.PreferenceStore
import data.HotwordsRepository
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.iconpack.DependencyProvider
import com.android.launcher3.wallpaper.WallpaperActivity
import com.android.launcher3.wallpaper.WallpaperDownloadWorker
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity
import com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider.WidgetProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/** The view model's jobs that the launcher starts on its create, resume and config refresh. */
@RunWith(RobolectricTestRunner::class)
class LauncherJoinsTest {
    @After
    fun clear() = TestRemoteConfig.clear()

    /** Job 4: each resume checks for an update; the update flow's result (667) makes the next check skip once. */
    @Test
    fun updateFlowResultMakesTheNextResumeCheckSkipOnce() {
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val prefs = ViewModelProvider(controller.get())[LauncherViewModel::class.java].getDefaultPreferences()
        shadowOf(controller.get()).callOnActivityResult(667, Activity.RESULT_OK, null)
        assertTrue(prefs.getBoolean("is_in_app_update_shown", false))

        controller.pause().resume()
        waitUntil { !prefs.getBoolean("is_in_app_update_shown", true) }
        assertFalse(prefs.getBoolean("is_in_app_update_shown", true))
        controller.pause().stop().destroy()
    }

    /** Job 9: after the start's config refresh, the launcher compares the A/B experiments and keeps the new values. */
    @Test
    fun configRefreshKeepsTheNewAbExperiment() {
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        TestRemoteConfig.use(mapOf("ABExp1" to "launcher_variant_b"))
        // What the start's remote config fetch runs once its values are cached.
        DependencyProvider(1).invoke()
        waitUntil { runBlocking { PreferenceStore.getString("ABExp1_pref", "") } == "launcher_variant_b" }
        assertEquals("launcher_variant_b", runBlocking { PreferenceStore.getString("ABExp1_pref", "") })
        controller.pause().stop().destroy()
    }

    /** Job 16: the launcher's start stores its scheme, which the weather widget hands its weather screen. */
    @Test
    fun startStoresTheSchemeTheWidgetsWeatherScreenGets() {
        val app = RuntimeEnvironment.getApplication()
        // The view model's application: AndroidViewModelFactory keeps the JVM's first Robolectric application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        waitUntil { PreferenceManager.getDefaultSharedPreferences(app).getString("app_scheme", null) != null }

        WidgetProvider.createWeatherClickIntent(app, 12).send()
        var weather: android.content.Intent? = null
        waitUntil {
            weather = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == WeatherInfoActivity::class.java.name } ?: weather
            weather != null
        }
        assertEquals("teltavo", weather!!.getStringExtra("app_scheme"))
        controller.pause().stop().destroy()
    }

    /** Job 8: the launcher's start fetches the search screen's opening hot words ahead. */
    @Test
    fun startFetchesTheSearchScreensHotwordsAhead() {
        TestRemoteConfig.use(mapOf("is_hotwords_enabled" to true, "platform_search_screen_open_enable_hotwords" to true))
        // What the app start's hot-word setup (HotwordsInitTask) holds once hot words are enabled.
        HotwordsSdk.prefsStore = HotwordsRepository()
        HotwordsSdk.configLoaded = false
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        waitUntil { HotwordsSdk.configLoaded }
        assertTrue(HotwordsSdk.configLoaded)
        controller.pause().stop().destroy()
    }

    /** D job 24: once the sidebar page has shown, the launcher's resume loads the page's ad units ahead (the ad stand-in fails each load). */
    @Test
    fun resumeLoadsTheSidebarPagesAdUnitsAhead() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric has no player service to bind: the page's player connection fails, as without one.
        shadowOf(app).setThrowInBindService(SecurityException())
        TestRemoteConfig.use(mapOf("minusone_preloading_ads_enable" to true, "minusone_listentab_ad_enable" to true,
            "bible_listen_top_preload_ad_unit_id" to "listen-preload-unit-test"))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java, Intent().putExtra("show_sidebar_direct", true)).setup()
        assertTrue(AnalyticsStartTest.queuedPixel("%listen-preload-unit-test%").contains("dfp_ad_failed"))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).setThrowInBindService(null)
    }

    /** Job 11: the launcher running into a new calendar day counts one more day since install. */
    @Test
    fun aNewDayCountsOneMoreDaySinceInstall() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val prefs = ViewModelProvider(controller.get())[LauncherViewModel::class.java].getDefaultPreferences()
        // The launcher has run since yesterday: its day receiver's baseline is a day back.
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<DayChangedReceiver>().single()
        DayChangedReceiver::class.java.getDeclaredField("date").apply { isAccessible = true }.set(receiver, java.util.Date(System.currentTimeMillis() - 86_400_000L))
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        waitUntil { prefs.getInt("days_since_install", 0) == 1 }
        assertEquals(1, prefs.getInt("days_since_install", 0))
        controller.pause().stop().destroy()
    }

    /** Job 10: a start while another app is the default home logs the just-once activation and queues the daily inactive worker. */
    @Test
    fun startAsJustOnceLogsItAndQueuesTheInactiveWorker() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        fun queued() = workManager.getWorkInfosForUniqueWork("LauncherInActiveWorker").get().count { it.state == WorkInfo.State.ENQUEUED }
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        waitUntil { queued() == 1 }
        assertEquals(1, queued())
        assertTrue(AnalyticsStartTest.queuedPixel("%launcher_act_justonce%").contains("home_screen_prompt"))
        controller.pause().stop().destroy()
        // Later tests share the process's WorkManager.
        workManager.cancelUniqueWork("LauncherInActiveWorker").result.get()
    }

    /** The start queues the daily wallpaper pack's download and sends the font-size event once; resume and pause mark the screen active. */
    @Test
    fun startQueuesTheWallpaperPackAndSendsTheFontSizeOnce() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        fun queued() = workManager.getWorkInfosForUniqueWork("WallpaperDownloadWorker").get().count { it.state == WorkInfo.State.ENQUEUED }
        // The view model's store (the font-size flag) is this test's application's: AndroidViewModelFactory keeps the JVM's first.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val prefs = ViewModelProvider(controller.get())[LauncherViewModel::class.java].getDefaultPreferences()
        waitUntil { queued() == 1 && prefs.getBoolean("launcher_screen_active", false) }
        assertEquals(1, queued())
        assertTrue(AnalyticsStartTest.queuedPixel("%font_size_set%").isNotEmpty())
        assertTrue(prefs.getBoolean("is_font_size_event_sent", false))
        assertTrue(prefs.getBoolean("launcher_screen_active", false))
        controller.pause()
        waitUntil { !prefs.getBoolean("launcher_screen_active", true) }
        assertFalse(prefs.getBoolean("launcher_screen_active", true))
        controller.stop().destroy()
        workManager.cancelUniqueWork("WallpaperDownloadWorker").result.get()
    }

    /** The daily wallpaper pack, run by WorkManager with the remote config naming a newer pack served here: fetched, unpacked, and its shortcut (titled by its screen's label) added. */
    @Test
    fun theWallpaperPackWorkerUnpacksANewerPackAndAddsItsShortcut() {
        val app = RuntimeEnvironment.getApplication()
        val zip = app.assets.open("wallpaper.zip").use { it.readBytes() }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/pack.zip") { exchange -> exchange.sendResponseHeaders(200, zip.size.toLong()); exchange.responseBody.use { it.write(zip) } }
            start()
        }
        TestRemoteConfig.use(mapOf("wallpaper_url_config" to
            """{"version":2,"file_url":"http://localhost:${server.address.port}/pack.zip","unzip_folder_name":"wallpaper"}"""))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequest.from(WallpaperDownloadWorker::class.java)
        workManager.enqueue(request).result.get()
        fun shortcuts() = app.contentResolver.query(LauncherSettings.Favorites.CONTENT_URI, arrayOf(LauncherSettings.Favorites.TITLE),
            LauncherSettings.Favorites.INTENT + " LIKE ?", arrayOf("%" + WallpaperActivity::class.java.simpleName + "%"), null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        waitUntil { workManager.getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED && shortcuts().isNotEmpty() }
        server.stop(0)
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()?.state)
        assertEquals(listOf("Wallpaper"), shortcuts())
        controller.pause().stop().destroy()
        workManager.cancelUniqueWork("WallpaperDownloadWorker").result.get()
    }

    /** A home press reaching the launcher logs the on-boarding screen the user left and marks the home button clicked. */
    @Test
    fun homePressLogsTheOnboardingScreenLeft() {
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val prefs = ViewModelProvider(controller.get())[LauncherViewModel::class.java].getDefaultPreferences()
        prefs.putString("Onboarding_screen_pref", onboarding.OnboardingScreen.WELCOME_SCREEN.screenName)
        // Past the view model's half-second debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.newIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME))
        assertTrue(AnalyticsStartTest.queuedPixel("%Onboarding_WelcomeScreen_HomeButton_Clicked%").isNotEmpty())
        waitUntil { prefs.getBoolean("isHomeButtonClicked", false) }
        assertTrue(prefs.getBoolean("isHomeButtonClicked", false))
        prefs.putString("Onboarding_screen_pref", onboarding.OnboardingScreen.EXIT.screenName)
        controller.pause().stop().destroy()
    }

    /** Each resume loads the home-screen weather widget's ad units ahead, each slot behind its switch (the ad stand-in fails each load). */
    @Test
    fun resumeLoadsTheWeatherWidgetsAdUnitsAhead() {
        TestRemoteConfig.use(mapOf("platform_weather_screen_preloading_ads_enable" to true,
            "enable_platform_weather_screen_top_spot_ad" to true, "enable_platform_weather_screen_infeed_ad" to false,
            "weather_widget_preload_top_spot_ad_unit_id" to "widget-preload-unit-test",
            "weather_widget_preload_infeed_ad_unit_id" to "widget-infeed-off-unit-test"))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        // The widgets' ads load a moment after the resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(AnalyticsStartTest.queuedPixel("%widget-preload-unit-test%").contains("dfp_ad_failed"))
        // The switched-off in-feed slot is not requested.
        assertNull(AnalyticsStartTest.queued("%widget-infeed-off-unit-test%"))
        controller.pause().stop().destroy()
    }

    /** The home-role request's answer: taken soon after the chooser showed, a conversion; dismissed, a dismissal. */
    @Test
    fun theHomeRolesAnswerLogsConversionOrDismissal() {
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val prefs = ViewModelProvider(controller.get())[LauncherViewModel::class.java].getDefaultPreferences()
        prefs.putLong("chooser_shown_time", System.currentTimeMillis())
        shadowOf(controller.get()).callOnActivityResult(24543, Activity.RESULT_OK, null)
        assertTrue(AnalyticsStartTest.queuedPixel("%Homescreen_Chooser_PLU_Converted%").isNotEmpty())
        shadowOf(controller.get()).callOnActivityResult(24543, Activity.RESULT_CANCELED, null)
        assertTrue(AnalyticsStartTest.queuedPixel("%Homescreen_Chooser_Dismiss%").isNotEmpty())
        controller.pause().stop().destroy()
    }

    private fun waitUntil(condition: () -> Boolean) {
        for (i in 0 until 300) {
            if (condition()) return
            // The view model's start delays run on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}

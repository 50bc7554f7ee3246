package ch.android.launcher.search

import abtest.TestRemoteConfig
import android.content.ComponentName
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import animation.PrefsHolder
import app.bible.data.BibleTestServer
import app.hotwords.HotwordsSdk
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.search.adapter.SearchAppIconAdapter
import ch.android.launcher.search.models.AppIconModel
import ch.android.launcher.search.models.CustomSearchUiModel
import ch.android.launcher.search.variant.SearchBlocksAdapter
import ch.android.launcher.search.variant.models.NewsItem
import com.android.launcher3.AppInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.TestApps
import com.sun.net.httpserver.HttpServer
import com.welrovan.android.model.PopularWord
import entity.SearchEntity
import history.RecentSearchStore
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import textactions.TextAction
import textactions.TextActionAdapter
import textactions.TextActionViewHolder

/**
 * The search screen: its home blocks fill in as they load (history, news); a new intent's term replaces the text
 * action row; typed text lists the web suggestions, typed letters the launcher's matching apps, and a tap on one launches it;
 * each app cell gets its icon once the icon cache has loaded it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    // Up to twenty seconds: the launcher's apps index refreshes at most every five, one built by an earlier start may need a refresh, and a busy machine is slower.
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun homeBlocksShowTheRecentSearches() {
        TestRemoteConfig.use(mapOf(
            "platform_search_BTF_content_block_toggle" to true, "enable_top_recent_suggestion_search_open" to true))
        runBlocking(Dispatchers.IO) {
            RecentSearchStore.clearAll()
            RecentSearchStore.dao.insert(SearchEntity("cats", 1))
        }

        val screen = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        idleUntil { historyShown(screen) }

        // The history block (header and "cats") replaces its placeholder.
        assertTrue(historyShown(screen))
        runBlocking(Dispatchers.IO) { RecentSearchStore.clearAll() }
        TestRemoteConfig.clear()
    }

    /** B job 7: with the home blocks on, the news block fills with the news server's articles (search_news_base_url, this machine). */
    @Test
    fun homeBlocksShowTheNewsServersArticles() {
        val server = BibleTestServer(mapOf("/news/categoryNews" to """{"newsFeeds":[{"title":"Headline"}]}"""), 8080)
        TestRemoteConfig.use(mapOf("platform_search_BTF_content_block_toggle" to true))
        try {
            val screen = Robolectric.buildActivity(SearchActivity::class.java,
                SearchActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
            fun news() = screen.searchActivityViewModel.homeBlocksData.value.orEmpty().filterIsInstance<NewsItem>().map { it.title }
            idleUntil { news().isNotEmpty() }
            assertEquals(listOf("Headline"), news())
            // Each block is listed once: the blocks, then the news after them.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen.searchActivityViewModel.homeBlocksData.value!!.size, screen.homeBlocksAdapter.itemCount)
        } finally {
            server.stop()
            TestRemoteConfig.clear()
        }
    }

    private fun historyShown(screen: SearchActivity): Boolean {
        // The list is laid out as on a phone screen (its host lays it out only once shown).
        val list = screen.binding.rvHomeBlocks
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val holder = list.findViewHolderForAdapterPosition(1)
                as? SearchBlocksAdapter.SearchHistoryViewHolder ?: return false
        return holder.binding.cvSearchHistory.visibility == View.VISIBLE && holder.binding.rvSearchHistory.adapter?.itemCount == 2
    }

    @Test
    fun newIntentReplacesTheTextActionRow() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.newIntent(app, searchTerm = "a", searchTermUrl = "http://a.local")).setup()
        val rows = (controller.get().binding.rvSearchResults.adapter as ConcatAdapter).adapters[0] as TextActionAdapter
        assertEquals(listOf(TextAction("a", "http://a.local")), rows.currentList)

        controller.newIntent(SearchActivity.newIntent(app, searchTerm = "b", searchTermUrl = "http://b.local"))
        idleUntil { rows.currentList == listOf(TextAction("b", "http://b.local")) }
        assertEquals(listOf(TextAction("b", "http://b.local")), rows.currentList)
    }

    /** A new intent brings a term to a screen opened without one; typing then still works. */
    @Test
    fun typingAfterANewIntentsTermKeepsTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(app)).setup()
        controller.newIntent(SearchActivity.newIntent(app, searchTerm = "b", searchTermUrl = "http://b.local"))
        controller.get().binding.etSearch.setText("cats")
        assertEquals("cats", controller.get().searchActivityViewModel.searchText)
    }

    /** Styling helpers (ThemeUtils.setImageTint): the text action row's three icons take the row's text colour. */
    @Test
    fun theTextActionRowsIconsTakeItsTextColour() {
        val screen = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(
            RuntimeEnvironment.getApplication(), searchTerm = "a", searchTermUrl = "http://a.local")).setup().get()
        val list = screen.binding.rvSearchResults
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        val row = (list.findViewHolderForAdapterPosition(0) as TextActionViewHolder).binding
        for (icon in listOf(row.btnShare, row.btnCopy, row.btnEdit)) {
            assertEquals(row.tvTitle.currentTextColor, icon.imageTintList!!.defaultColor)
        }
    }

    /** The search key's debouncer (app.network.Debouncer): a typed address pressed twice quickly opens once, half a second later. */
    @Test
    fun aTypedAddressSearchedTwiceQuicklyOpensOnce() {
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        screen.binding.etSearch.setText("http://page.local/")
        screen.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        screen.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(null, shadowOf(screen).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("http://page.local/", shadowOf(screen).nextStartedActivity.dataString)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    /** B job 2: typed text lists the suggestion server's web suggestions (search_suggestions_url, this machine). */
    @Test
    fun typedTextListsTheSuggestionServersSuggestions() {
        val server = BibleTestServer(mapOf("/suggest" to "[\"atla\",[\"atlas of the world\"]]"), 8080)
        TestRemoteConfig.use(mapOf("platform_search_screen_typing_web_suggestion_count" to 5))
        try {
            val screen = Robolectric.buildActivity(SearchActivity::class.java,
                SearchActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
            fun suggested() = screen.searchActivityViewModel.searchSuggestionLiveData.value?.data.orEmpty()
                .any { it is CustomSearchUiModel && it.searchText == "atlas of the world" && !it.isRecentSearch }
            var round = 0
            idleUntil {
                if (round++ % 25 == 0) screen.binding.etSearch.setText("atla")
                suggested()
            }
            assertTrue(suggested())
        } finally {
            server.stop()
            TestRemoteConfig.clear()
        }
    }

    /** The app row's cells (SearchAppIconAdapter): two apps whose icons are not loaded yet each get theirs from the icon cache. */
    @Test
    fun eachAppCellGetsItsIconOnceLoaded() {
        val app = RuntimeEnvironment.getApplication()
        val apps = listOf("com.example.atlas", "com.example.zoo").map {
            AppIconModel(null, it, it, AppInfo(ComponentName(it, "$it.Main"), it, Process.myUserHandle()))
        }
        val adapter = SearchAppIconAdapter(false) { _, _ -> }
        adapter.submitList(apps)
        val parent = FrameLayout(app)
        val cells = apps.indices.map { i -> adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, i) } }
        fun iconWidths() = cells.map { it.binding.iconImage.drawable.intrinsicWidth }
        idleUntil { iconWidths().all { it > 0 } }
        assertTrue(iconWidths().toString(), iconWidths().all { it > 0 })
    }

    @Test
    fun typedLettersListTheMatchingAppAndATapLaunchesIt() {
        val app = RuntimeEnvironment.getApplication()
        TestApps.install(app, "com.example.atlas")
        TestApps.install(app, "com.example.zoo")
        // On-boarding done, as after the welcome screen (a first start opens it).
        PrefsHolder.get(app).prefs.putBoolean("is_on_boarding_complete", true)
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        idleUntil { LauncherAppState.getInstanceNoCreate().model.isModelLoaded }
        TestRemoteConfig.use(mapOf("platform_search_screen_typing_enable_app_suggestions" to true))

        // AndroidViewModelFactory keeps the JVM's first Robolectric application; the view model gets this one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val screen = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(app)).setup().get()
        val apps = screen.binding.rvSearchApp
        // The apps index is built in the background; typing again searches it anew (each typing cancels the
        // search before it, which also asks the suggestion source: give each half a second).
        var round = 0
        idleUntil {
            if (round++ % 25 == 0) screen.binding.etSearch.setText("atl")
            apps.adapter?.itemCount == 1
        }
        assertEquals(1, apps.adapter?.itemCount)
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        apps.layout(0, 0, 1080, 600)
        apps.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("com.example.atlas", shadowOf(app).nextStartedActivity?.component?.packageName)
        TestRemoteConfig.clear()
    }

    @Test
    fun hotWordsComeFromTheHotWordServerAndFireTheirImpressionPixels() {
        val requests = CopyOnWriteArrayList<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val base = "http://localhost:${server.address.port}/"
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.path
            val body = (if (exchange.requestURI.path != "/nb/app") "" else """{"seatbid":[{"bid":[{"id":"b1","adm":{"native":
                {"link":{"url":"${base}go"},"imptrackers":["${base}seen"],"assets":[{"title":{"text":"mountain bikes"}}]}}}]}]}""").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("hotwords.base_url", base)
        // The SDK's graph is built once a process, and an earlier test's points at the default server.
        HotwordsSdk.componentSlot.value = null
        HotwordsSdk.remoteConfig = null
        HotwordsSdk.started.set(false)
        TestRemoteConfig.use(mapOf("is_hotwords_enabled" to true, "search_screen_open_popular_word_placement_id" to "search_open",
            "hotwords_config" to """{"app":{"publisher":{"id":"p1"}},"placements":[{"plcmtcnt":5}]}"""))
        val app = RuntimeEnvironment.getApplication()
        try {
            // The first open starts the SDK beside its first request, which may go before the SDK is ready.
            Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(app)).setup().destroy()
            idleUntil { HotwordsSdk.remoteConfig != null }
            val screen = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(app)).setup().get()
            fun words() = screen.searchActivityViewModel.dordaDorLiveData.value?.data?.filterIsInstance<PopularWord>()
            idleUntil { words() != null && "/seen" in requests }

            assertEquals(listOf("mountain bikes"), words()?.map { it.keyword })
            assertTrue(BibleTestServer.texts(screen.binding.root).contains("mountain bikes"))
            assertTrue(requests.toString(), "/seen" in requests)
        } finally {
            System.clearProperty("hotwords.base_url")
            HotwordsSdk.componentSlot.value = null
            server.stop(0)
            TestRemoteConfig.clear()
        }
    }
}

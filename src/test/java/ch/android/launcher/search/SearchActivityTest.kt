package ch.android.launcher.search

import abtest.TestRemoteConfig
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import animation.PrefsHolder
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.search.variant.SearchBlocksAdapter
import com.android.launcher3.LauncherAppState
import com.android.launcher3.TestApps
import entity.SearchEntity
import history.RecentSearchStore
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

/**
 * The search screen: its home blocks fill in as they load; a new intent's term replaces the text action row;
 * typed letters list the launcher's matching apps, and a tap on one launches it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    // Up to ten seconds: the launcher's apps index refreshes at most every five, and one built by an earlier start may need a refresh.
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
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
}

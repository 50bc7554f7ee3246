/*
 * Drives CustomChromeTabReceiver directly, through the instance Robolectric has registered for the
 * application, and CustomTabLauncher, which builds the custom tab's launch intent. The first test
 * feeds in clicked-view ids: one that must start nothing, and back_chrome_btn, whose intent must
 * reach SearchActivity with the Chrome-search flag, the source string and FLAG_ACTIVITY_NEW_TASK.
 * The second test shows that the tab gets its remote-views bar only after HotwordsManager's
 * hot-word list is filled, and that a tap on that bar goes back through the receiver to the search
 * screen.
 */
package com.android.launcher3.util

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import app.search3.CustomTabLauncher
import app.search4.HotwordsManager
import com.lorrovia.app.android.hotwords.data.models.Hotword
import com.welrovan.android.model.CustomChromeActionButton
import androidx.browser.customtabs.CustomTabsIntent
import ch.android.launcher.search.SearchActivity
import com.android.launcher3.R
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

/** The custom tab's search button (the receiver the manifest names) opens the search screen as a Chrome search; other buttons do nothing. */
@RunWith(RobolectricTestRunner::class)
class CustomChromeTabReceiverTest {

    @Test
    fun searchButtonOpensTheSearchScreen() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = shadowOf(app).registeredReceivers.first { it.broadcastReceiver is CustomChromeTabReceiver }.broadcastReceiver

        receiver.onReceive(app, Intent().putExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, R.id.search_cancel))
        // nextStartedActivity is null when nothing was started, so this proves the cancel id is
        // ignored.
        assertNull(shadowOf(app).nextStartedActivity)

        receiver.onReceive(app, Intent().putExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, R.id.back_chrome_btn)
            .putExtra("search_src", " Chrome Custom Tab search bar"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("is_chrome_search", false))
        assertEquals(" Chrome Custom Tab search bar", started.getStringExtra("source"))
        // The receiver is called with the application context, outside any activity task, so the
        // new-task flag is needed to start the screen.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // The search screen opens from that intent, as a Chrome search from that source.
        val screen = Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
        assertEquals(" Chrome Custom Tab search bar", screen.getSearchSource())
        assertTrue(screen.searchActivityViewModel.isSourceFromChromeTab())
    }

    @Test
    fun theTabGetsItsSearchBarOnceTheSearchHotWordsAreIn() {
        val app = RuntimeEnvironment.getApplication()
        val button = CustomChromeActionButton(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "Search",
            PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE), true)
        // HotwordsManager is a singleton that outlives a test, so the list is cleared first to
        // start with no hot words, and it is cleared again at the end.
        HotwordsManager.getInstance().inAppHotwords = null
        CustomTabLauncher(app).launch("http://page.local", 0, button, false)
        assertFalse(shadowOf(app).nextStartedActivity.hasExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS))

        // The search screen's hot-word prefetch hands its words on (FetchHotwordsIfEnabled's callback).
        handlers.Serializer().onSuccess(arrayListOf(Hotword("1", null, "cats", "http://r.local", null, arrayListOf())))
        CustomTabLauncher(app).launch("http://page.local", 0, button, false)
        val tab = shadowOf(app).nextStartedActivity
        // Exactly one clickable view id is expected; single() fails otherwise, and that id is what
        // the receiver later gets as the clicked id.
        val ids = tab.getIntArrayExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_VIEW_IDS)!!
        val bar = tab.getParcelableExtra<PendingIntent>(CustomTabsIntent.EXTRA_REMOTEVIEWS_PENDINGINTENT)!!
        // A tap on the bar reaches the receiver with the bar's id and opens the search screen.
        val receiver = shadowOf(app).registeredReceivers.first { it.broadcastReceiver is CustomChromeTabReceiver }.broadcastReceiver
        // The click id is added to the bar's saved intent, as the tab adds it when the bar is
        // tapped, before the intent goes to the receiver.
        receiver.onReceive(app, shadowOf(bar).savedIntent.putExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, ids.single()))
        assertEquals(SearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        HotwordsManager.getInstance().inAppHotwords = null
    }
}

package com.android.launcher3.util

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import ch.android.launcher.search.SearchActivity
import com.android.launcher3.R
import org.junit.Assert.assertEquals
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

        receiver.onReceive(app, Intent().putExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, R.id.vs_btn_first))
        assertNull(shadowOf(app).nextStartedActivity)

        receiver.onReceive(app, Intent().putExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, R.id.back_chrome_btn)
            .putExtra("search_src", " Chrome Custom Tab search bar"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("is_chrome_search", false))
        assertEquals(" Chrome Custom Tab search bar", started.getStringExtra("source"))
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // The search screen opens from that intent, as a Chrome search from that source.
        val screen = Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
        assertEquals(" Chrome Custom Tab search bar", screen.getSearchSource())
        assertTrue(screen.searchActivityViewModel.isSourceFromChromeTab())
    }
}

package com.welrovan.android.webview

import android.app.Activity
import android.view.View
import app.consent.ui.SearchFragment
import app.search3.WebUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InAppPageTest {

    @Test
    fun pageLoadsItsUrlAndShowsTitleHostAndLock() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebUtils.openWebView(host, "https://example.com/a", "search_src", false)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(activity.binding.container.id) as SearchFragment
        val web = shadowOf(page.binding.webView)
        assertEquals("https://example.com/a", web.lastLoadedUrl)

        // What the web view reports while the page loads.
        web.webViewClient.onPageStarted(page.binding.webView, "https://example.com/a", null)
        web.webChromeClient.onReceivedTitle(page.binding.webView, "Example")
        ShadowLooper.idleMainLooper()
        assertEquals("example.com", page.binding.tvHost.text.toString())
        assertEquals(View.VISIBLE, page.binding.ivLock.visibility)
        assertEquals("Example", page.binding.tvTitle.text.toString())
    }
}

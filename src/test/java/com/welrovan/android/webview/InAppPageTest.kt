/*
 * Opens the in-app page the way a host does. openWebView starts an intent from a bare activity,
 * and that captured intent builds WebViewActivity with its SearchFragment. One test feeds
 * page-start and title callbacks into the web view's clients and checks the header. The other
 * calls shouldOverrideUrlLoading with hand-built requests and checks where each link goes.
 */
package com.welrovan.android.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.view.View
import app.consent.ui.SearchFragment
import app.search3.WebUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InAppPageTest {

    /** Opens https://example.com/a as a host app does; returns the screen and its page. */
    private fun openPage(): Pair<WebViewActivity, SearchFragment> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebUtils.openWebView(host, "https://example.com/a", "search_src", false)
        // The screen gets exactly the intent and extras that openWebView produced.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(activity.binding.container.id) as SearchFragment
    }

    @Test
    fun pageLoadsItsUrlAndShowsTitleHostAndLock() {
        val page = openPage().second
        val web = shadowOf(page.binding.webView)
        assertEquals("https://example.com/a", web.lastLoadedUrl)

        // What the web view reports while the page loads.
        web.webViewClient.onPageStarted(page.binding.webView, "https://example.com/a", null)
        web.webChromeClient.onReceivedTitle(page.binding.webView, "Example")
        // Lets posted UI updates land before the views are read.
        ShadowLooper.idleMainLooper()
        assertEquals("example.com", page.binding.tvHost.text.toString())
        assertEquals(View.VISIBLE, page.binding.ivLock.visibility)
        assertEquals("Example", page.binding.tvTitle.text.toString())
    }

    /** A tapped link: mail and app links leave the page for their apps, an intent link with no app loads its fallback, a web link stays. */
    @Test
    fun tappedLinksGoToTheirAppsOrStayInThePage() {
        val (activity, page) = openPage()
        val view = page.binding.webView
        val client = shadowOf(view).webViewClient
        // Builds a main-frame GET request with a gesture and no redirect or headers. True means
        // the client handled the link itself; false means the web view loads it.
        fun tap(url: String) = client.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

        assertTrue(tap("mailto:help@example.com"))
        val mail = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:help@example.com", mail.dataString)

        // No app handles scheme noapp, so the decoded browser_fallback_url loads in the same view.
        assertTrue(tap("intent://open#Intent;scheme=noapp;S.browser_fallback_url=https%3A%2F%2Fexample.com%2Fb;end"))
        assertEquals("https://example.com/b", shadowOf(view).lastLoadedUrl)

        // A plain https link is left to the web view.
        assertFalse(tap("https://example.com/c"))
    }
}

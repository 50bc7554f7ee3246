package com.welrovan.android.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the page of the "web_view_url" extra inside the app, where no browser or custom tab can
 * open it (WebUtils.openWebView). Links open in the same view; back walks its history first and
 * closes the screen once there is nothing left to go back to.
 */
class WebViewActivity : AppCompatActivity() {

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        intent.getStringExtra("web_view_url")?.let { webView.loadUrl(it) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else finish()
            }
        })
    }
}

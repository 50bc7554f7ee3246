package com.welrovan.android.webview

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.ActivityWebviewBinding
import app.consent.ui.SearchFragment
import com.android.launcher3.R

/**
 * Shows the page of the "web_view_url" extra inside the app, where no browser or custom tab can
 * open it (WebUtils.openWebView): the page (app.consent.ui.SearchFragment) sits in the container
 * and gets the extras as its arguments. Back walks the page's history first and closes the screen
 * once there is nothing left to go back to.
 */
class WebViewActivity : AppCompatActivity() {

    lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, SearchFragment().apply { arguments = intent.extras })
                .commitNow()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val page = supportFragmentManager.findFragmentById(binding.container.id) as SearchFragment
                if (page.binding.webView.canGoBack()) page.binding.webView.goBack() else finish()
            }
        })
    }
}

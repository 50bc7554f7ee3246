/*
 * Hosts either the articles list or the videos section in a single frame, chosen by the "source"
 * intent extra. onCreate sets the content view and system bar style, registers back handling, then
 * adds exactly one fragment into the binding's frame.
 */
package com.welrovan.android.teltavo.presentation.discover.ui

import android.os.Bundle
import app.ui2.BackPressCallback
import app.base.BaseActivity2
import app.ui.binding.FrameBinding
import app.teltavo.ui.HomeTabArticlesFragment
import app.teltavo.ui.VideosSectionFragment
import text.StringTrimmer

class ArticleVideoActivity : BaseActivity2<FrameBinding>() {

    override fun getDataBinding(): FrameBinding {
        return FrameBinding.inflate(layoutInflater)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same layout as the binding returned by getDataBinding()
        setContentView(2131623965)
        setSystemBarsAppearance( true)
        val redirectedFrom = intent.getStringExtra("source")

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Whenever matches returns false, the videos branch runs.
        if(StringTrimmer.matches(redirectedFrom, "article", false)) {
            // If redirected from articles, show the articles fragment
            addFragment(HomeTabArticlesFragment(), binding.frame.id, HomeTabArticlesFragment::class.java.simpleName)
        }else {
            // Otherwise, show the videos fragment
            addFragment(VideosSectionFragment(), binding.frame.id, VideosSectionFragment::class.java.simpleName)
        }


    }

    /**
     * Property initializers run at construction, so this callback exists before onCreate registers
     * it on the dispatcher.
     */
    val backPressedCallback = BackPressCallback(this, 3)

}

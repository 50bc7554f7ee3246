/*
 * Shows the continue-listening home tab fragment in a wrapper frame. onCreate registers the
 * back-press callback, sets the system bar appearance and adds the fragment to
 * binding.frameLayout, tagged with ContinueReadingFragment's simple name.
 */
package com.welrovan.android.teltavo.presentation.discover.ui

import android.os.Bundle
import app.ui2.BackPressCallback
import app.base.BaseActivity2
import app.ui.binding.FrameWrapperBinding
import app.teltavo.ui.ContinueReadingFragment
import app.teltavo.ui.HomeTabContinueListeningFragment

class ContinueListeningActivity : BaseActivity2<FrameWrapperBinding>() {
    override fun getDataBinding(): FrameWrapperBinding {
        return FrameWrapperBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setSystemBarsAppearance(true)
        addFragment(HomeTabContinueListeningFragment(), binding.frameLayout.id, ContinueReadingFragment::class.java.simpleName)
    }
    /**
     * Built during construction, so it is ready when onCreate adds it to the dispatcher.
     */
    val backPressedCallback = BackPressCallback(this, 4)
}

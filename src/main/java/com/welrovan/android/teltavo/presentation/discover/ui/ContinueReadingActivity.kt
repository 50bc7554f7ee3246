/*
 * Shows ContinueReadingFragment alone in a frame container: onCreate registers back handling,
 * applies the system bar appearance and adds the fragment to binding.frameLayout under its class's
 * simple name.
 */
package com.welrovan.android.teltavo.presentation.discover.ui

import android.os.Bundle
import app.ui2.BackPressCallback
import app.base.BaseActivity2
import app.ui.binding.FrameContainerBinding
import app.teltavo.ui.ContinueReadingFragment

class ContinueReadingActivity : BaseActivity2<FrameContainerBinding>() {
    override fun getDataBinding(): FrameContainerBinding {
        return FrameContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setSystemBarsAppearance(true)
        addFragment(ContinueReadingFragment(), binding.frameLayout.id, ContinueReadingFragment::class.java.simpleName)

    }
    /**
     * Initialized with the instance, before onCreate registers it.
     */
    val backPressedCallback = BackPressCallback(this, 5)
}

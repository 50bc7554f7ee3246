/*
 * Shows a single switch row settings screen. onCreate sends dispatched back presses to finish()
 * and loads the home widget state in a coroutine tied to the activity. It also hands the toggle's
 * changes to a SwitchCheckedListener and makes the icon act as a back button.
 */
package com.welrovan.android.teltavo.presentation.settings.ui

import app.base.BaseActivity2
import app.settings.HomeWidgetStateLoader
import app.settings.SwitchCheckedListener
import app.ui.binding.SwitchRowBinding
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BibleSettingsActivity : BaseActivity2<SwitchRowBinding>() {
    companion object {
        @JvmField
        val initialValue = 0
    }

    /**
     * Enabled from creation, so back presses sent through the dispatcher end in finish().
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun getDataBinding(): SwitchRowBinding = SwitchRowBinding.inflate(layoutInflater)

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setSystemBarsAppearance(isDarkStatusBar = true)

        lifecycleScope.launch {
            // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed before
            // it completes.
            HomeWidgetStateLoader(this@BibleSettingsActivity).load()
        }

        (binding as SwitchRowBinding).toggleSwitch.setOnCheckedChangeListener(SwitchCheckedListener())

        // Goes through the activity's default back handling
        (binding as SwitchRowBinding).iconView.setOnClickListener { super.onBackPressed() }
    }

}

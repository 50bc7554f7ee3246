/*
 * Drives the hamburger navigation page, binding the layout to both HamburgerMenuViewModel and the
 * activity itself as ItemViewState. onCreate resolves the dependency component, styles the system
 * bars, registers back handling, creates a CustomTabLauncher and registers an activity-result
 * launcher whose results go to an ActivityCallback. It then wires the bindings and logs an opened
 * event. finish adds a slide-and-fade exit transition.
 */
package com.welrovan.android.teltavo.presentation.drawer.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ui2.BackPressCallback
import app.base.BaseActivity2
import base.logEvent
import app.ui.binding.NavigationPageBinding
import callbacks.ActivityCallback
import com.welrovan.android.teltavo.R
import app.bible.inject.BibleAppComponent
import app.di.ComponentProvider
import app.ui.state.ItemViewState
import app.search3.CustomTabLauncher
import viewmodels.HamburgerMenuViewModel

class HamburgerMenuActivity : BaseActivity2<NavigationPageBinding>(),
    ItemViewState {
    override val viewModel: HamburgerMenuViewModel by viewModels()

    @JvmField var menuController: CustomTabLauncher? = null
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    var component: BibleAppComponent? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.common_slide_out_fade_in,
            R.anim.common_slide_out_in
        )
    }

    override fun getDataBinding(): NavigationPageBinding = NavigationPageBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseContext?.let { context ->
            ComponentProvider.getComponent(context)?.let { provider ->
                component = provider
            }
        }
        setSystemBarsAppearance(true)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        menuController = CustomTabLauncher(this)
        // registerForActivityResult has to be called before the activity reaches STARTED, so it is
        // done here in onCreate and not later.
        startActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallback(this, 23))
        binding.setPageModel(viewModel)
        // The activity, as ItemViewState, fills the binding's viewModel variable, alongside the
        // page model set just above.
        binding.setViewModel(this)
        viewModel.logEvent("MinusOne_Hamburger_Opened")
    }

    val backPressedCallback = BackPressCallback(this, 6)


    override fun onResume() {
        super.onResume()

    }
}

/*
 * Sets up a devotional reader screen whose layout is inflated asynchronously into the window's
 * content view. onCreate first takes the dependency component from the base context, because the
 * view model's factory needs it, then starts AsyncLayoutInflater and hands the rest of the setup
 * to an ActivityCallback. finish plays a slide-and-fade exit transition.
 */
package com.welrovan.android.teltavo.presentation.devotional.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import app.ui2.BackPressCallback
import app.ui.binding.ToolbarAppBarBindingBase
import app.ui.binding.ToolbarBinding
import callbacks.ActivityCallback
import com.welrovan.android.teltavo.R
import drasatra.DevotionalContentViewModel
import app.bible.inject.BibleAppComponent
import app.di.ComponentProvider

class DevotionalReaderActivity : AppCompatActivity() {

    var _component: BibleAppComponent? = null
    @JvmField var pageIndex: Int = -1
    /**
     * viewModels is lazy, so the factory runs only on first access; _component must be assigned in
     * onCreate before then, otherwise the !! throws.
     */
    val viewModel: DevotionalContentViewModel by viewModels { _component!!.createMultiBindingMap() }
    @JvmField var loaded: Boolean = false
    lateinit var store: ToolbarAppBarBindingBase
    lateinit var contentBinding: ToolbarBinding
    val backPressCallback = BackPressCallback(this, 2)

    companion object {
        /** Read by the merged listeners as the class's static-init marker; no meaning of its own. */
        const val `$r8$clinit` = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseContext?.let { context ->
            ComponentProvider.getComponent(context)?.let { provider ->
                _component = provider
            }
        }

        // The content container is passed as parent so the inflated root gets matching layout
        // params; AsyncLayoutInflater does not attach the result itself.
        val view: View = findViewById(android.R.id.content)
        // The layout is inflated off the main thread; the callback finishes the setup
        AsyncLayoutInflater(this).inflate(
            R.layout.activity_devotional_reader,
            view as ViewGroup,
            ActivityCallback(this, 22)
        )
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.common_slide_out_fade_in,
            R.anim.common_slide_out_in
        )
    }
}

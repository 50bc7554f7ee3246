/*
 * Hosts the search screen by placing a SearchFragment in the frame container. onCreate first
 * styles the window and routes back presses to finish(), which plays the close animation. It then
 * starts a lifecycle-bound collector on this activity. On first creation only, it adds the
 * fragment, whose arguments carry the "search_config" parcelable read from the launching intent.
 */
package com.welrovan.android.teltavo.presentation.search

import app.base.BaseActivity2
import app.di.ComponentProvider
import logging.Logger2
import app.reader.search.LifecycleCollector
import app.reader.search.SearchFragment
import app.search5.ParcelableSearchEvent
import app.ui.binding.FrameBaseBinding2
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity2<FrameBaseBinding2>() {


    companion object {
        @JvmField
        val initialValue = 0
    }

    override fun getDataBinding(): FrameBaseBinding2 = FrameBaseBinding2.inflate(layoutInflater)

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseContext?.let { ComponentProvider.getComponent(it)?.createMultiBindingMap() }

        // Gives the window a fixed background color, so the area behind the fragment is painted
        // before the fragment draws.
        window.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.english_white,
                )
            )
        )

        // The callback is enabled from the start, so every dispatched back press finishes the
        // activity and triggers the exit animation below.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setSystemBarsAppearance(isDarkStatusBar = true)


        // While started, the screen answers the see-more events by stacking the full result list.
        lifecycleScope.launch {
            LifecycleCollector(this@SearchActivity, this@SearchActivity).collect()
        }

        //Handle search navigation
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            (binding as FrameBaseBinding2).container.id,
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "search_config",
                        intent.extras?.let {
                            // If the intent has no extras or no such parcelable, null is stored
                            // under "search_config", and the fragment still receives the key.
                            BundleCompat.getParcelable(it, "search_config", ParcelableSearchEvent::class.java)
                        }
                    )
                }
            },
            SearchFragment::class.java.simpleName
        ).commit()

        Logger2.i("##BibleSearchActivity##", "onCreate")

    }

    override fun finish() {
        super.finish()
        // Runs right after super.finish() so that the close animation replaces the default exit
        // transition.
        overridePendingTransition(
            R.anim.animate_activity_out,
            R.anim.animate_activity_close
        )
    }


}

/*
 * Hosts the book selection screen by adding a BookSelectionFragment to the frame layout. The
 * fragment receives the ReadingMode the caller passed under "SELECTOR_TYPE". Back presses finish
 * the activity with a close animation.
 */
package com.welrovan.android.teltavo.presentation.selector.ui

import app.base.BaseActivity2
import app.bible.navigation.BookSelectionFragment
import logging.Logger2
import app.ui.binding.FrameHolderBinding
import app.ui.style.ReadingMode
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.welrovan.android.teltavo.R

class BookSelectionActivity : BaseActivity2<FrameHolderBinding>() {

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun getDataBinding(): FrameHolderBinding = FrameHolderBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger2.i("##BookSelectionActivity##", "onCreate")

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setSystemBarsAppearance(isDarkStatusBar = true)

        val fragment = BookSelectionFragment.newInstance()
        fragment.arguments = Bundle().apply {
            // A missing extra casts to null, and the elvis on the next line turns that into
            // ReadingMode.Read. An extra of another type makes this cast throw ClassCastException.
            val startMode = intent.getSerializableExtra("SELECTOR_TYPE") as ReadingMode?
            putSerializable("SELECTOR_TYPE", startMode ?: ReadingMode.Read)
        }

        // The fragment is registered under its simple class name as the back stack tag.
        addFragment(
            fragmentGet = fragment,
            frameId = (binding as FrameHolderBinding).frameLayout.id,
            backStackTag = BookSelectionFragment::class.java.simpleName
        )
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the closing activity uses these animations instead of the
        // default.
        overridePendingTransition(R.anim.animate_activity_out, R.anim.animate_activity_close)
    }

}

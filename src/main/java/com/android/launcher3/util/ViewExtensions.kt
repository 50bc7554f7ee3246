package com.android.launcher3.util

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import androidx.annotation.RequiresApi

/**
 * This function changes the icon tint of the navigation bar to dark.
 * */
@RequiresApi(Build.VERSION_CODES.M)
fun Window.applyLightNavigationBar(){
    // From API 30 the insets controller is used. The mask touches only the light-navigation bit,
    // so other appearance bits stay as they were.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        insetsController?.setSystemBarsAppearance(
            APPEARANCE_LIGHT_NAVIGATION_BARS,
            APPEARANCE_LIGHT_NAVIGATION_BARS
        )
    } else {
        // OR-ing keeps every system UI flag already set.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}

/**
 * On a null view nothing is registered and null is returned. Otherwise the runnable runs once, on
 * the next global layout.
 */
fun View?.doOnLayout(runnable: () -> Unit): Unit? = this?.run {
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // we need to remove the listener before calling the runnable
            // the runnable may call another layout pass if the view's size is changed
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            runnable()
        }
    })
}

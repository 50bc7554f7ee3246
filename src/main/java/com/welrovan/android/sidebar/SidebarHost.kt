package com.welrovan.android.sidebar

import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity

/** The launcher side of the sidebar: what a page in the sidebar may ask of its host. */
interface SidebarHost {
    /** The home screen activity that shows the sidebar. */
    fun activity(): AppCompatActivity

    /** Opens the sidebar at once. */
    fun showSidebar()

    /** Shows the five-star rating dialog. */
    fun openFiveStarRatingDialog()

    /** Hands a touch of the page on to the sidebar's drag handling. */
    fun sendToService(event: MotionEvent)
}

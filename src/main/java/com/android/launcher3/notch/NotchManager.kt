package com.android.launcher3.notch

import android.graphics.Point

/** The sidebar notch on the home screen: a small tab at the edge that opens the sidebar. */
interface NotchManager {
    fun setupNotch()

    fun updateNotchVisibility()

    fun updateState(state: NotchState)

    fun getNotchPoint(): Point

    fun moveNotchIfWidgetEnable(notchPositionAfterWidgetImport: Int)
}

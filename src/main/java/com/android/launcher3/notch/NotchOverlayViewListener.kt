package com.android.launcher3.notch

/** The notch menu's two options. */
interface NotchOverlayViewListener {
    fun onDragToMoveClicked()

    fun onHideClicked()
}

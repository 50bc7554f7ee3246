package com.welrovan.android.model

import android.app.PendingIntent
import android.graphics.Bitmap

/** The button a Chrome custom tab shows in its toolbar: its icon and label, what a tap sends, and whether the icon is tinted. */
data class CustomChromeActionButton(
    val icon: Bitmap,
    val description: String,
    val pendingIntent: PendingIntent,
    val tint: Boolean
)

package ch.android.launcher.search.models

import android.graphics.drawable.Drawable
import com.android.launcher3.AppInfo

/** An app in the search screen's app row: its icon, label, package and the launcher's entry for it. */
data class AppIconModel(
    val icon: Drawable?,
    val iconLabel: String,
    val packageName: String,
    val appInfo: AppInfo
)
